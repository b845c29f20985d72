/*
 * Immutable event carrying the bytes downloaded so far and the total byte count.
 */
package unnamed;

public final class DownloadProgressEvent {
	public final long bytesDownloaded;
	public final long bytesTotal;

	public DownloadProgressEvent(long bytesDownloaded, long bytesTotal) {
		this.bytesDownloaded = bytesDownloaded;
		this.bytesTotal = bytesTotal;
	}
}
