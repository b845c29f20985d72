/*
 * Declares the getters for how a tray notification is shown. SystemTrayConfigValue implements
 * them, and SystemTrayConfigBuilder.build creates instances once the icon, app name, the three
 * on/off flags and the restart behavior are set.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.Nullable;

public abstract class SystemTrayConfig {
   public abstract Integer getIconResourceId();

   public abstract Integer getAppNameResourceId();

   @Nullable
   public abstract Integer getColorResourceId();

   public abstract boolean isSoundEnabled();

   @Nullable
   public abstract Uri getRingtone();

   public abstract boolean isVibrationEnabled();

   public abstract boolean isLightsEnabled();

   @Nullable
   public abstract Integer getLedColor();

   @Nullable
   public abstract String getNotificationClickedActivity();

   @Nullable
   public abstract String getNotificationRemovedReceiver();

   @Nullable
   public abstract String getDefaultChannelId();

  /**
   * Define behavior on app restart.
   */
  public abstract RestartBehavior getRestartBehavior();

  SystemTrayConfig() {}
}
