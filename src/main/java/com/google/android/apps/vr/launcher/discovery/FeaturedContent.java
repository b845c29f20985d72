/*
 * Builds a read-only record for one featured item from an AppCollection tree. create checks the
 * shape: a parent of type 4 with editorial data and exactly one child of type 1 that carries an
 * app. It then walks the editorial images to pick texture URLs resolved at the sizes in
 * TextureSizes, and chooses a title string depending on whether the app is installed and a deep
 * link exists. Any shape mismatch is logged and yields null. The getters expose the stored fields.
 */
package com.google.android.apps.vr.launcher.discovery;

import android.app.Application;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppCollection;
import unnamed.App;
import unnamed.ContentStrings;
import unnamed.EditorialCollection;
import unnamed.CollectionItem;
import unnamed.StringResources;
import unnamed.TextureSizes;

public class FeaturedContent {
    private static final String TAG = FeaturedContent.class.getSimpleName();
    private final String flatTexturePath;
    private final String frontTexturePath;
    private final String[] layerTexturePaths;
    private final String link;
    private final int minimumVersionCode;
    private final String packageName;
    private final String title;

    @Nullable
    public static FeaturedContent create(AppCollection content, TextureSizes sizes, Application application) {
        // The checks short-circuit left to right, so content.metadata is tested for null before
        // its type is read; any failed check logs the whole collection and returns null.
        if (content.metadata == null || content.metadata.type.intValue() != 4 || content.editorial == null || content.children == null || content.children.length != 1) {
            String str = TAG;
            String valueOf = String.valueOf(content);
            Log.e(str, new StringBuilder(String.valueOf(valueOf).length() + 67).append("AppCollection must be an EDITORIAL collection with a single child: ").append(valueOf).toString());
            return null;
        }
        EditorialCollection editorial = content.editorial;
        AppCollection child = content.children[0];
        if (child == null || child.metadata == null || child.metadata.type.intValue() != 1 || child.app == null) {
            String str2 = TAG;
            String valueOf2 = String.valueOf(child);
            Log.e(str2, new StringBuilder(String.valueOf(valueOf2).length() + 47).append("Child AppCollection must be an APP collection: ").append(valueOf2).toString());
            return null;
        }
        App app = child.app;
        String frontTexturePath2 = null;
        String flatTexturePath2 = null;
        List<String> secondaryTexturePaths = new ArrayList<>();
        new ContentStrings();
        // The first type 4 image becomes the front texture, each later type 4 image becomes a
        // layer in order, and only the first type 3 image becomes the flat texture. For example,
        // types [4, 3, 4, 4, 3] give front from the first item, flat from the second and layers
        // from the third and fourth, and the last item is ignored.
        for (CollectionItem item : editorial.images) {
            if (item.type.intValue() == 4) {
                if (frontTexturePath2 == null) {
                    frontTexturePath2 = ContentStrings.resolve(item.url, sizes.frontTextureSize);
                } else {
                    secondaryTexturePaths.add(ContentStrings.resolve(item.url, sizes.layerTextureSize));
                }
            } else if (item.type.intValue() == 3 && flatTexturePath2 == null) {
                flatTexturePath2 = ContentStrings.resolve(item.url, sizes.flatTextureSize);
            }
        }
        // A missing minimumVersionCode becomes 0; front and flat paths stay null, and layers is an
        // empty array, when no image of that type exists.
        return new FeaturedContent(editorial.deepLink, app.packageName, editorial.minimumVersionCode != null ? editorial.minimumVersionCode.intValue() : 0, tryGetPackagePendingInstallHoverText(application, app, editorial), frontTexturePath2, flatTexturePath2, (String[]) secondaryTexturePaths.toArray(new String[secondaryTexturePaths.size()]));
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not installed, which
     * selects the store link text with the app name. An installed app with no deep link gets the
     * hover text with the editorial display name, and one with a deep link gets the deep link text
     * with the app name.
     */
    private static String tryGetPackagePendingInstallHoverText(Application application, App app, EditorialCollection editorial) {
        try {
            application.getPackageManager().getApplicationInfo(app.packageName, 0);
            if (TextUtils.isEmpty(editorial.deepLink)) {
                return application.getResources().getString(StringResources.discovery_window_hover_text, new Object[]{editorial.displayName});
            }
            return application.getResources().getString(StringResources.discovery_window_deep_link_text, new Object[]{app.name});
        } catch (PackageManager.NameNotFoundException e) {
            return application.getResources().getString(StringResources.discovery_window_store_link_text, new Object[]{app.name});
        }
    }

    /**
     * layerTexturePaths is a varargs parameter; create passes its array, so that same array is
     * what gets stored.
     */
    private FeaturedContent(String link2, String packageName2, int minimumVersionCode2, String title2, String frontTexturePath2, String flatTexturePath2, String... layerTexturePaths2) {
        this.link = link2;
        this.packageName = packageName2;
        this.minimumVersionCode = minimumVersionCode2;
        this.title = title2;
        this.frontTexturePath = frontTexturePath2;
        this.flatTexturePath = flatTexturePath2;
        this.layerTexturePaths = layerTexturePaths2;
    }

    public String getLink() {
        return this.link;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public int getMinimumVersionCode() {
        return this.minimumVersionCode;
    }

    public String getTitle() {
        return this.title;
    }

    public String getFrontTexturePath() {
        return this.frontTexturePath;
    }

    public String getFlatTexturePath() {
        return this.flatTexturePath;
    }

    /**
     * The stored array itself is returned, so a caller that writes into it changes this object's
     * layer paths.
     */
    public String[] getLayerTexturePaths() {
        return this.layerTexturePaths;
    }
}
