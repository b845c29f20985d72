/*
 * Decides whether a received Chime thread is shown, returning PageState.SHOWN or PageState.DROPPED
 * from getThreadId. Apart from the early return when mobile notifications are disabled by
 * configuration, every call enqueues a received event, runs its checks in a fixed order (Daydream
 * setup completed, payload content, a matching device account, then system and per-account
 * notification settings), enqueues one dropped event with a reason for the first failing check,
 * and flushes the event logger before returning. The logger is obtained per resolved account, so
 * all events for one notification go through the same logger.
 */
package unnamed;

import static android.app.NotificationManager.IMPORTANCE_UNSPECIFIED;

import android.accounts.Account;

import com.google.vr.ndk.base.DaydreamApi;

import java.util.Iterator;

public
class NotificationHandler implements ChimeThreadIdProvider {
    private static final String TAG = NotificationHandler.class.getSimpleName();
    private final DaydreamLauncher2 daydreamState;
    private final NotificationHelper notificationHelper;
    private final GConfigManager accountStore;
    private final DaydreamIntentFactory urlValidator;
    private final AccountProvider preferences;
    private final AccountClientFactory eventLoggerFactory;

    public NotificationHandler(NotificationHelper notificationHelper, GConfigManager accountStore, DaydreamIntentFactory urlValidator, AccountClientFactory eventLoggerFactory, AccountProvider preferences, DaydreamLauncher2 daydreamState) {
        this.notificationHelper = notificationHelper;
        this.accountStore = accountStore;
        this.urlValidator = urlValidator;
        this.eventLoggerFactory = eventLoggerFactory;
        this.preferences = preferences;
        this.daydreamState = daydreamState;
    }

    /**
     * Enqueues without flushing; the caller flushes once after deciding. The thread ID goes in the
     * details label and the readable message in the outer label, next to the payload cookie, which
     * may be null.
     */
    private static void logDroppedNotification(
            EventLogger logger, ThreadModel thread, NotificationDropReason reason, String errorMessage) {
        LabeledMessage labeledMessage = new LabeledMessage();
        labeledMessage.label = errorMessage;
        labeledMessage.details = new SettingMessage();
        labeledMessage.details.kind = reason;
        labeledMessage.details.label = thread.getId();
        logger.enqueueEvent(
                new DaydreamNotificationEventBuilder(DaydreamEventType.DAYDREAM_NOTIFICATION_DROPPED)
                        .setNotification(labeledMessage)
                        .setCookie(NotificationHelper.getCookie(thread)));
    }



    @Override
    public final int getThreadId(ChimeAccount callingAccount, ThreadModel shouldShow) {
        // If notifications are disabled by configuration, drop it.
        if (!(boolean) accountStore.mobileNotificationsEnabled.getValue()) {
            // Returns before any logger is obtained, so this drop records no event.
            return PageState.DROPPED;
        }

        // Clear the account name cache and resolve the account name for the notification.
        notificationHelper.accountNameCache.clear();
        // A calling account's name wins; otherwise the name comes from matching the payload's user
        // ID against the device accounts, which with the cache just cleared means listing them
        // again. The result is null when neither gives a name.
        String accountName =
                callingAccount != null
                        ? callingAccount.getAccountName()
                        : notificationHelper.getAccountName(shouldShow);

        // With no name getClient receives a null Account, and the missing account is reported only
        // after the setup and payload checks pass.
        Account account = accountName == null ? null : new Account(accountName, "com.google");
        EventLogger eventLogger = eventLoggerFactory.getClient(account);

        LabeledMessage notification = new LabeledMessage();
        notification.details = new SettingMessage();
        notification.details.label = shouldShow.getId();
        // Record the channel importance when it is known.
        if (notificationHelper.getChannelImportance() != IMPORTANCE_UNSPECIFIED) {
            notification.details.priority = notificationHelper.getChannelImportance();
        }

        // Enqueued before any check, so a dropped notification still records that it arrived.
        DaydreamNotificationEventBuilder receivedEvent =
                new DaydreamNotificationEventBuilder(DaydreamEventType.DAYDREAM_NOTIFICATION_RECEIVED)
                        .setNotification(notification)
                        .setCookie(NotificationHelper.getCookie(shouldShow));
        eventLogger.enqueueEvent(receivedEvent);

        // Drop notifications until Daydream setup has been completed.
        if (!DaydreamApi.getDaydreamSetupCompleted(daydreamState.context)) {
            logDroppedNotification(eventLogger,
                    shouldShow,
                    NotificationDropReason.NOTIFICATION_DROPPED_SETUP_INCOMPLETE,
                    "User never completed setup.");
            eventLogger.flush();
            return PageState.DROPPED;
        }

        // At most one content problem is logged, since each failing branch logs once and stops
        // checking; when hasSound() is false the option loop is skipped entirely.
        boolean isPayloadValid = true;
        Notification3 payload = shouldShow.getAccount();
        if (payload == null) {
            logDroppedNotification(eventLogger,
                    shouldShow,
                    NotificationDropReason.NOTIFICATION_DROPPED_INVALID_CONTENT,
                    "ChimeThread had no AndroidSdkMessage.");
            isPayloadValid = false;
        } else {
            String destination;
            if (!payload.hasSubtitle()) {
                logDroppedNotification(eventLogger,
                        shouldShow,
                        NotificationDropReason.NOTIFICATION_DROPPED_INVALID_CONTENT,
                        "Notification had no destination URL.");
                isPayloadValid = false;
            }else if (!urlValidator.canCreatePendingIntent(
                    destination = payload.getSubtitle())) {
                logDroppedNotification(eventLogger, shouldShow,
                        NotificationDropReason.NOTIFICATION_DROPPED_INVALID_CONTENT,
                        "Notification had an invalid destination URL.");
                isPayloadValid = false;
            } else if (payload.hasSound()) {
                Iterator<Options> iterator =
                        payload.getSound().getOptions().iterator();
                // The loop stops at the first option that fails a check, leaving isPayloadValid
                // false; options after it are not examined.
                while (true) {
                    Options NotificationButton;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (!(NotificationButton = (Options) iterator.next()).hasDescription()) {
                        logDroppedNotification(eventLogger,
                                shouldShow,
                                NotificationDropReason.NOTIFICATION_DROPPED_INVALID_CONTENT,
                                "Notification had an action button with no text.");
                        isPayloadValid = false;
                        break;
                    }
                    if (!NotificationButton.hasHint()) {
                        logDroppedNotification(eventLogger,
                                shouldShow,
                                NotificationDropReason.NOTIFICATION_DROPPED_INVALID_CONTENT,
                                "Notification had an action button with no URL.");
                        isPayloadValid = false;
                        break;
                    }
                    if (!urlValidator.canCreatePendingIntent(
                            NotificationButton.getDescription())) {
                        logDroppedNotification(eventLogger,
                                shouldShow,
                                NotificationDropReason.NOTIFICATION_DROPPED_INVALID_CONTENT,
                                "Notification had an action button with an invalid URL.");
                        isPayloadValid = false;
                        break;
                    }
                }
            }
        }

        if (isPayloadValid == false) {
            eventLogger.flush();
            return PageState.DROPPED;
        }
        // Becomes true only when an account name exists and both the system and account settings
        // allow notifications.
        boolean isNotificationEnabled = false;

        if (accountName == null) {
            logDroppedNotification(eventLogger,
                    shouldShow,
                    NotificationDropReason.NOTIFICATION_DROPPED_GAIA_ID_MISMATCH,
                    "Obfuscated Gaia ID in the notification payload didn't match any account on "
                            + "the device.");
        } else {

            // The system check needs the app-level switch on and a channel importance other than
            // 0, the IMPORTANCE_NONE value getChannelImportance returns when notifications are
            // off.
            if (!(notificationHelper.notificationManagerCompat.areNotificationsEnabled()
                    && notificationHelper.getChannelImportance() != 0)) {
                logDroppedNotification(eventLogger,
                        shouldShow,
                        NotificationDropReason.NOTIFICATION_DROPPED_NOTIFICATION_DISABLED_SYSTEM,
                        "Daydream notifications are disabled at the system level.");
            } else if (!preferences.isUpdateNotificationsEnabled(accountName)) {
                // The per-account value is the one PreferenceSyncListener stores through
                // setUpdateNotificationsEnabled after a server sync.
                logDroppedNotification(eventLogger,
                        shouldShow,
                        NotificationDropReason.NOTIFICATION_DROPPED_NOTIFICATION_DISABLED,
                        "Notifications are disabled for the account specified in the notification.");
            } else {
                isNotificationEnabled = true;
            }
        }

        if (!isNotificationEnabled) {
            // Drop the notification if it can't be shown for the account.
            eventLogger.flush();
            return PageState.DROPPED;
        }

        // For a shown notification this flush sends the received event queued above.
        eventLogger.flush();
        return PageState.SHOWN;
    }

}
