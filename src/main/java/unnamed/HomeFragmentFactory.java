package unnamed;

import android.os.Bundle;

public class HomeFragmentFactory implements FragmentFactory {
  public final HomeController controller;
  public Provider2 stateProvider;

  public HomeFragmentFactory(
      Provider2 stateProvider,
      HomeController controller) {
    this.stateProvider = stateProvider;
    this.controller = controller;
  }

  /**
   * The bundle is ignored. Each fragment gets whatever HomeState stateProvider returns at creation
   * time.
   */
  @Override
  public final Fragment2 create(
      Bundle bundle) {
    return new HomeFragment(this, (HomeState) stateProvider.get());
  }
}
