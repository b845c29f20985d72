/*
 * Sends stored tasks upstream through a messaging client, caps how many upstream messages are
 * outstanding, and acts on delivery and failure reports. Pending upstreams are gathered from the
 * task store for the account-less slot and then for each account, and entries older than the last
 * sync are dropped. After a delivery or failure, that upstream's entry leaves the pending map, its
 * tasks are reported to the senders registered for their key, and sendBatches fills the free
 * slots. sendPayloads packs tasks from every splitter into size-limited payloads with a
 * per-account access token, and sendPayload sends each one and records it in the store.
 * markDelivered, sendPending and handleSendResult are synchronized, so these report and resend
 * cycles run one at a time.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class ChimeUpstreamManager {
   public final ChimeConfig config;
   public final ChannelStore accountProvider;
   public final ThreadStore taskStore;
   public final UpstreamMessenger gcmSender;
   public final AuthorizationPayloadFactory payloadFactory;
   public final MediaCache eventLogger;
   public final DiagnosticLogger requestIdGenerator;
   /**
    * senders and payloadSplitters are both keyed by an Integer task key, and sendTaskPayloads
    * needs an entry in both maps for a key before it reports that key's tasks.
    */
   public final Map senders;
   public final Map payloadSplitters;
   public final ContextHelper authTokenProvider;
   public final BindingRegistry clock;
   /**
    * When false, sendBatches sends nothing and isBatchable returns false.
    */
   public final boolean enabled;

   public ChimeUpstreamManager(
      ChannelStore accountProvider,
      ThreadStore taskStore,
      UpstreamMessenger gcmSender,
      ChimeConfig config,
      Map senders,
      Map payloadSplitters,
      AuthorizationPayloadFactory payloadFactory,
      DiagnosticLogger requestIdGenerator,
      MediaCache eventLogger,
      ContextHelper authTokenProvider,
      BindingRegistry clock
   ) {
      // This constructor always builds a disabled manager.
      this(
         accountProvider,
         taskStore,
         gcmSender,
         config,
         senders,
         payloadSplitters,
         payloadFactory,
         requestIdGenerator,
         eventLogger,
         authTokenProvider,
         clock,
         false
      );
   }

   public ChimeUpstreamManager(
      ChannelStore accountProvider,
      ThreadStore taskStore,
      UpstreamMessenger gcmSender,
      ChimeConfig config,
      Map senders,
      Map payloadSplitters,
      AuthorizationPayloadFactory payloadFactory,
      DiagnosticLogger requestIdGenerator,
      MediaCache eventLogger,
      ContextHelper authTokenProvider,
      BindingRegistry clock,
      boolean enabled
   ) {
      this.accountProvider = accountProvider;
      this.taskStore = taskStore;
      this.gcmSender = gcmSender;
      this.config = config;
      this.senders = senders;
      this.payloadSplitters = payloadSplitters;
      this.payloadFactory = payloadFactory;
      this.requestIdGenerator = requestIdGenerator;
      this.eventLogger = eventLogger;
      this.authTokenProvider = authTokenProvider;
      this.clock = clock;
      this.enabled = enabled;
   }

   /**
    * True only when the manager is enabled and a splitter is registered under key 100.
    */
   public boolean isBatchable(int taskType) {
      boolean batchable;
      if (this.isEnabled() && this.payloadSplitters.containsKey(100)) {
         batchable = true;
      } else {
         batchable = false;
      }

      return batchable;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Confirms a delivered upstream. The pending set is built with this id exempt from the zombie
    * check, so the entry is still there to be found.
    */
   public synchronized void markDelivered(String upstreamId) {
      HashMap pendingTasks = this.getPendingTasks(upstreamId);
      // Only "chime-" ids are looked up in the task table. Any other id just triggers a new send
      // round.
      if (upstreamId.startsWith("chime-")) {
         ThreadInfo thread = (ThreadInfo) pendingTasks.get(upstreamId);
         if (thread == null) {
            NotificationLogger.error(
               "ChimeUpstreamManagerImpl", "Chime upsteam id not found in task table after successful delivery."
            );
            this.eventLogger.startEvent(UpstreamEvent.UPSTREAM_SENT_BUT_NOT_IN_TASK_TABLE).withId(upstreamId).log();
         } else {
            // Removing the entry before sendBatches lowers the pending count, which frees one send
            // slot.
            pendingTasks.remove(upstreamId);
            // A result of 0 makes each sender receive onUpstreamSent for these tasks.
            this.sendTaskPayloads(thread, 0);
            this.taskStore.deleteThread(thread.getName(), upstreamId);
         }
      }

      this.sendBatches(pendingTasks);
   }

   public synchronized void sendPending() {
      this.sendBatches(this.getPendingTasks(null));
   }

   /**
    * Collects the live upstreams as a map from thread id to ThreadInfo. Passing a non-null
    * upstreamId keeps that entry even if it is stale. A null id exempts nothing.
    */
   public HashMap getPendingTasks(String upstreamId) {
      HashMap pendingTasks = new HashMap();
      long lastSyncTime = this.taskStore.getLastSyncTime();
      // The null account covers stored upstreams that belong to no account. It is read before the
      // real accounts.
      this.addLiveTasks(pendingTasks, null, lastSyncTime, upstreamId);

      for (ChimeAccount account : (List<ChimeAccount>) this.accountProvider.getAccounts()) {
         this.addLiveTasks(pendingTasks, account.getAccountName(), lastSyncTime, upstreamId);
      }

      return pendingTasks;
   }

   /**
    * Entries are keyed by thread id, so a later thread with the same id replaces an earlier one in
    * the map.
    */
   public void addLiveTasks(HashMap pendingTasks, String accountName, long lastSyncTime, String upstreamId) {
      for (ThreadInfo thread : (List<ThreadInfo>) this.taskStore.getKeys(accountName)) {
         // Tasks older than the last sync are zombies unless they belong to the upstream being handled.
         if (thread.getLastUpdated() < lastSyncTime && (upstreamId == null || !thread.getThreadId().equals(upstreamId))) {
            NotificationLogger.warn("ChimeUpstreamManagerImpl", "Found a zombie upstream");
            this.eventLogger.startEvent(UpstreamEvent.UPSTREAM_ZOMBIE_FOUND).withAccount(accountName).withId(thread.getThreadId()).log();
            // The stale thread is passed to the store's hasMessage and is left out of pending, so
            // it takes no send slot.
            this.taskStore.hasMessage(accountName, thread.getThreadId());
         } else {
            pendingTasks.put(thread.getThreadId(), thread);
         }
      }
   }

   /**
    * Handles a failed send. Example: errorType 2 gives errorIndex 1, so the senders are told of
    * the failure and the stored thread is deleted. errorType 3 only calls hasMessage on the store.
    * errorType 4 also stops the follow-up send round. Any other value only drops the entry from
    * the pending map.
    */
   public synchronized void handleSendResult(String upstreamId, int errorType, String errorMessage) {
      HashMap pendingTasks = this.getPendingTasks(upstreamId);
      boolean isChime = upstreamId.startsWith("chime-");
      boolean sendMore = true;
      if (isChime) {
         ThreadInfo thread = (ThreadInfo) pendingTasks.get(upstreamId);
         if (thread == null) {
            // Ids missing from the table are still logged, with a suffix added to the id.
            this.logSendFailure(true, upstreamId + " (not in tasks table)", errorType, errorMessage, null);
         } else {
            this.logSendFailure(true, upstreamId, errorType, errorMessage, thread.getName());
            pendingTasks.remove(upstreamId);
            int errorIndex = errorType - 1;
            if (errorIndex != 0 && errorIndex != 1) {
               if (errorIndex == 2) {
                  this.taskStore.hasMessage(thread.getName(), upstreamId);
               } else if (errorIndex == 3) {
                  // Too many pending upstreams: do not try to send more now.
                  sendMore = false;
                  this.taskStore.hasMessage(thread.getName(), upstreamId);
               } else if (errorIndex == 4) {
                  this.sendTaskPayloads(thread, errorType);
                  this.taskStore.deleteThread(thread.getName(), upstreamId);
               }
            } else {
               // errorType 1 and 2 take this branch, and so does 5 above: failed tasks are
               // reported with their errorType and the thread is removed from the store.
               this.sendTaskPayloads(thread, errorType);
               this.taskStore.deleteThread(thread.getName(), upstreamId);
            }
         }
      } else {
         this.logSendFailure(false, upstreamId, errorType, errorMessage, null);
      }

      // Skipped only for errorType 4. Every other outcome, including non-Chime ids, starts a new
      // send round with the freed capacity.
      if (sendMore) {
         this.sendBatches(pendingTasks);
      }
   }

   /**
    * Logs only. Non-Chime sends are logged just for errorType 4 and 5. errorType 3 and values
    * outside 1 to 5 log nothing.
    */
   public void logSendFailure(boolean isChime, String upstreamId, int errorType, String errorMessage, String accountName) {
      // errorType is 1-based: 1 invalid parameters, 2 too big, 4 too many pending, 5 unknown error.
      switch (errorType - 1) {
         // For non-Chime sends this case falls through into the bare return, so a too-big
         // non-Chime send is not logged.
         case 1:
            if (isChime) {
               NotificationLogger.error("ChimeUpstreamManagerImpl", "Chime upsteam send failed - too big.");
               this.eventLogger.startEvent(UpstreamEvent.UPSTREAM_TOO_BIG).withAccount(accountName).withId(upstreamId).log();
               return;
            }
         case 2:
         default:
            return;
         case 3:
            String typeName;
            if (isChime) {
               typeName = "Chime";
            } else {
               typeName = "non-Chime";
            }

            // The capacity is the type name's length plus the fixed text around it.
            StringBuilder pendingMessage = new StringBuilder(String.valueOf(typeName).length() + 41);
            pendingMessage.append("Too many pending upstreams, ");
            pendingMessage.append(typeName);
            pendingMessage.append(" send failed.");
            NotificationLogger.warn("ChimeUpstreamManagerImpl", pendingMessage.toString());
            this.eventLogger.startEvent(UpstreamEvent.UPSTREAM_TOO_MANY_PENDING_MESSAGES).withAccount(accountName).withId(upstreamId).log();
            return;
         case 4:
            if (isChime) {
               StringBuilder chimeMessage = new StringBuilder(String.valueOf(errorMessage).length() + 48);
               chimeMessage.append("Chime upsteam send failed with unknown error '");
               chimeMessage.append(errorMessage);
               chimeMessage.append("'.");
               NotificationLogger.error("ChimeUpstreamManagerImpl", chimeMessage.toString());
            } else {
               StringBuilder nonChimeMessage = new StringBuilder(String.valueOf(errorMessage).length() + 52);
               nonChimeMessage.append("Non-Chime upsteam send failed with unknown error '");
               nonChimeMessage.append(errorMessage);
               nonChimeMessage.append("'.");
               NotificationLogger.warn("ChimeUpstreamManagerImpl", nonChimeMessage.toString());
            }

            this.eventLogger.startEvent(UpstreamEvent.UPSTREAM_UNKNOWN_SEND_ERROR).withAccount(accountName).withError(errorMessage).withId(upstreamId).log();
            return;
         // A non-Chime send with invalid parameters leaves the switch without logging.
         case 0:
            if (isChime) {
               NotificationLogger.error("ChimeUpstreamManagerImpl", "Chime upsteam send failed - invalid parameters.");
               this.eventLogger.startEvent(UpstreamEvent.UPSTREAM_INVALID_PARAMETERS).withAccount(accountName).withId(upstreamId).log();
               return;
            }
      }
   }

   /**
    * Reports a thread's stored tasks to the senders, one message per task key. A result of 0
    * signals success, and any other value signals failure with no error detail passed on. Keys
    * that lack a splitter or a sender are skipped silently.
    */
   public void sendTaskPayloads(ThreadInfo thread, int result) {
      Map tasksByKey = this.groupByKey(thread);
      for (Integer key : (Set<Integer>) tasksByKey.keySet()) {
         int taskKey = key;
         // The splitter regroups the tasks so that tasks of the same group and account sit next to
         // each other before they are appended.
         ThreadStateBatchBuilder splitter = (ThreadStateBatchBuilder) this.payloadSplitters.get(taskKey);
         if (splitter != null) {
            UpstreamSender sender = (UpstreamSender) this.senders.get(taskKey);
            if (sender != null) {
               TaskPayloadBuilder payloadBuilder = splitter.createBuilder(
                  (List) tasksByKey.get(Integer.valueOf(taskKey)), thread.getName(), thread.getThreadId()
               );
               MessageBuilder messageBuilder = UpstreamMessage.newBuilder();
               // Appends every task of the key in one call, with no size check. This message is
               // built only for the callbacks and is never sent upstream.
               payloadBuilder.appendTasks(messageBuilder, 0, payloadBuilder.getTasks().size());
               if (result == 0) {
                  sender.onUpstreamSent(thread.getName(), (UpstreamMessage) messageBuilder.build(), thread.getThreadId());
                  continue;
               }

               sender.onUpstreamFailed(thread.getName(), (UpstreamMessage) messageBuilder.build());
            }
         }
      }
   }

   /**
    * Groups a thread's stored payloads into lists keyed by each payload's getCount value. The
    * TreeMap makes sendTaskPayloads visit the keys in ascending order.
    */
   public Map groupByKey(ThreadInfo thread) {
      Map tasksByKey = new TreeMap();
      for (StoredPayload task : (List<StoredPayload>) this.taskStore.getThreadIds(thread.getName(), thread.getThreadId())) {
         List tasks = (List) tasksByKey.get(task.getCount());
         if (tasks == null) {
            tasks = new ArrayList();
            tasksByKey.put(task.getCount(), tasks);
         }

         tasks.add(task);
      }

      return tasksByKey;
   }

   /**
    * Must run off the main thread. The free slots are spent first on the account-less slot and
    * then on each account in the provider's order.
    */
   public void sendBatches(HashMap pendingTasks) {
      PrimesUtil.checkNotMainThread();
      if (this.isEnabled()) {
         int maxPending = this.config.getMaxChimePendingUpstreams();
         int pendingCount = pendingTasks.size();

         try {
            // Example: a limit of 10 with 7 pending gives 3 free slots. If the account-less pass
            // sends 1, the accounts share the remaining 2. A zero or negative count makes
            // sendPayloads return 0.
            int available = maxPending - pendingCount;
            int remaining = available - this.sendPayloads(null, available);

            for (ChimeAccount account : (List<ChimeAccount>) this.accountProvider.getAccounts()) {
               remaining -= this.sendPayloads(account.getAccountName(), remaining);
            }
         } catch (IOException e) {
            NotificationLogger.exception("ChimeUpstreamManagerImpl", e, "Upstream send failed");
         }
      }
   }

   /**
    * Returns how many upstream messages were sent, never more than maxUpstreams. A null account
    * gets empty task lists from every splitter, so it sends nothing and returns 0.
    */
   public int sendPayloads(String accountName, int maxUpstreams) throws IOException {
      if (maxUpstreams <= 0) {
         return 0;
      }

      String accessToken = null;
      // 82800 seconds is both the TTL used without a token expiry and the upper bound on any TTL.
      int ttlSeconds = 82800;
      if (accountName != null) {
         try {
            AuthToken token = this.authTokenProvider.getAuthToken(
               new Account(accountName, "com.google"), "oauth2:https://www.googleapis.com/auth/notifications", new Bundle()
            );
            if (token == null) {
               // An account with no token is skipped, and its tasks stay stored for a later round.
               return 0;
            }

            accessToken = token.getToken();
            Long expiresAt = token.getExpiresAt();
            if (token.getExpiresAt() != null) {
               // The expiry is treated as epoch seconds, minus a 300-second margin. Example: an
               // expiry 3600 s from now gives a TTL of 3300. An expiry 500 s from now gives 200,
               // which is below 300, so the account is skipped.
               ttlSeconds = (int) (expiresAt - TimeUnit.MILLISECONDS.toSeconds(this.clock.currentTimeMillis())) - 300;
               if (ttlSeconds >= 82800) {
                  ttlSeconds = 82800;
               }

               if (ttlSeconds < 300) {
                  return 0;
               }
            }
         } catch (IOException | AccountsAuthException e) {
            // Token errors skip this account for this round without raising an error.
            return 0;
         }
      }

      // One payload is filled across all splitters. It is only sent early when a chunk of tasks
      // fits only partly or not at all.
      UpstreamPayload payload = this.payloadFactory.createPayload(accessToken);
      int sentCount = 0;
      for (ThreadStateBatchBuilder splitter : (Collection<ThreadStateBatchBuilder>) this.payloadSplitters.values()) {
         TaskPayloadBuilder payloadBuilder = splitter.createBuilderForAccount(accountName);
         List tasks = payloadBuilder.getTasks();
         int start = 0;
         while (start < tasks.size()) {
            // Records whether the payload was empty before this chunk. If nothing from the chunk
            // fits, this tells an oversized single task apart from a payload that is simply full.
            boolean payloadWasEmpty = payload.tasks.isEmpty();
            int count = payloadBuilder.getTasks().size() - start;
            if (!payload.tryAddTasks(payloadBuilder, start, count)) {
               // Binary search for how many more tasks still fit into the payload.
               int added = 0;

               // Each successful tryAddTasks call keeps the tasks it added, so each probe adds
               // only the gap between added and middle. Example: 8 tasks with room for 5: try 4
               // (fits, added=4), try 2 more (fails, count=6), try 1 more (fits, added=5). The
               // loop stops because count 6 is not greater than 6.
               while (count > added + 1) {
                  int middle = (count - added) / 2 + added;
                  if (payload.tryAddTasks(payloadBuilder, start + added, middle - added)) {
                     added = middle;
                  } else {
                     count = middle;
                  }
               }

               // From here, count is the number of tasks that actually went into the payload.
               count = added;
            }

            if (count > 0) {
               // Only part of the chunk fit, so the payload is full. It is sent, and the rest of
               // the chunk goes into a fresh payload. Reaching maxUpstreams returns early and
               // leaves the unsent tasks in the store.
               if (count < tasks.size() - start) {
                  this.sendPayload(accountName, ttlSeconds, payload);
                  ++sentCount;
                  if (sentCount >= maxUpstreams) {
                     return sentCount;
                  }

                  payload = this.payloadFactory.createPayload(accessToken);
               }

               start += count;
            } else if (payloadWasEmpty) {
               NotificationLogger.error("ChimeUpstreamManagerImpl", "Encountered task too big for an upstream");
               this.eventLogger.startEvent(UpstreamEvent.UPSTREAM_TASK_TOO_BIG).withAccount(accountName).log();
               int next = start + 1;
               this.taskStore.addRecipients(accountName, tasks.subList(start, next));
               start = next;
            } else {
               this.sendPayload(accountName, ttlSeconds, payload);
               ++sentCount;
               if (sentCount >= maxUpstreams) {
                  return sentCount;
               }

               payload = this.payloadFactory.createPayload(accessToken);
            }
         }
      }

      // Tasks left over from the last splitters go out in one final message.
      if (!payload.tasks.isEmpty()) {
         this.sendPayload(accountName, ttlSeconds, payload);
         ++sentCount;
      }

      return sentCount;
   }

   /**
    * Sends one payload under a fresh message id and then records its tasks in the store under that
    * id and TTL. The checkState call fails for a payload into which no tryAddTasks call has
    * succeeded.
    */
   public void sendPayload(String accountName, int ttlSeconds, UpstreamPayload payload) throws IOException {
      String messageId = this.requestIdGenerator.nextId();
      UpstreamMessenger messenger = this.gcmSender;
      boolean hasPayload;
      if (payload.encodedPayload != null) {
         hasPayload = true;
      } else {
         hasPayload = false;
      }

      ExecutorHelper.checkState(hasPayload);
      HashMap data = new HashMap();
      // The authorization entry is present only when the payload was built with an access token.
      if (payload.authorization != null) {
         data.put("Authorization", payload.authorization);
      }

      data.put("PayloadV1", payload.encodedPayload);
      messenger.sendMessage(messageId, ttlSeconds, data);
      this.taskStore.updateThread(accountName, messageId, ttlSeconds, payload.tasks);
   }
}
