package unnamed;

import android.content.Context;

public final class ProvideLauncherIntentFactory implements fud {
  private final fud contextProvider;
  private final fud configProvider;

  public ProvideLauncherIntentFactory(fud contextProvider, fud configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  /**
   * No null check here, unlike the other factories; returns null when the device does not boot to
   * VR and the launcher class is missing.
   */
  @Override
  public final Object b_() {
    return AppModule.launcherIntent((Context) contextProvider.b_(), (DaydreamLauncher2) configProvider.b_());
  }
}
