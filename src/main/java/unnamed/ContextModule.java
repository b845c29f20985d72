/*
 * Keeps the Application given at construction in a public final field, set once.
 */
package unnamed;

import android.app.Application;

/**
 * Module that binds the application a component is built for.
 */
public final class ContextModule {
  public final Application application;

  public ContextModule(Application application) {
    this.application = application;
  }
}
