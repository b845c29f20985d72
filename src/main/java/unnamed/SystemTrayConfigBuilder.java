/*
 * Collects system tray settings one setter at a time and turns them into a SystemTrayConfigValue
 * in build. Every setter returns the builder, so calls can be chained. Setters for required values
 * reject null at once, and build checks again that every required value is present, because the
 * fields are public and may be left unset. build always passes null for the ringtone and LED
 * color, so configs made here report null for both.
 */
package unnamed;

import android.support.annotation.Nullable;

public class SystemTrayConfigBuilder {
  /**
   * These are public boxed fields, and null means not set yet. That is how build tells which
   * required values were never given.
   */
  public Integer iconResourceId;
  public Integer appNameResourceId;
  public Integer colorResourceId;
  /**
   * Boxed even though its setter takes a boolean, so an unset flag stays null and build can report
   * it as missing.
   */
  public Boolean soundEnabled;
  public Boolean vibrationEnabled;
  public Boolean lightsEnabled;
  public String notificationClickedActivity;
  public String notificationRemovedReceiver;
  public String defaultChannelId;
  public RestartBehavior restartBehavior;

  public SystemTrayConfigBuilder setIconResourceId(Integer iconResourceId) {
    if (iconResourceId == null) {
      throw new NullPointerException("Null iconResourceId");
    }
    this.iconResourceId = iconResourceId;
    return this;
  }

  public SystemTrayConfigBuilder setAppNameResourceId(Integer appNameResourceId) {
    if (appNameResourceId == null) {
      throw new NullPointerException("Null appNameResourceId");
    }
    this.appNameResourceId = appNameResourceId;
    return this;
  }

  public SystemTrayConfigBuilder setColorResourceId(@Nullable Integer colorResourceId) {
    this.colorResourceId = colorResourceId;
    return this;
  }

  // Enables or disables, as the argument says.
  public SystemTrayConfigBuilder setSoundEnabled(boolean soundEnabled) {
    this.soundEnabled = soundEnabled;
    return this;
  }

  // Enables or disables, as the argument says.
  public SystemTrayConfigBuilder setVibrationEnabled(boolean vibrationEnabled) {
    this.vibrationEnabled = vibrationEnabled;
    return this;
  }

  // Enables or disables, as the argument says.
  public SystemTrayConfigBuilder setLightsEnabled(boolean lightsEnabled) {
    this.lightsEnabled = lightsEnabled;
    return this;
  }

  public SystemTrayConfigBuilder setNotificationClickedActivity(
      @Nullable String notificationClickedActivity) {
    this.notificationClickedActivity = notificationClickedActivity;
    return this;
  }

  public SystemTrayConfigBuilder setNotificationRemovedReceiver(
      @Nullable String notificationRemovedReceiver) {
    this.notificationRemovedReceiver = notificationRemovedReceiver;
    return this;
  }

  public SystemTrayConfigBuilder setDefaultChannelId(@Nullable String defaultChannelId) {
    this.defaultChannelId = defaultChannelId;
    return this;
  }

  public SystemTrayConfigBuilder setRestartBehavior(RestartBehavior restartBehavior) {
    if (restartBehavior == null) {
      throw new NullPointerException("Null restartBehavior");
    }
    this.restartBehavior = restartBehavior;
    return this;
  }

  /**
   * Collects the name of every missing required value into one message before throwing, so all the
   * gaps show at once. For example, with the icon and restart behavior unset, the message is
   * "Missing required properties: iconResourceId restartBehavior". The Boolean fields are unboxed
   * into the value's boolean parameters only after this check has ruled out null.
   */
  public SystemTrayConfig build() {
    String missing = "";
    if (this.iconResourceId == null) {
      missing += " iconResourceId";
    }
    if (this.appNameResourceId == null) {
      missing += " appNameResourceId";
    }
    if (this.soundEnabled == null) {
      missing += " soundEnabled";
    }
    if (this.vibrationEnabled == null) {
      missing += " vibrationEnabled";
    }
    if (this.lightsEnabled == null) {
      missing += " lightsEnabled";
    }
    if (this.restartBehavior == null) {
      missing += " restartBehavior";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new SystemTrayConfigValue(
        iconResourceId,
        appNameResourceId,
        colorResourceId,
        soundEnabled,
        null,
        vibrationEnabled,
        lightsEnabled,
        null,
        notificationClickedActivity,
        notificationRemovedReceiver,
        defaultChannelId,
        restartBehavior);
  }
}
