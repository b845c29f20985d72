package unnamed;

/**
 * Per-activity component, built in BaseActivity.onCreate by ApplicationComponent.newSubcomponent.
 * Activities, views and fragments cast it to the injector interface of their own type.
 */
public interface ActivityComponent {
  /**
   * Sets nothing; views with no injected fields call it.
   */
  void noOp();

  /**
   * Returns a new component for a fragment hosted by this activity.
   */
  FragmentComponent createFragmentComponent();
}
