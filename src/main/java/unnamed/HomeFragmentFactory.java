/*
 * Creates home pages. create ignores the bundle and gives each page a fresh HomeState from the
 * provider, together with this factory, whose controller the page uses when it is prepared.
 */
package unnamed;

import android.os.Bundle;

import javax.inject.Provider;

public class HomeFragmentFactory implements PageCreator {
  public final HomeController controller;
  public Provider stateProvider;

  public HomeFragmentFactory(
      Provider stateProvider,
      HomeController controller) {
    this.stateProvider = stateProvider;
    this.controller = controller;
  }

  @Override
  public final Page create(
      Bundle bundle) {
    return new HomeFragment(this, (HomeState) stateProvider.get());
  }
}
