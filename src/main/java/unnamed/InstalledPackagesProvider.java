package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider that returns the package names of the apps loaded by VrAppInfo.
 */
public class InstalledPackagesProvider {

  public final Context context;

  /**
   * Returns a raw List of package-name strings in loadAppInfos order. Callers read it as
   * List<String>.
   */
  public List getInstalledPackages() {
    List result = new ArrayList<>();
    for (VrAppInfo appInfo : VrAppInfo.loadAppInfos(context)) {
      result.add(appInfo.packageName);
    }
    return result;
  }

  public InstalledPackagesProvider(Context context) {
    this.context = context;
  }
}
