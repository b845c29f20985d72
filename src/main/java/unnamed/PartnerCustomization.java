/*
 * Finds a single package that registers a broadcast receiver for the partner customization action,
 * and serves named drawables, bitmaps, strings and string arrays from its resources. create
 * resolves the package and its Resources once. Each getter then looks up a resource id by name and
 * type in that package, returning null, or an empty array, when the name is unknown or loading
 * fails. Outside DEV builds only system packages are matched.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.List;

/**
 * Loads and provides app resources from a partner package. Partner packages should declare a
 * broadcast receiver for {@code com.google.android.vr.action.PARTNER_CUSTOMIZATION} to register
 * themselves.
 */
public class PartnerCustomization {
  public static final String TAG = PartnerCustomization.class.getSimpleName();
  /**
   * Shared empty result for getStringArray, so that method never returns null.
   */
  private static final String[] EMPTY = new String[0];

  /**
   * Loads a PartnerCustomization instance from a package. Returns null if there is no
   * customization package, if there are multiple, or if its resources can't be found.
   *
   * <p>Outside a dev build, only system packages are considered.
   */
  @Nullable
  public static PartnerCustomization create(PackageManager pm, BuildFlag buildChannel) {
    // Check if a partner customization package is present on this device.
    List<ResolveInfo> infos =
        pm.queryBroadcastReceivers(
            new Intent("com.google.android.vr.action.PARTNER_CUSTOMIZATION"),
            buildChannel != BuildFlag.DEV ? PackageManager.MATCH_SYSTEM_ONLY : 0);
    // queryBroadcastReceivers gives an empty list, not null, when nothing matches.
    if (infos.isEmpty()) {
      // No customization found.
      return null;
    }
    // Two or more matches count as ambiguous and yield null, e.g. two system packages that both
    // declare the receiver.
    if (infos.size() > 1) {
      Log.e(TAG, "Multiple customization packages found on system");
      return null;
    }
    // The package that owns the matching receiver supplies all resources looked up below.
    String packageName = infos.get(0).activityInfo.packageName;
    String valueOf = String.valueOf(packageName);
    if (valueOf.length() != 0) {
      "Found partner customization package ".concat(valueOf);
    } else {
      new String("Found partner customization package ");
    }
    try {
      // A package removed between the query and this call throws NameNotFoundException, which is
      // handled below.
      Resources resources = pm.getResourcesForApplication(packageName);
      return new PartnerCustomization(packageName, resources);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, String.format("Failed to find resources for %s", packageName));
      return null;
    }
  }

  // The package of the partner app.
  private final String packageName;
  // The resources of the partner app.
  private final Resources resources;

  private PartnerCustomization(String packageName, Resources resources) {
    this.packageName = packageName;
    this.resources = resources;
  }

  /**
   * Gets a Drawable resource.
   *
   * @param name   The name of the resource.
   */
  @Nullable
  public final Drawable getDrawable(String name, Resources.Theme theme) {
    // getIdentifier returns 0 for an unknown name, so a missing drawable returns null without an
    // exception.
    int id = resources.getIdentifier(name, "drawable", packageName);
    if (id == 0) {
      return null;
    }

    try {
      // Theme attributes inside the partner drawable resolve against the caller's theme.
      Drawable drawable = resources.getDrawable(id, theme);
      new StringBuilder(28 + String.valueOf(name).length() + String.valueOf(packageName).length())
          .append("Found custom drawable ")
          .append(name)
          .append(" from ")
          .append(packageName);
      return drawable;
    } catch (Resources.NotFoundException e) {
      Log.e(
          TAG,
          new StringBuilder(30 + String.valueOf(name).length() + String.valueOf(packageName).length())
              .append("Failed to find drawable ")
              .append(name)
              .append(" from ")
              .append(packageName)
              .toString());
    } catch (OutOfMemoryError e) {
      // A drawable too large to load yields null instead of an error reaching the caller.
      Log.e(TAG, "Drawable is too large", e);
    }
    return null;
  }

  /**
   * Gets a Bitmap resource.
   *
   * @param name The name of the resource.
   */
  @Nullable
  public final Bitmap getBitmap(String name) {
    // Bitmaps are looked up under the drawable type, then decoded.
    int id = resources.getIdentifier(name, "drawable", packageName);
    if (id == 0) {
      return null;
    }

    try {
      // decodeResource can return null for data it cannot decode, and that null is returned as is.
      Bitmap bitmap = BitmapFactory.decodeResource(resources, id);
      new StringBuilder(26 + String.valueOf(name).length() + String.valueOf(packageName).length())
          .append("Found custom bitmap ")
          .append(name)
          .append(" from ")
          .append(packageName);
      return bitmap;
    } catch (Resources.NotFoundException e) {
      Log.e(
          TAG,
          new StringBuilder(28 + String.valueOf(name).length() + String.valueOf(packageName).length())
              .append("Failed to find bitmap ")
              .append(name)
              .append(" from ")
              .append(packageName)
              .toString());
    } catch (OutOfMemoryError e) {
      // A bitmap too large to decode yields null instead of an error reaching the caller.
      Log.e(TAG, "Bitmap is too large", e);
    }
    return null;
  }

  /**
   * Gets a String resource.
   *
   * @param name   The name of the resource.
   */
  @Nullable
  public final String getString(String name) {
    // Unknown string names give id 0 and a null result.
    int resId = resources.getIdentifier(name, "string", packageName);
    if (resId == 0) {
      return null;
    }

    try {
      String string = resources.getString(resId);
      new StringBuilder(26 + String.valueOf(name).length() + String.valueOf(packageName).length())
          .append("Found custom string ")
          .append(name)
          .append(" from ")
          .append(packageName);
      return string;
    } catch (Resources.NotFoundException e) {
      Log.e(
          TAG,
          new StringBuilder(28 + String.valueOf(name).length() + String.valueOf(packageName).length())
              .append("Failed to find string ")
              .append(name)
              .append(" from ")
              .append(packageName)
              .toString());
    }
    return null;
  }

  /**
   * Gets a StringArray resource.
   *
   * @param name   The name of the resource.
   */
  public final String[] getStringArray(String name) {
    int resId = resources.getIdentifier(name, "array", packageName);
    if (resId == 0) {
      // Unknown names give the shared empty array rather than null.
      return EMPTY;
    }

    try {
      String[] stringArray = resources.getStringArray(resId);
      new StringBuilder(32 + String.valueOf(name).length() + String.valueOf(packageName).length())
          .append("Found custom string array ")
          .append(name)
          .append(" from ")
          .append(packageName);
      return stringArray;
    } catch (Resources.NotFoundException e) {
      Log.e(
          TAG,
          new StringBuilder(34 + String.valueOf(name).length() + String.valueOf(packageName).length())
              .append("Failed to find string array ")
              .append(name)
              .append(" from ")
              .append(packageName)
              .toString());
    }
    // A resource that vanished after the id lookup also gives the shared empty array.
    return EMPTY;
  }
}
