/*
 * Implementations fill the injected fields of the HomeApplication passed to inject.
 */
package unnamed;

import com.google.android.apps.vr.home.dagger.HomeApplication;

public interface HomeApplicationInjector {
  void inject(HomeApplication app);
}
