/*
 * The subclass supplies its component as a plain object, which getApplicationComponent casts;
 * returning anything other than an ApplicationComponent fails there with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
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

  /** Builds a new activity component for the activity, as BaseActivity does for its own. */
  public ActivityComponent createActivityComponent(Activity activity) {
    // Each call builds a fresh subcomponent bound to this activity.
    return getApplicationComponent().newSubcomponent(new ParentComponent(activity), new ActivityModule2(activity));
  }
}
