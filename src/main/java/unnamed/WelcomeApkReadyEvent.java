package unnamed;

/**
 * Event carrying the downloaded welcome APK info, posted once loading finishes.
 */
public final class WelcomeApkReadyEvent {
    public final ApkInfo download;

    public WelcomeApkReadyEvent(ApkInfo apkInfo) {
        this.download = apkInfo;
    }
}
