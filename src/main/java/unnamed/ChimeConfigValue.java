/*
 * Holds one ChimeConfig as thirteen final fields that the constructor sets once and nothing
 * reassigns. The getters return those fields as stored, and toString prints every field under its
 * label. Because equals reads the other object only through ChimeConfig getters, a
 * ChimeConfigValue can equal any other ChimeConfig implementation that reports the same values.
 * hashCode mixes the same thirteen fields in declaration order, so two ChimeConfigValue objects
 * with equal fields get equal hashes.
 */
package unnamed;

import java.util.List;

public final class ChimeConfigValue extends ChimeConfig {

  private final String clientId;
  /**
   * The list is stored by reference and not copied. Later changes the caller makes to it show up
   * in the getter, in equals and in hashCode.
   */
  private final List selectionTokens;
  private final List topics;
  private final String gcmSenderProjectId;
  private final ChimeEndpoint environment;
  private final SystemTrayConfig systemTrayNotificationConfig;
  private final String deviceName;
  private final Long registrationStalenessTimeMs;
  private final String scheduledTaskService;
  private final String apiKey;
  private final boolean tracingEnabled;
  /**
   * Boxed, so it may be null. equals and hashCode treat null as a value of its own.
   */
  private final Integer jobSchedulerAllowedIdsRange;
  private final int maxChimePendingUpstreams;

  /**
   * Stores each argument as given, with no null checks. Callers must pass non-null values for
   * clientId, gcmSenderProjectId, environment, deviceName and registrationStalenessTimeMs, because
   * equals and hashCode call methods on those fields directly.
   */
  public ChimeConfigValue(
      String clientId,
      List selectionTokens,
      List topics,
      String gcmSenderProjectId,
      ChimeEndpoint environment,
      SystemTrayConfig systemTrayNotificationConfig,
      String deviceName,
      Long registrationStalenessTimeMs,
      String scheduledTaskService,
      String apiKey,
      boolean tracingEnabled,
      Integer jobSchedulerAllowedIdsRange,
      int maxChimePendingUpstreams) {
    this.clientId = clientId;
    this.selectionTokens = selectionTokens;
    this.topics = topics;
    this.gcmSenderProjectId = gcmSenderProjectId;
    this.environment = environment;
    this.systemTrayNotificationConfig = systemTrayNotificationConfig;
    this.deviceName = deviceName;
    this.registrationStalenessTimeMs = registrationStalenessTimeMs;
    this.scheduledTaskService = scheduledTaskService;
    this.apiKey = apiKey;
    this.tracingEnabled = tracingEnabled;
    this.jobSchedulerAllowedIdsRange = jobSchedulerAllowedIdsRange;
    this.maxChimePendingUpstreams = maxChimePendingUpstreams;
  }

  @Override
  public final String getClientId() {
    return clientId;
  }

  @Override
  public final List getSelectionTokens() {
    return selectionTokens;
  }

  @Override
  public final List getTopics() {
    return topics;
  }

  @Override
  public final String getGcmSenderProjectId() {
    return gcmSenderProjectId;
  }

  @Override
  public final ChimeEndpoint getEnvironment() {
    return environment;
  }

  @Override
  public final SystemTrayConfig getSystemTrayNotificationConfig() {
    return systemTrayNotificationConfig;
  }

  @Override
  public final String getDeviceName() {
    return deviceName;
  }

  @Override
  public final Long getRegistrationStalenessTimeMs() {
    return registrationStalenessTimeMs;
  }

  @Override
  public final String getScheduledTaskService() {
    return scheduledTaskService;
  }

  @Override
  public final String getApiKey() {
    return apiKey;
  }

  @Override
  public final boolean isTracingEnabled() {
    return tracingEnabled;
  }

  @Override
  public final Integer getJobSchedulerAllowedIdsRange() {
    return jobSchedulerAllowedIdsRange;
  }

  @Override
  public final int getMaxChimePendingUpstreams() {
    return maxChimePendingUpstreams;
  }

  /**
   * Builds text of the form "ChimeConfig{clientId=..., selectionTokens=..., ...}" with the fields
   * in declaration order. Null values print as "null", because both String.valueOf and
   * StringBuilder.append render null that way.
   */
  public final String toString() {
    final String clientIdString = this.clientId;
    final String selectionTokensString = String.valueOf(this.selectionTokens);
    final String topicsString = String.valueOf(this.topics);
    final String gcmSenderProjectIdString = this.gcmSenderProjectId;
    final String environmentString = String.valueOf(this.environment);
    final String systemTrayNotificationConfigString = String.valueOf(this.systemTrayNotificationConfig);
    final String deviceNameString = this.deviceName;
    final String registrationStalenessTimeMsLong =
        String.valueOf(this.registrationStalenessTimeMs);
    final String scheduledTaskServiceString = this.scheduledTaskService;
    final String apiKeyString = this.apiKey;
    final boolean tracingEnabledLong = this.tracingEnabled;
    final String jobSchedulerAllowedIdsRangeString =
        String.valueOf(this.jobSchedulerAllowedIdsRange);
    final int maxChimePendingUpstreamsLong = this.maxChimePendingUpstreams;
    // The capacity is 280 plus the lengths of the string forms of the non-primitive fields, and
    // only sets a starting size. The boolean and int fields are not counted, and StringBuilder
    // grows on its own if the estimate is short.
    StringBuilder sb =
        new StringBuilder(280 + String.valueOf(clientIdString).length() + selectionTokensString.length()
            + topicsString.length() + String.valueOf(gcmSenderProjectIdString).length()
            + environmentString.length() + systemTrayNotificationConfigString.length()
            + String.valueOf(deviceNameString).length() + registrationStalenessTimeMsLong.length()
            + String.valueOf(scheduledTaskServiceString).length()
            + String.valueOf(apiKeyString).length()
            + jobSchedulerAllowedIdsRangeString.length());
    sb.append("ChimeConfig{clientId=");
    sb.append(clientIdString);
    sb.append(", selectionTokens=");
    sb.append(selectionTokensString);
    sb.append(", topics=");
    sb.append(topicsString);
    sb.append(", gcmSenderProjectId=");
    sb.append(gcmSenderProjectIdString);
    sb.append(", environment=");
    sb.append(environmentString);
    sb.append(", systemTrayNotificationConfig=");
    sb.append(systemTrayNotificationConfigString);
    sb.append(", deviceName=");
    sb.append(deviceNameString);
    sb.append(", registrationStalenessTimeMs=");
    sb.append(registrationStalenessTimeMsLong);
    sb.append(", scheduledTaskService=");
    sb.append(scheduledTaskServiceString);
    sb.append(", apiKey=");
    sb.append(apiKeyString);
    sb.append(", tracingEnabled=");
    sb.append(tracingEnabledLong);
    // The label is spelled jobSchedulerAllowedIDsRange, unlike the getter name, so any code that
    // matches on this output must use that spelling.
    sb.append(", jobSchedulerAllowedIDsRange=");
    sb.append(jobSchedulerAllowedIdsRangeString);
    sb.append(", maxChimePendingUpstreams=");
    sb.append(maxChimePendingUpstreamsLong);
    sb.append("}");
    return sb.toString();
  }

  public final boolean equals(Object o) {
    // The identity shortcut skips comparing all thirteen fields when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // Compares through the ChimeConfig getters, so this equals any ChimeConfig with matching
    // values, whatever its class. Only selectionTokens, topics, systemTrayNotificationConfig,
    // scheduledTaskService, apiKey and jobSchedulerAllowedIdsRange are null-guarded.
    if (o instanceof ChimeConfig) {
      ChimeConfig that = (ChimeConfig) o;
      return this.clientId.equals(that.getClientId())
          && ((this.selectionTokens == null)
          ? (that.getSelectionTokens() == null)
          : this.selectionTokens.equals(that.getSelectionTokens()))
          && ((this.topics == null)
          ? (that.getTopics() == null)
          : this.topics.equals(that.getTopics()))
          && this.gcmSenderProjectId.equals(that.getGcmSenderProjectId())
          && this.environment.equals(that.getEnvironment())
          && ((this.systemTrayNotificationConfig == null)
          ? (that.getSystemTrayNotificationConfig() == null)
          : this.systemTrayNotificationConfig.equals(that.getSystemTrayNotificationConfig()))
          && this.deviceName.equals(that.getDeviceName())
          && this.registrationStalenessTimeMs.equals(that.getRegistrationStalenessTimeMs())
          && ((this.scheduledTaskService == null)
          ? (that.getScheduledTaskService() == null)
          : this.scheduledTaskService.equals(that.getScheduledTaskService()))
          && ((this.apiKey == null)
          ? (that.getApiKey() == null)
          : this.apiKey.equals(that.getApiKey()))
          && (this.tracingEnabled == that.isTracingEnabled())
          && ((this.jobSchedulerAllowedIdsRange == null)
          ? (that.getJobSchedulerAllowedIdsRange() == null)
          : this.jobSchedulerAllowedIdsRange.equals(that.getJobSchedulerAllowedIdsRange()))
          && (this.maxChimePendingUpstreams == that.getMaxChimePendingUpstreams());
    }
    // Reached for null and for any object that is not a ChimeConfig, since instanceof is false for
    // null.
    return false;
  }

  /**
   * Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
   * field's hash, letting int overflow wrap. A null nullable field contributes 0. Field order
   * matters because each field enters after a different number of multiplies. The last step XORs
   * maxChimePendingUpstreams directly, so values 2 and 3 give hashes that differ only in the
   * lowest bit.
   */
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= clientId.hashCode();
    h *= 1000003;
    h ^= (selectionTokens == null) ? 0 : selectionTokens.hashCode();
    h *= 1000003;
    h ^= (topics == null) ? 0 : topics.hashCode();
    h *= 1000003;
    h ^= gcmSenderProjectId.hashCode();
    h *= 1000003;
    h ^= environment.hashCode();
    h *= 1000003;
    h ^= (systemTrayNotificationConfig == null) ? 0 : systemTrayNotificationConfig.hashCode();
    h *= 1000003;
    h ^= deviceName.hashCode();
    h *= 1000003;
    h ^= registrationStalenessTimeMs.hashCode();
    h *= 1000003;
    h ^= (scheduledTaskService == null) ? 0 : scheduledTaskService.hashCode();
    h *= 1000003;
    h ^= (apiKey == null) ? 0 : apiKey.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so this matches
    // hashing a boxed Boolean.
    h ^= tracingEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= (jobSchedulerAllowedIdsRange == null) ? 0 : jobSchedulerAllowedIdsRange.hashCode();
    h *= 1000003;
    h ^= maxChimePendingUpstreams;
    return h;
  }

}
