/*
 * Every member is a no-argument void method, so a fragment that calls the one for its type gets no
 * value back from this interface.
 */
package unnamed;

/**
 * Per-fragment component, made by ActivityComponent.createFragmentComponent when a BaseStepFragment
 * attaches. Fragments cast it to the injector interface of their own type.
 */
public interface FragmentComponent {
  /**
   * Injections of the step fragments that have no injected fields; each sets nothing.
   */
  void finishSettingsIntro();

  void advance();

  void finishGettingStarted();

  void startFopSetup();

  void submitHandedness();

  void show();

  void emptyInjectionSeventh();

  void emptyInjectionEighth();
}
