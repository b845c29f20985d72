package com.google.vr.ndk.base;

import android.view.ViewGroup;

import unnamed.ILoggingService;

/** Optional extensions that can be enabled by developers. */
public interface ExtensionManager {

    /** Used to initialize the {@link ExtensionManager} and set up requirements. */
    void initialize(ViewGroup container, GvrApi gvrApi);

    /** Used to tear down the {@link ExtensionManager} and clean up requirements. */
    void shutdown();

    /**
     * Pause and resume hooks, separate from the setup in initialize and the teardown in shutdown.
     */
    void onPause();

    void onResume();

    void setEnabled(boolean enabled);

    /** Reports telemetry to the given logging service. */
    void reportTelemetry(ILoggingService activity);
}
