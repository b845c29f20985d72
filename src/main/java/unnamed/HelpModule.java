package unnamed;

/**
 * Module for the help builder and activity help factories; it holds no state.
 */
public final class HelpModule {
}
