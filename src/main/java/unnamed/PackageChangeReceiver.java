/*
 * Turns package install and removal broadcasts into PackageAddedEvent posts on an EventBus;
 * INTENT_FILTER is the matching filter to register the receiver with.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

public class PackageChangeReceiver extends BroadcastReceiver {
  private static final String TAG = PackageChangeReceiver.class.getSimpleName();
  private final EventBus bus;

  public static final IntentFilter INTENT_FILTER = new PackageIntentFilter();

  public PackageChangeReceiver(EventBus bus) {
    this.bus = bus;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Without a bus nothing can be posted, so the broadcast is logged and dropped.
    if (this.bus == null) {
      String str = TAG;
      String str2 = "Unable to send AppInstallEvent, did you use the correct constructor?";
      Log.e(str, str2);
      return;
    }
    String action = intent.getAction();
    // Additions and removals both produce the same event type; other actions are ignored.
    if (action != null && (action.equals("android.intent.action.PACKAGE_ADDED") || action.equals("android.intent.action.PACKAGE_REMOVED"))) {
      if (TextUtils.isEmpty(intent.getDataString())) {
        return;
      }
      // The data string is a package URI such as package:a.b.c, and removing the leading scheme
      // leaves a.b.c.
      String packageName = intent.getDataString().replaceAll("^package:", "");
      PackageAddedEvent event = new PackageAddedEvent(packageName);
      this.bus.post(event);
    }
  }
}
