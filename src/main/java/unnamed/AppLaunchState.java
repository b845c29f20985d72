/*
 * Mutable holder for a pending launch and its settings, both null until assigned.
 */
package unnamed;

public final class AppLaunchState {
    public AppModule2 pendingLaunch;
    public ContextModule settings;

    AppLaunchState() {}
}
