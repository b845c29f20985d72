/*
 * Stands in for the download provider so that a download the app enqueued can finish in a run.
 * complete() first stores the file in a static field. It then registers this class under the
 * downloads authority, marks the request successful and broadcasts the completion. The app's
 * reader of the download's content then reaches openFile, which serves that stored file. All other
 * provider operations answer null or 0.
 */
package com.google.android.apps.vr.home.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import org.robolectric.Robolectric;

/**
 * The host's download provider, which Robolectric lacks: a run completes a download that the app
 * enqueued with the host's DownloadManager with a file the run provides, as the system does when
 * the download finishes.
 */
public final class HostDownloads extends ContentProvider {
  /**
   * Static so that every instance the registration creates sees it. It is set before the provider
   * is registered, so openFile always serves the latest file given.
   */
  private static File file;

  /** Marks the download successful, serves the file as its content and broadcasts completion. */
  public static void complete(Context context, long downloadId, File provided) {
    file = provided;
    // Content URIs under the downloads authority now reach this class.
    Robolectric.setupContentProvider(HostDownloads.class, "downloads");
    DownloadManager manager = context.getSystemService(DownloadManager.class);
    // The status is set before the broadcast, so a receiver that asks the manager on completion
    // sees success.
    shadowOf(shadowOf(manager).getRequest(downloadId)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
    context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId));
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    // Every URI and mode gets the same file, opened read-only.
    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
  }

  @Override
  public boolean onCreate() {
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }
}
