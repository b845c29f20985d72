/*
 * Converts each battery broadcast into a percentage, a status and a plug state, and stores them in
 * the shared BatteryInfo.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.vr.internal.lullaby.contrib.BatteryInfo;

/** Receives battery change broadcasts and passes them to {@link BatteryInfo}. */
public final class BatteryReceiver extends BroadcastReceiver {
    private final BatteryInfo batteryInfo;

    public BatteryReceiver(BatteryInfo batteryInfo) {
        this.batteryInfo = batteryInfo;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", 1);
        // Only positive levels are scaled, e.g. level 45 of scale 50 gives 90; a missing level
        // stays -1 and a level of 0 stays 0.
        if (level > 0) {
            level = level * 100 / scale;
        }
        int status = intent.getIntExtra("status", -1);
        new StringBuilder(44).append("BatteryInfo Changed: ").append(level).append(" ").append(status);
        BatteryInfo info = this.batteryInfo;
        // A missing plugged extra is passed on as 0.
        BatteryInfo.setBatteryInfo(info, level, status, intent.getIntExtra("plugged", 0));
    }
}
