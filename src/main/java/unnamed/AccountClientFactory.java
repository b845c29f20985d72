/*
 * Builds one event logger per account and caches it in a static map that every factory instance
 * shares. The constructor stores the collaborators and also replaces the shared content store's
 * query builder with one bound to this context's content resolver. getClient builds a logger
 * client from fixed settings, the app's own version code and an optional locale and tag. It wraps
 * that client with the remaining collaborators in a HomeEventLogger, which it stores under the
 * account. Later calls with an equal account, including null, return the cached logger.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class AccountClientFactory {

  private static final String TAG = AccountClientFactory.class.getSimpleName();

  /**
   * Keyed by account, and HashMap accepts null, so requests without an account share one cached
   * logger. This class never removes entries, so the first factory to build a logger for an
   * account fixes its locale, tag and version for all later factories.
   */
  private static final Map<Account, EventLogger> instances = new HashMap<>();

  private final Context context;
  private final DeviceParamsProvider logger;
  private final PackageInfoHelper clock;
  @Nullable private final String tag;
  private final TokenProvider authProvider;
  private final GConfigManager config;

  public AccountClientFactory(
      Context context,
      PackageInfoHelper clock,
      GConfigManager config,
      DeviceParamsProvider logger,
      TokenProvider authProvider) {
    // Delegates with a null tag, which leaves the configuration's tag at whatever
    // LoggerConfiguration starts with.
    this(context, clock, config, logger, authProvider, null);
  }

  public AccountClientFactory(
      Context context,
      PackageInfoHelper clock,
      GConfigManager config,
      DeviceParamsProvider logger,
      TokenProvider authProvider,
      @Nullable String tag) {
    this.context = context;
    this.clock = clock;
    this.config = config;
    this.logger = logger;
    this.authProvider = authProvider;
    this.tag = tag;
    // This runs on every construction, so the most recently built factory decides which content
    // resolver the static query builder uses.
    SharedContentStore.queryBuilder =
        new ContentQueryBuilder(this.context.getContentResolver(), new String[0]);
  }

  public final EventLogger getClient(@Nullable Account account) {
    EventLogger client = instances.get(account);
    if (client == null) {
      LoggerClientBuilder builder = LoggerClient.newBuilder();
      builder.context = context;
      builder.authScope = "oauth2:https://www.googleapis.com/auth/vrappdiscovery";
      builder.logSource = LogSource.DAYDREAM_HOME;
      builder.versionCode = String.valueOf(clock.getOwnVersionCode());
      LoggerConfiguration configuration = new LoggerConfiguration();
      // Locale and tag are copied only when present, so a missing value keeps the configuration's
      // default instead of being overwritten with null.
      if (config.getLocale() != null) {
        configuration.locale = config.getLocale();
      }
      if (tag != null) {
        configuration.tag = tag;
      }
      builder.configuration = configuration;
      builder.account = account;
      // Checks context, log source and configuration before the builder's fields are passed
      // positionally to the client constructor. The mode, label and restricted values are passed
      // as newBuilder left them, because this method does not set them.
      LoggerClientBuilder.checkNotNull(builder.context, "Context");
      LoggerClientBuilder.checkNotNull(builder.logSource, "LogSource");
      LoggerClientBuilder.checkNotNull(builder.configuration, "Configuration");
      LoggerClient loggerClient =
          new LoggerClient(
              builder.context,
              null,
              builder.authScope,
              builder.logSource,
              null,
              builder.mode,
              0L,
              builder.versionCode,
              null,
              builder.label,
              builder.configuration,
              builder.account,
              builder.restricted,
              false,
              null,
              null,
              false,
              null,
              null);
      client = new HomeEventLogger(context, loggerClient, logger, config, authProvider, account);
      // Cached under the requested account, so this branch runs only once per distinct account
      // value.
      instances.put(account, client);
    }
    return client;
  }
}
