/*
 * Registered by DownloadManagerSource; starts the copy when the system announces that the owner's
 * current download has finished.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class DownloadCompleteReceiver extends BroadcastReceiver {
  private final DownloadManagerSource owner;

  DownloadCompleteReceiver(DownloadManagerSource owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
    // Compared with the owner's id at the moment the broadcast arrives, so completions of any
    // other download are ignored.
    if (owner.downloadId != id) {
      return;
    }
    if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
      owner.startCopy();
    }
  }
}
