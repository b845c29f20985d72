/*
 * Supplies the GConfigManager held in AppComponent2.apkStore. get() and the static provideApkStore
 * share one path, which AppComponent also calls directly; a null field makes checkNotNull throw
 * NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApkStoreProvider implements Provider {
  private final AppComponent2 component;

  public ApkStoreProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return provideApkStore(component);
  }

  public static GConfigManager provideApkStore(AppComponent2 component) {
    GConfigManager apkStore = component.apkStore;
    return (GConfigManager) Preconditions.checkNotNull(apkStore, "Cannot return null from a non-@Nullable @Provides method");
  }
}
