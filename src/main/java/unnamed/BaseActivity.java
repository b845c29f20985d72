/*
 * Each activity instance gets its own ActivityComponent, built in onCreate from the application
 * component with a ParentComponent and an ActivityModule2 that both wrap this activity. The
 * component is kept in a field so fragments and subclasses can fetch it through
 * getActivityComponent once onCreate has run.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities. onCreate builds this activity's ActivityComponent from the
 * application's component and passes it to the injection hook the subclass overrides, so the
 * injected fields are set before the subclass's own onCreate body runs.
 */
public abstract class BaseActivity extends AppCompatActivity {
  private ActivityComponent activityComponent;

  /**
   * The component is built before super.onCreate, because fragments restored there attach and
   * ask this activity for it.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // getApplication must return an AppApplication, or this cast throws ClassCastException before
    // any injection happens.
    ApplicationComponent applicationComponent =
        ((AppApplication) getApplication()).getApplicationComponent();
    activityComponent =
        applicationComponent.newSubcomponent(new ParentComponent(this), new ActivityModule2(this));
    // A subclass overrides one of the two hooks; the other keeps its empty body.
    injectComponent(activityComponent);
    inject(activityComponent);
    super.onCreate(savedInstanceState);
  }

  /**
   * Null until onCreate has run.
   */
  public final ActivityComponent getActivityComponent() {
    return activityComponent;
  }

  /**
   * Injection hook; subclasses cast the component to their own injector.
   */
  protected void injectComponent(ActivityComponent component) {
  }

  /**
   * The same hook under its other name.
   */
  protected void inject(ActivityComponent component) {
  }
}
