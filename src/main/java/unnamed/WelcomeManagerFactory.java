package unnamed;

import android.content.Context;

public final class WelcomeManagerFactory implements Provider2 {
  private final Provider2 contextProvider;
  private final Provider2 preferenceStoreProvider;
  private final Provider2 flagsProvider;
  private final Provider2 welcomePrefsProvider;
  private final Provider2 apkStoreProvider;

  public WelcomeManagerFactory(Provider2 contextProvider, Provider2 preferenceStoreProvider, Provider2 flagsProvider, Provider2 welcomePrefsProvider, Provider2 apkStoreProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.flagsProvider = flagsProvider;
    this.welcomePrefsProvider = welcomePrefsProvider;
    this.apkStoreProvider = apkStoreProvider;
  }

  /**
   * Uses the no-arg constructor and injects each field, so none of WelcomeManager(Context) runs.
   * In particular, apkStore comes from its provider instead of being built here. Every call
   * returns a new manager.
   */
  @Override
  public final Object get() {
    WelcomeManager result = new WelcomeManager();
    SetupViewInjector.inject(result, (Context) contextProvider.get());
    SetupViewInjector.inject(result, (SharedDataPrefs) preferenceStoreProvider.get());
    SetupViewInjector.inject(result, (ChannelState) flagsProvider.get());
    SetupViewInjector.inject(result, (PackageInfoHelper) welcomePrefsProvider.get());
    SetupViewInjector.inject(result, (ApkStore) apkStoreProvider.get());
    return result;
  }
}
