/*
 * Immutable value carrying how many bytes of the welcome download have arrived out of the total;
 * note the constructor takes the downloaded count before the total.
 */
package com.google.android.apps.vr.home.setup.welcome;

/**
 * Event indicating welcome download progress.
 */
public class WelcomeDownloadProgressEvent {
    public final long totalBytes;
    public final long downloadedBytes;

    public WelcomeDownloadProgressEvent(long downloaded, long total) {
        downloadedBytes = downloaded;
        totalBytes = total;
    }
}
