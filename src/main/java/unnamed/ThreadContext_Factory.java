/*
 * Supplies RegistrationParser instances for dependency injection, asking the config, channel and
 * target providers once per get and storing their results straight into the parser's public
 * fields.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get builds a new RegistrationParser and sets its config, channel and target. The registrar
 * and event logger providers are kept but not asked.
 */
public final class ThreadContext_Factory implements Provider {
  private final Provider clientInfoProvider;
  private final Provider registrarProvider;
  private final Provider channelProvider;
  private final Provider targetProvider;
  private final Provider eventLoggerProvider;

  public ThreadContext_Factory(
      Provider clientInfoProvider,
      Provider registrarProvider,
      Provider channelProvider,
      Provider targetProvider,
      Provider eventLoggerProvider) {
    this.clientInfoProvider = clientInfoProvider;
    this.registrarProvider = registrarProvider;
    this.channelProvider = channelProvider;
    this.targetProvider = targetProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    // The parser is fully set before it is returned; the providers are asked in field order,
    // config, channel, then target, and a failing one stops get before any parser is returned.
    RegistrationParser instance = new RegistrationParser();
    instance.clientInfo = (ChimeConfig) clientInfoProvider.get();
    instance.channel = (ChannelInfo) channelProvider.get();
    instance.target = (TargetInfo) targetProvider.get();
    return instance;
  }
}
