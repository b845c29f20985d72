/*
 * Starts apps from discovery metadata. An install or update first may save the metadata's document
 * to the collections cache for the current account, then opens a details link for the app's
 * package inside this app's own package. An open action launches the target package directly with
 * the metadata's updateVersion. Each launch the launcher reports as successful sends a DimAudio
 * event through the entity registry.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.Objects;

public class LaunchController {
  private static final String TAG = LaunchController.class.getSimpleName();
  private final String packageName;
  private final CollectionsLoader launchClient;
  private final EntityRegistryApi audio;
  private final AccountProvider accountProvider;

  public final LauncherActivityResolver settings;
  public final VrLauncher launcher;

  public LaunchController(
      Context context,
      VrLauncher vrLauncher,
      LauncherActivityResolver settings,
      EntityRegistryApi audio,
      CollectionsLoader launchClient,
      AccountProvider accountProvider) {
    this.launcher = vrLauncher;
    this.settings = settings;
    this.audio = audio;
    this.launchClient = launchClient;
    this.accountProvider = accountProvider;
    // This app's own package, used as the launch target for install and update links.
    packageName = context.getPackageName();
  }

  public final void launch(DiscoveryMetadata metadata) {
    if (metadata.isInstallOrUpdate()) {
      DocumentInfo content = metadata.content;
      if (content != null) {
        CollectionsLoader activation = launchClient;
        Account account = accountProvider.getCurrentAccount();
        // The document is cached only when the feature flag is on and retryCount is not 2.
        if (activation.featureFlags.isEnabled()
                && !Objects.equals(
                    content.retryCount, 2)) {
          // With no current account, createCache gets a null account name.
          String str = account != null ? account.name : null;
          AccountCollectionRequest collectionRequest =
              LaunchTargets.buildAccountCollectionRequest(content.region);
          CollectionResult collectionResponse = new CollectionResult();
          collectionResponse.document = content;
          CacheEntry entry =
              activation.cacheStore.createCache(null, str, collectionRequest, collectionResponse);
          // The launch goes ahead whether or not save succeeds.
          if (entry != null && entry.save()) {}
        }
      }
      // The package name is appended to the base link, an empty name leaves the base alone, and
      // direct_link=true is added as a query parameter.
      String packageStr = String.valueOf("https://play.google.com/vr/store/apps/details?id=");
      String appIdStr = String.valueOf(metadata.packageName);
      launchActivity(
          packageName,
          Uri.parse(appIdStr.length() != 0 ? packageStr.concat(appIdStr) : new String(packageStr))
              .buildUpon()
              .appendQueryParameter("direct_link", "true")
              .build()
              .toString());
    } else if (metadata.isOpenAction()) {
      // Here updateVersion is passed in the slot where the install path passes a link.
      launchActivity(metadata.packageName, metadata.updateVersion);
    } else {
      // Any other action is only logged; nothing launches.
      String str2 = TAG;
      String obj = String.valueOf(metadata.action);
      Log.e(str2, new StringBuilder(String.valueOf(obj).length() + 23)
          .append("Unknown launch target: ")
          .append(obj)
          .toString());
    }
  }

  private final void launchActivity(String packageName, String url) {
    // Audio is dimmed only when the launcher reports success.
    if (launcher.launch(packageName, null, url)) {
      dimAudio();
    }
  }

  public final void dimAudio() {
    audio.getDispatcher().dispatch(audio.createEvent("DimAudio"));
  }
}
