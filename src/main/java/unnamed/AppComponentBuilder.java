/*
 * Holds one public field per module type; the package-private constructor leaves all five null.
 */
package unnamed;

public final class AppComponentBuilder {
    public ContextModule contextModule;
    public AppModule appModule;
    public TosDependenciesModule dataModule;
    public ServiceModule networkModule;
    public HelpModule threadModule;

    AppComponentBuilder() {
    }
}
