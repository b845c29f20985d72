/*
 * Declares read-only getters for a settings record that ChimeConfigValue fills in. Selection
 * tokens, topics, system tray config and job scheduler id range may be null.
 */
package unnamed;

import android.support.annotation.Nullable;
import java.util.List;

public abstract class ChimeConfig {
  public abstract String getClientId();

  @Nullable
  public abstract List getSelectionTokens();

  @Nullable
  public abstract List getTopics();

  public abstract String getGcmSenderProjectId();

  public abstract ChimeEndpoint getEnvironment();

  @Nullable
  public abstract SystemTrayConfig getSystemTrayNotificationConfig();

  public abstract String getDeviceName();

  public abstract Long getRegistrationStalenessTimeMs();

  public abstract String getScheduledTaskService();

  public abstract String getApiKey();

  public abstract boolean isTracingEnabled();

  @Nullable
  public abstract Integer getJobSchedulerAllowedIdsRange();

  public abstract int getMaxChimePendingUpstreams();

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  ChimeConfig() {}
}
