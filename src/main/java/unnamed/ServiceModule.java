package unnamed;

/**
 * Module for the crash report, report config, connection and operation factories; it holds no state.
 */
public final class ServiceModule {
}
