/*
 * Holds both modules for an AppComponent; only package code can construct it.
 */
package unnamed;

public final class AppComponentBuilder2 {
  public AppComponent2 appModule;
  public ContextModule componentModule;

  AppComponentBuilder2() {}
}
