/*
 * Collects the settings for a ChimeConfig through chainable setters, and build() checks that every
 * required one was set before passing them all to a ChimeConfigValue. The setters for deviceName,
 * environment, registrationStalenessTimeMs and jobSchedulerAllowedIDsRange reject null at once,
 * while build() reports every missing required field together. setTracingEnabled and
 * setMaxChimePendingUpstreams must still be called even though they store fixed values, because
 * build() treats a null tracingEnabled or maxChimePendingUpstreams as missing. buildValidated()
 * runs build() and then a positivity check on the pending-upstream limit.
 */
package unnamed;

public class ChimeConfigBuilder {
  public String clientId;

  public String gcmSenderProjectId;

  public ChimeConfigBuilder() {
  }

  /**
   * Delegates to the no-argument constructor; the byte argument is never read.
   */
  public ChimeConfigBuilder(byte unused) {
    this();
  }

  public ChimeConfigBuilder setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  public String deviceName;

  public ChimeEndpoint environment;

  public SystemTrayConfig featureSettings;

  public Long registrationStalenessTimeMs;

  public String accountName;

  public Boolean tracingEnabled;

  public Integer jobSchedulerAllowedIDsRange;

  public ChimeConfigBuilder setGcmSenderProjectId(String gcmSenderProjectId) {
    this.gcmSenderProjectId = gcmSenderProjectId;
    return this;
  }

  public Integer maxChimePendingUpstreams;

  public ChimeConfigBuilder setDeviceName(String deviceName) {
    if (deviceName == null) {
      throw new NullPointerException("Null deviceName");
    }
    this.deviceName = deviceName;
    return this;
  }

  public ChimeConfigBuilder setEnvironment(ChimeEndpoint environment) {
    if (environment == null) {
      throw new NullPointerException("Null environment");
    }
    this.environment = environment;
    return this;
  }

  public ChimeConfigBuilder setFeatureSettings(SystemTrayConfig featureSettings) {
    this.featureSettings = featureSettings;
    return this;
  }

  public ChimeConfigBuilder setRegistrationStalenessTimeMs(Long registrationStalenessTimeMs) {
    if (registrationStalenessTimeMs == null) {
      throw new NullPointerException("Null registrationStalenessTimeMs");
    }
    this.registrationStalenessTimeMs = registrationStalenessTimeMs;
    return this;
  }

  public ChimeConfigBuilder setAccountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  public ChimeConfigBuilder setTracingEnabled(boolean tracingEnabled) {
    // The argument is ignored; tracing is always disabled.
    this.tracingEnabled = false;
    return this;
  }

  public ChimeConfigBuilder setJobSchedulerAllowedIDsRange(Integer jobSchedulerAllowedIDsRange) {
    if (jobSchedulerAllowedIDsRange == null) {
      throw new NullPointerException("Null jobSchedulerAllowedIDsRange");
    }
    this.jobSchedulerAllowedIDsRange = jobSchedulerAllowedIDsRange;
    return this;
  }

  public ChimeConfigBuilder setMaxChimePendingUpstreams(int maxChimePendingUpstreams) {
    // The argument is ignored; the limit is fixed at 5.
    this.maxChimePendingUpstreams = 5;
    return this;
  }

  /**
   * Appends a space and the name of each unset required field, in a fixed order, and throws if any
   * were found. For example, with clientId and deviceName unset the message is "Missing required
   * properties: clientId deviceName". featureSettings and accountName may stay null, and three
   * constructor slots of ChimeConfigValue are always passed null.
   */
  public ChimeConfig build() {
    String missing = "";
    if (clientId == null) {
      missing = String.valueOf(missing).concat(" clientId");
    }
    if (gcmSenderProjectId == null) {
      missing = String.valueOf(missing).concat(" gcmSenderProjectId");
    }
    if (environment == null) {
      missing = String.valueOf(missing).concat(" environment");
    }
    if (deviceName == null) {
      missing = String.valueOf(missing).concat(" deviceName");
    }
    if (registrationStalenessTimeMs == null) {
      missing = String.valueOf(missing).concat(" registrationStalenessTimeMs");
    }
    if (tracingEnabled == null) {
      missing = String.valueOf(missing).concat(" tracingEnabled");
    }
    if (jobSchedulerAllowedIDsRange == null) {
      missing = String.valueOf(missing).concat(" jobSchedulerAllowedIDsRange");
    }
    if (maxChimePendingUpstreams == null) {
      missing = String.valueOf(missing).concat(" maxChimePendingUpstreams");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(
          "Missing required properties:".concat(String.valueOf(missing)));
    }
    return new ChimeConfigValue(clientId, null, null, gcmSenderProjectId, environment, featureSettings, deviceName, registrationStalenessTimeMs, accountName, null, tracingEnabled, jobSchedulerAllowedIDsRange, maxChimePendingUpstreams);
  }

  /**
   * Passes whether the built config's pending-upstream limit is above zero to
   * ExecutorHelper.checkArgument; when setMaxChimePendingUpstreams was used, that limit was stored
   * as 5.
   */
  public ChimeConfig buildValidated() {
    ChimeConfig config = build();
    ExecutorHelper.checkArgument(config.getMaxChimePendingUpstreams() > 0);
    return config;
  }
}
