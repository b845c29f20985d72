package unnamed;

/**
 * Per-fragment component, made by ActivityComponent.createFragmentComponent when a BaseStepFragment
 * attaches. Fragments cast it to the injector interface of their own type.
 */
public interface FragmentComponent {
  /**
   * Injections of the step fragments that have no injected fields; each sets nothing.
   */
  void emptyInjectionFirst();

  void emptyInjectionSecond();

  void emptyInjectionThird();

  void emptyInjectionFourth();

  void emptyInjectionFifth();

  void emptyInjectionSixth();

  void emptyInjectionSeventh();

  void emptyInjectionEighth();
}
