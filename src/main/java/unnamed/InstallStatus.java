package unnamed;

/** Provides state about how the package is installed, and the latest version available. */
public abstract class InstallStatus {

  public abstract int getInstalledVersion();

  public abstract int getAvailableVersion();

  public abstract float getProgress();

  /** @return true if the package this is referring to has been installed on the device. */
  public final boolean isInstalled() {
    // -1 is the sentinel PackageInfoHelper uses when the package is not installed.
    return getInstalledVersion() != -1;
  }

  /** @return true if the latest version of the package is newer than what is installed. */
  public final boolean isUpgrade() {
    // A missing package (-1) counts as an upgrade for any available version of 0 or more. An
    // unknown available version (-1) never does.
    return getAvailableVersion() > getInstalledVersion();
  }
}
