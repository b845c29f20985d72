/*
 * Stores the activity in a public final field set once in the constructor; nothing else is kept.
 */
package unnamed;

import android.app.Activity;

/**
 * Module handed to ApplicationComponent.newSubcomponent with an ActivityModule2. It holds the
 * activity the new ActivityComponent is built for; ActivityScopeProvider reads it from here.
 */
public final class ParentComponent {
  public final Activity activity;

  public ParentComponent(Activity activity) {
    this.activity = activity;
  }
}
