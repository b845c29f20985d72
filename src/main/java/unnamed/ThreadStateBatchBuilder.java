/*
 * Loads an account's stored tasks, reorders them so tasks with the same group id and account name
 * sit next to each other, and wraps them in a TaskPayloadBuilder. That order lets appendTasks
 * merge each group into one batch entry.
 */
package unnamed;

import android.util.Pair;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ThreadStateBatchBuilder {
   public final ThreadStateUpdateBuilder batchWriter;
   public final ThreadStore taskStore;
   public final MediaCache eventLogger;

   public ThreadStateBatchBuilder(ThreadStore taskStore, ThreadStateUpdateBuilder batchWriter, MediaCache eventLogger) {
      this.taskStore = taskStore;
      this.batchWriter = batchWriter;
      this.eventLogger = eventLogger;
   }

   public TaskPayloadBuilder createBuilderForAccount(String accountName) {
      List tasks;
      if (accountName == null) {
         tasks = Collections.emptyList();
      } else {
         // A null account gets an empty list. Otherwise 100 is passed to the store's getPayloads.
         tasks = this.taskStore.getPayloads(accountName, 100);
      }

      return this.createBuilder(tasks, accountName, null);
   }

   public TaskPayloadBuilder createBuilder(List tasks, String accountName, String threadId) {
      List grouped = this.groupByThread(tasks, accountName, threadId);
      return new TaskPayloadBuilder(grouped, this.batchWriter, (byte) 0);
   }

   public List groupByThread(List tasks, String accountName, String threadId) {
      // Lists with fewer than two tasks are returned unchanged and are never parsed.
      if (tasks.size() < 2) {
         return tasks;
      }

      // LinkedHashMap keeps groups in the order their first task appears, and tasks keep their
      // order within a group. Example: A1, B1, A2 becomes A1, A2, B1.
      Map tasksByThread = new LinkedHashMap();
      for (StoredPayload task : (List<StoredPayload>) tasks) {
         try {
            ChimeTaskData2 taskData = ChimeTaskData2.parseFrom(task.getData());
            Pair key = Pair.create(taskData.getGroupId(), taskData.getAccountName());
            if (!tasksByThread.containsKey(key)) {
               tasksByThread.put(key, new ArrayList());
            }

            ((List) tasksByThread.get(key)).add(task);
         } catch (InvalidProtocolBufferException e) {
            // A task that cannot be parsed is logged with the account and thread id, and it is
            // dropped from the returned list.
            NotificationLogger.exception("BatchUpdateThreadStateUpstreamTasker", e, "Unable to parse SdkBatchedUpdate message");
            this.eventLogger
               .startEvent(UpstreamEvent.UPSTREAM_UPDATE_THREAD_STATE_TASK_PARSE_ERROR)
               .withAccount(accountName)
               .withId(threadId)
               .log();
         }
      }

      List grouped = new ArrayList();
      for (List group : (Collection<List>) tasksByThread.values()) {
         grouped.addAll(group);
      }

      return grouped;
   }
}
