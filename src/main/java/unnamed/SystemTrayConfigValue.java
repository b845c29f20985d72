/*
 * Holds one system tray configuration in twelve final fields set by a package-private constructor.
 * The getters return the stored values, and toString lists every field by name. equals compares
 * each field against any SystemTrayConfig through its getters, treating nullable fields as equal
 * when both are null. hashCode folds the same twelve fields in the same order, so two instances
 * with equal fields hash alike.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.Nullable;

/**
 * Package-private, so code outside the package sees only SystemTrayConfig.
 */
final class SystemTrayConfigValue extends SystemTrayConfig {
  /**
   * Required, because equals and hashCode call methods on it without a null check.
   */
  private final Integer iconResourceId;

  private final Integer appNameResourceId;

  @Nullable
  private final Integer colorResourceId;

  private final boolean soundEnabled;

  /**
   * Always null for instances made by SystemTrayConfigBuilder.build.
   */
  @Nullable
  private final Uri ringtone;

  private final boolean vibrationEnabled;

  private final boolean lightsEnabled;

  /**
   * Always null when built through SystemTrayConfigBuilder, which passes null here. equals and
   * hashCode still handle it null-aware.
   */
  @Nullable
  private final Integer ledColor;

  @Nullable
  private final String notificationClickedActivity;

  @Nullable
  private final String notificationRemovedReceiver;

  @Nullable
  private final String defaultChannelId;

  /**
   * Compared with equals and hashed with its own hashCode, so it must be non-null.
   */
  private final RestartBehavior restartBehavior;

  /**
   * Takes the sound, vibration and lights flags as primitive booleans, so passing a null Boolean
   * throws NullPointerException while unboxing at the call site. SystemTrayConfigBuilder.build
   * rules that out first. The icon, app name and restart behavior get no null check here.
   */
  SystemTrayConfigValue(
      Integer iconResourceId,
      Integer appNameResourceId,
      @Nullable Integer colorResourceId,
      boolean soundEnabled,
      @Nullable Uri ringtone,
      boolean vibrationEnabled,
      boolean lightsEnabled,
      @Nullable Integer ledColor,
      @Nullable String notificationClickedActivity,
      @Nullable String notificationRemovedReceiver,
      @Nullable String defaultChannelId,
      RestartBehavior restartBehavior) {
    this.iconResourceId = iconResourceId;
    this.appNameResourceId = appNameResourceId;
    this.colorResourceId = colorResourceId;
    this.soundEnabled = soundEnabled;
    this.ringtone = ringtone;
    this.vibrationEnabled = vibrationEnabled;
    this.lightsEnabled = lightsEnabled;
    this.ledColor = ledColor;
    this.notificationClickedActivity = notificationClickedActivity;
    this.notificationRemovedReceiver = notificationRemovedReceiver;
    this.defaultChannelId = defaultChannelId;
    this.restartBehavior = restartBehavior;
  }

  @Override
  public final Integer getIconResourceId() {
    return iconResourceId;
  }

  @Override
  public final Integer getAppNameResourceId() {
    return appNameResourceId;
  }

  @Nullable
  @Override
  public final Integer getColorResourceId() {
    return colorResourceId;
  }

  @Override
  public final boolean isSoundEnabled() {
    return soundEnabled;
  }

  @Nullable
  @Override
  public final Uri getRingtone() {
    return ringtone;
  }

  @Override
  public final boolean isVibrationEnabled() {
    return vibrationEnabled;
  }

  @Override
  public final boolean isLightsEnabled() {
    return lightsEnabled;
  }

  @Nullable
  @Override
  public final Integer getLedColor() {
    return ledColor;
  }

  @Nullable
  @Override
  public final String getNotificationClickedActivity() {
    return notificationClickedActivity;
  }

  @Nullable
  @Override
  public final String getNotificationRemovedReceiver() {
    return notificationRemovedReceiver;
  }

  @Nullable
  @Override
  public final String getDefaultChannelId() {
    return defaultChannelId;
  }

  @Override
  public final RestartBehavior getRestartBehavior() {
    return restartBehavior;
  }

  /**
   * The output starts with "SystemTrayNotificationConfig{", followed by every field as name=value
   * in declaration order. Null values print as "null".
   */
  public final String toString() {
    final String iconResourceIdString = String.valueOf(this.iconResourceId);
    final String appNameResourceIdString = String.valueOf(this.appNameResourceId);
    final String colorResourceIdString = String.valueOf(this.colorResourceId);
    final boolean soundEnabledLong = this.soundEnabled;
    final String ringtoneString = String.valueOf(this.ringtone);
    final boolean vibrationEnabledLong = this.vibrationEnabled;
    final boolean lightsEnabledLong = this.lightsEnabled;
    final String ledColorString = String.valueOf(this.ledColor);
    final String notificationClickedActivityString = this.notificationClickedActivity;
    final String notificationRemovedReceiverString = this.notificationRemovedReceiver;
    final String defaultChannelIdString = this.defaultChannelId;
    final String restartBehaviorString = String.valueOf(this.restartBehavior);
    // The capacity is 267 plus the lengths of the string forms of the nine non-boolean fields, and
    // only sets a starting size. The three booleans are not counted, and the builder grows when
    // needed.
    StringBuilder sb =
        new StringBuilder(267 + iconResourceIdString.length() + appNameResourceIdString.length()
            + colorResourceIdString.length() + ringtoneString.length() + ledColorString.length()
            + String.valueOf(notificationClickedActivityString).length()
            + String.valueOf(notificationRemovedReceiverString).length()
            + String.valueOf(defaultChannelIdString).length()
            + restartBehaviorString.length());
    sb.append("SystemTrayNotificationConfig{iconResourceId=");
    sb.append(iconResourceIdString);
    sb.append(", appNameResourceId=");
    sb.append(appNameResourceIdString);
    sb.append(", colorResourceId=");
    sb.append(colorResourceIdString);
    sb.append(", soundEnabled=");
    sb.append(soundEnabledLong);
    sb.append(", ringtone=");
    sb.append(ringtoneString);
    sb.append(", vibrationEnabled=");
    sb.append(vibrationEnabledLong);
    sb.append(", lightsEnabled=");
    sb.append(lightsEnabledLong);
    sb.append(", ledColor=");
    sb.append(ledColorString);
    sb.append(", notificationClickedActivity=");
    sb.append(notificationClickedActivityString);
    sb.append(", notificationRemovedReceiver=");
    sb.append(notificationRemovedReceiverString);
    sb.append(", defaultChannelId=");
    sb.append(defaultChannelIdString);
    sb.append(", restartBehavior=");
    sb.append(restartBehaviorString);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Any SystemTrayConfig can compare equal, not only this class. The icon, app name and restart
   * behavior are compared directly, the three flags with ==, and the other six fields with a
   * null-aware check.
   */
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument falls through to return false.
    if (o instanceof SystemTrayConfig) {
      SystemTrayConfig that = (SystemTrayConfig) o;
      return this.iconResourceId.equals(that.getIconResourceId())
          && this.appNameResourceId.equals(that.getAppNameResourceId())
          && ((this.colorResourceId == null)
          ? (that.getColorResourceId() == null)
          : this.colorResourceId.equals(that.getColorResourceId()))
          && (this.soundEnabled == that.isSoundEnabled())
          && ((this.ringtone == null)
          ? (that.getRingtone() == null)
          : this.ringtone.equals(that.getRingtone()))
          && (this.vibrationEnabled == that.isVibrationEnabled())
          && (this.lightsEnabled == that.isLightsEnabled())
          && ((this.ledColor == null)
          ? (that.getLedColor() == null)
          : this.ledColor.equals(that.getLedColor()))
          && ((this.notificationClickedActivity == null)
          ? (that.getNotificationClickedActivity() == null)
          : this.notificationClickedActivity.equals(that.getNotificationClickedActivity()))
          && ((this.notificationRemovedReceiver == null)
          ? (that.getNotificationRemovedReceiver() == null)
          : this.notificationRemovedReceiver.equals(that.getNotificationRemovedReceiver()))
          && ((this.defaultChannelId == null)
          ? (that.getDefaultChannelId() == null)
          : this.defaultChannelId.equals(that.getDefaultChannelId()))
          && this.restartBehavior.equals(that.getRestartBehavior());
    }
    return false;
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. A null
   * contributes 0, and int overflow simply wraps. Order matters, because each field enters after a
   * different number of multiplies.
   */
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= iconResourceId.hashCode();
    h *= 1000003;
    h ^= appNameResourceId.hashCode();
    h *= 1000003;
    h ^= (colorResourceId == null) ? 0 : colorResourceId.hashCode();
    h *= 1000003;
    // The constants 1231 and 1237 match Boolean.hashCode, so the boolean parts agree with a boxed
    // Boolean's hash.
    h ^= soundEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= (ringtone == null) ? 0 : ringtone.hashCode();
    h *= 1000003;
    h ^= vibrationEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= lightsEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= (ledColor == null) ? 0 : ledColor.hashCode();
    h *= 1000003;
    h ^= (notificationClickedActivity == null) ? 0 : notificationClickedActivity.hashCode();
    h *= 1000003;
    h ^= (notificationRemovedReceiver == null) ? 0 : notificationRemovedReceiver.hashCode();
    h *= 1000003;
    h ^= (defaultChannelId == null) ? 0 : defaultChannelId.hashCode();
    h *= 1000003;
    h ^= restartBehavior.hashCode();
    return h;
  }

}
