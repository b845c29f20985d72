/*
 * Java side of an object whose lifetime is tied to a native handle; native callers create it
 * through createContentDiscoveryBridge and request loads. loadFeaturedContentList asks native code
 * for three recommended texture sizes, stores them on the DiscoveryLoader, and posts a LoadTask to
 * the loader's handler along with a ResultCallback bound to this bridge. The static onException
 * and onFeaturedContentList forward results with their request handle to the native handlers.
 * finalize releases the native side.
 */
package com.google.android.apps.vr.launcher.discovery;

import android.app.Application;
import android.content.Context;

import unnamed.DiscoveryLoader;
import unnamed.LoadTask;
import unnamed.ResultCallback;
import unnamed.TextureSizes;

public class ContentDiscoveryBridge {

    static final String TAG = ContentDiscoveryBridge.class.getSimpleName();
    /**
     * Passed to every native call; it is released only in finalize, so it must stay valid for as
     * long as this object is reachable.
     */
    public final long nativeHandle;
    private final DiscoveryLoader contentLoader;

    public static void onException(ContentDiscoveryBridge contentDiscoveryBridge, long requestHandle, boolean isNetworkException) {
        contentDiscoveryBridge.handleException(requestHandle, isNetworkException);
    }

    public static void onFeaturedContentList(ContentDiscoveryBridge contentDiscoveryBridge, long requestHandle, FeaturedContent[] content) {
        contentDiscoveryBridge.handleFeaturedContentList(requestHandle, content);
    }

    public static ContentDiscoveryBridge createContentDiscoveryBridge(long handle, Context context) {
        // The application context is cast to Application because DiscoveryLoader is constructed
        // from one.
        return new ContentDiscoveryBridge(handle, new DiscoveryLoader((Application) context.getApplicationContext(), "YOUR_API_KEY"));
    }

    private ContentDiscoveryBridge(long handle, DiscoveryLoader contentLoader2) {
        this.nativeHandle = handle;
        this.contentLoader = contentLoader2;
    }

    public void loadFeaturedContentList() {
        TextureSizes sizes = new TextureSizes();
        // Each size comes from native code given a width, height and distance; the three calls
        // differ only in those constants.
        sizes.frontTextureSize = nativeGetRecommendedImageTextureSize(this.nativeHandle, 0.776f, 0.776f, 2.59f);
        sizes.layerTextureSize = nativeGetRecommendedImageTextureSize(this.nativeHandle, 1.024f, 1.024f, 2.63f);
        sizes.flatTextureSize = nativeGetRecommendedImageTextureSize(this.nativeHandle, 0.776f, 0.62f, 2.61f);
        // Assigning the new sizes replaces any sizes set by an earlier call on the same loader.
        this.contentLoader.textureSizes = sizes;
        DiscoveryLoader discoveryLoader = this.contentLoader;
        discoveryLoader.handler.post(new LoadTask(discoveryLoader, new ResultCallback(this)));
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // The finally block makes super.finalize run even if the native release throws.
            nativeDestroy(this.nativeHandle);
        } finally {
            super.finalize();
        }
    }

    private native void nativeDestroy(long handle);

    private native int nativeGetRecommendedImageTextureSize(long handle, float width, float height, float distance);

    private native void handleException(long requestHandle, boolean isNetworkException);

    private native void handleFeaturedContentList(long requestHandle, FeaturedContent[] content);
}
