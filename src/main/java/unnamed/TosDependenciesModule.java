package unnamed;

/**
 * Module for the terms-of-service dependencies; it holds no state.
 */
public final class TosDependenciesModule {
}
