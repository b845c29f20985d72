package unnamed;

import android.app.Application;

/**
 * Base class of an application that builds and holds its component.
 */
public abstract class AppApplication extends Application {
  /** The object that injects this application's members: its component. */
  public abstract Object getInjectorObject();

  public ApplicationComponent getApplicationComponent() {
    return (ApplicationComponent) getInjectorObject();
  }
}
