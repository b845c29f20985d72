package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the Google push-messaging client that exchanges intents with the messaging service
 * of Google Play services. That service can't be had here: the client keeps one instance per
 * process and the registration results handed to it, adds nothing to outgoing intents and handles
 * no incoming intent itself.
 */
final class HelpClientOwner {
  private static HelpClientOwner instance;

  final Context context;

  /** Registration results queued by IntentMessageHandler. */
  final LinkedBlockingQueue<Intent> pendingIntents = new LinkedBlockingQueue<>();

  private HelpClientOwner(Context context) {
    this.context = context;
  }

  static synchronized HelpClientOwner getInstance(Context context) {
    if (instance == null) {
      instance = new HelpClientOwner(context.getApplicationContext());
    }
    return instance;
  }

  /** The real client adds the app's identity for the service; without the service, nothing. */
  void prepareIntent(Intent intent) {}

  /** Returns false: every incoming intent is left to the caller. */
  static boolean handleIntent(HelpClientOwner owner, Intent intent) {
    return false;
  }
}
