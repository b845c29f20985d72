/*
 * Turns notification display, click, removal and choice-click events into event requests, logged
 * per account through an EventLogger obtained from AccountClientFactory. The non-deprecated on*
 * methods pass the work, with this handler, to DiagnosticLogger. The deprecated notify* and
 * launchClickIntent methods do the work here by calling the report* methods. Each report* method
 * drops the event when the account name is null, and logs and drops it when the thread has no
 * message. Otherwise it builds ListItem items and logs them. Clicks also build a PendingIntent
 * from a message subtitle or choice description, and send it after reporting.
 */
package unnamed;

import android.accounts.Account;
import android.app.Notification;
import android.app.PendingIntent;
import android.util.Log;

import java.util.List;

/**
 * Reports notification display, click and removal events to Chime.
 */
public class ChimeEventHandler {
  private static final String TAG = "ChimeEventHandler";

  /**
   * Builds the PendingIntent to launch from a URL string and an account name; a null result aborts
   * the click.
   */
  public final DaydreamIntentFactory intentFactory;
  /**
   * Supplies each thread's own account name when the caller passes a null account.
   */
  public final NotificationHelper accountResolver;
  /**
   * Gives the EventLogger for an Account; every report* method asks for one on each call.
   */
  public final AccountClientFactory syncClient;

  /**
   * @deprecated Use {@link #onDisplayed(ChimeAccount, List, Notification)} instead.
   */
  @Deprecated
  public void notifyDisplayed(String account, List<ThreadModel> chimeThreadList) {
    // The fallback is resolved per thread, so with a null account each thread reports under its
    // own account, and a thread that resolves to null is skipped quietly by reportDisplayed.
    for (ThreadModel chimeThread : chimeThreadList) {
      reportDisplayed(
          account != null ? account : accountResolver.getAccountName(chimeThread), chimeThread);
    }
  }

  public void onDisplayed(ChimeAccount chimeAccount,
      List<ThreadModel> chimeThreadList,
      Notification notification) {
    // All display handling for the ChimeAccount path is done by DiagnosticLogger, which receives
    // this handler so it can reach the fields and report methods.
    DiagnosticLogger.handleDisplayed(this, chimeAccount, chimeThreadList, notification);
  }

  /**
   * Called when a notification is clicked.
   *
   * @param account The account key to use for this request. When null, the account of each
   *     thread is used.
   * @param chimeThreadList A list of all notifications which are being opened.
   *
   * @deprecated Use {@link #onClicked(ChimeAccount, List)} instead.
   */
  @Deprecated
  public void notifyClicked(String account, List<ThreadModel> chimeThreadList) {
    // Each check below aborts the whole click, so no thread is reported and no intent is sent when
    // the list is empty, the first thread is null or it has no message.
    if (chimeThreadList.isEmpty()) {
      Log.e(TAG, "Notification clicked with no ChimeThreads.");
      return;
    }
    // Only the first thread picks the intent: for threads [A, B], A's subtitle becomes the intent
    // target, while both A and B are reported as taps.
    ThreadModel chimeThread = chimeThreadList.get(0);
    if (chimeThread == null) {
      Log.e(TAG, "Notification clicked with null ChimeThread.");
      return;
    }

    Notification3 androidSdkMessage = chimeThread.getAccount();
    if (androidSdkMessage == null) {
      Log.e(TAG, "Notification clicked with null AndroidSdkMessage.");
      return;
    }
    // This resolves the account for the intent only; the loop below resolves each thread's account
    // again for its report.
    String accountName = account != null ? account : accountResolver.getAccountName(chimeThread);

    PendingIntent pendingIntent = intentFactory.createPendingIntent(
        androidSdkMessage.getSubtitle(),
        accountName);

    if (pendingIntent == null) {
      Log.e(TAG, "Failed to create an Intent for URL: " + androidSdkMessage.getSubtitle());
      return;
    }

    // Taps are reported before send(), so a cancelled intent still leaves every thread logged as
    // tapped.
    for (ThreadModel chimeThread2 : chimeThreadList) {
      reportTapOrSwipe(
          account != null ? account : accountResolver.getAccountName(chimeThread2),
          chimeThread2,
          true);
    }

    // A cancelled intent is only logged; the caller is not told of the failure.
    try {
      pendingIntent.send();
    } catch (PendingIntent.CanceledException e) {
      Log.e(TAG, "Failed to launch pending intent for notification click.", e);
    }
  }

  public void onRemoved(ChimeAccount account, List<ThreadModel> chimeThreadList) {
    DiagnosticLogger.handleRemoved(this, account, chimeThreadList);
  }

  /**
   * Reports a list of notification removals back to Chime.
   *
   * @param accountName The account key to use for this request. When null, the account of each
   *     thread is used.
   * @param chimeThreads The list of ChimeThreads that have been removed.
   *
   * @deprecated Use {@link #onRemoved(ChimeAccount, List)} instead.
   */
  @Deprecated
  public void notifyRemoved(String accountName, List<ThreadModel> chimeThreads) {
    // Each removal is logged with SWIPE as its source, because wasClicked is false.
    for (ThreadModel internalChimeThread : chimeThreads) {
      // Report the event to the Chime backend.
      ChimeEventHandler.this.reportTapOrSwipe(
          accountName != null
              ? accountName
              : accountResolver.getAccountName(internalChimeThread),
          internalChimeThread, /* wasClicked= */false);
    }
  }

  public void onClicked(ChimeAccount account,
      List<ThreadModel> chimeThreadList) {
    DiagnosticLogger.handleClicked(this, account, chimeThreadList);
  }

  public void onDismissed(ChimeAccount account,
      List<ThreadModel> chimeThreadList) {
    DiagnosticLogger.handleDismissed(this, account, chimeThreadList);
  }

  /**
   * @deprecated Use {@link #onClickedThread} instead.
   */
  @Deprecated
  public void launchClickIntent(String account, ThreadModel chimeThread, Options choice) {
    // The fallback account is resolved once, for the single thread, and is used both for the
    // intent and for the report.
    if (account == null) {
      account = accountResolver.getAccountName(chimeThread);
    }

    PendingIntent pendingIntent = intentFactory.createPendingIntent(choice.getDescription(),
        account);

    if (pendingIntent == null) {
      Log.e(TAG, "Failed to create an Intent for URL: " + choice.getDescription());
      return;
    }

    // The choice click is reported before sending. If the account is still null here,
    // reportRemoved logs nothing, yet the intent is still sent.
    ChimeEventHandler.this.reportRemoved(account, chimeThread, choice);
    try {
      pendingIntent.send();
    } catch (PendingIntent.CanceledException e) {
      Log.e(TAG, "Failed to launch pending intent for notification click.", e);
    }
  }

  public void onClickedThread(ChimeAccount account,
      ThreadModel chimeThread,
      Options option) {
    DiagnosticLogger.handleChoiceClicked(this, account, chimeThread, option);
  }

  public ChimeEventHandler(DaydreamIntentFactory intentFactory,
      NotificationHelper accountResolver,
      AccountClientFactory syncClient) {
    this.intentFactory = intentFactory;
    this.accountResolver = accountResolver;
    this.syncClient = syncClient;
  }

  /**
   * Reports a notification impression back to Chime.
   */
  public void reportDisplayed(String accountName, ThreadModel chimeThread) {
    // A null account returns silently, while a missing message below is logged as an error.
    if (accountName == null) {
      return;
    }
    Notification3 androidSdkMessage = chimeThread.getAccount();
    if (androidSdkMessage == null) {
      Log.e(TAG, "Notification displayed with null AndroidSdkMessage.");
      return;
    }

    // The main item carries the thread id as tag, the message subtitle as name and the thread's
    // cookie as payload; tap, swipe and choice reports build it the same way.
    ListItem mainEvent = new RequestBuilder(3004)
        .withTag(chimeThread.getId())
        .withName(androidSdkMessage.getSubtitle())
        .withPayload(NotificationHelper.getCookie(chimeThread))
        .build();

    // With a sound of count 2, children becomes a two-element array of 3005 items, each named by
    // its entry's description. A count of 0 leaves children unset.
    if (androidSdkMessage.hasSound()) {
      // Adds one child event per entry.
      Sound sound = androidSdkMessage.getSound();
      int count = sound.getCount();
      if (count > 0) {
        ListItem[] children = new ListItem[count];
        for (int i = 0; i < count; ++i) {
          Options details = sound.get(i);
          children[i] = new RequestBuilder(3005)
              .withName(details.getDescription())
              .build();
        }
        mainEvent.children = children;
      }
    }

    // The account type string is fixed, so only the name varies between accounts.
    Account account = new Account(accountName, "com.google");
    EventLogger client = syncClient.getClient(account);
    // A display is wrapped in a BuildRequest, whereas taps, swipes and choice clicks use
    // DaydreamSettingsEventBuilder with a source.
    client.logEvent(new BuildRequest().setPayload(mainEvent));
  }

  /**
   * Reports a notification being tapped on or swiped away back to Chime.
   */
  public void reportTapOrSwipe(String accountName, ThreadModel chimeThread, boolean wasTapped) {
    if (accountName == null) {
      return;
    }
    Notification3 androidSdkMessage = chimeThread.getAccount();
    if (androidSdkMessage == null) {
      Log.e(TAG, "Notification clicked or removed with null AndroidSdkMessage.");
      return;
    }

    ListItem mainEvent = new RequestBuilder(3004)
        .withTag(chimeThread.getId())
        .withName(androidSdkMessage.getSubtitle())
        .withPayload(NotificationHelper.getCookie(chimeThread))
        .build();
    // Holds the single main item; the source is TAP when wasTapped is true and SWIPE otherwise.
    DaydreamSettingsEventBuilder events = new DaydreamSettingsEventBuilder()
        .setItems(new ListItem[]{mainEvent})
        .setSource(wasTapped ? ClickType.TAP : ClickType.SWIPE);
    Account account = new Account(accountName, "com.google");
    EventLogger client = syncClient.getClient(account);
    client.logEvent(events);
  }

  /**
   * Reports a click on a notification choice back to Chime.
   */
  public void reportRemoved(String accountName, ThreadModel chimeThread, Options choice) {
    if (accountName == null) {
      return;
    }

    Notification3 androidSdkMessage = chimeThread.getAccount();
    if (androidSdkMessage == null) {
      Log.e(TAG, "Notification removed with null AndroidSdkMessage.");
      return;
    }
    // Build the event items.
    ListItem impression = new RequestBuilder(3004)
        .withTag(chimeThread.getId())
        .withName(androidSdkMessage.getSubtitle())
        .withPayload(NotificationHelper.getCookie(chimeThread))
        .build();
    ListItem clickEvent = new RequestBuilder(3005)
        .withName(choice.getDescription())
        .build();
    // The choice item comes first and the thread item second, and the source is always TAP.
    DaydreamSettingsEventBuilder events = new DaydreamSettingsEventBuilder()
        .setItems(new ListItem[]{clickEvent, impression})
        .setSource(ClickType.TAP);
    Account account = new Account(accountName, "com.google");
    EventLogger client = syncClient.getClient(account);
    client.logEvent(events);
  }
}
