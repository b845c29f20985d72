/*
 * Reads the app list published by a content provider and returns it as a parsed
 * VrCoreAppInfoResponse. The constructor acquires a provider client for APP_INFO_URI once.
 * queryAppInfo queries that client, takes the "proto" blob from the first row and parses it. close
 * releases the client. A missing provider, bad cursor, missing blob, remote error, parse error or
 * security error is logged and answered with the shared default instance.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.util.Log;
import com.google.protobuf.InvalidProtocolBufferException;

/** Client side library to access app information. */
public final class AppInfoClient implements AutoCloseable {
    static {
        new ContentValues();
    }

    /**
     * Null when no provider is registered for the URI; isConnected tests exactly this, and both
     * queryAppInfo and close skip their work when it is null.
     */
    @Nullable private final ContentProviderClient client;

    public AppInfoClient(ContentResolver contentResolver) {
        this.client = contentResolver.acquireContentProviderClient(AppInfoContract.APP_INFO_URI);
        new AppInfoQueryHandler(contentResolver);
    }

    public final boolean isConnected() {
        return this.client != null;
    }

    @TargetApi(19)
    public final VrCoreAppInfoResponse queryAppInfo() {
        if (!isConnected()) {
            Log.e("AppInfoClient", "Content provider for AppInfo does not exist.");
            return VrCoreAppInfoResponse.getDefault();
        }
        try {
            Cursor query = this.client.query(AppInfoContract.APP_INFO_URI, null, null, null, null);
            Throwable primary = null;
            try {
                if (query != null) {
                    int columnIndex;
                    // Only the first row is read; an empty result is treated the same as an
                    // invalid cursor.
                    if (!query.moveToFirst()) {
                        Log.e("AppInfoClient", "Invalid cursor for AppInfo query.");
                        if (query != null) {
                            query.close();
                        }
                        return VrCoreAppInfoResponse.getDefault();
                    }
                    columnIndex = query.getColumnIndex("proto");
                    if (columnIndex < 0) {
                        Log.e("AppInfoClient", "Invalid column index for AppInfo query.");
                        if (query != null) {
                            query.close();
                        }
                        return VrCoreAppInfoResponse.getDefault();
                    }
                    byte[] blob = query.getBlob(columnIndex);
                    if (blob == null) {
                        Log.e("AppInfoClient", "Error retrieving blob data for AppInfo query cursor.");
                        if (query != null) {
                            query.close();
                        }
                        return VrCoreAppInfoResponse.getDefault();
                    }
                    // A malformed blob throws InvalidProtocolBufferException, which the handler
                    // below closes the cursor for and rethrows, so the outer catch turns it into
                    // the default response.
                    VrCoreAppInfoResponse response = VrCoreAppInfoResponse.parseFrom(blob);
                    if (query != null) {
                        query.close();
                    }
                    return response;
                }
                Log.e("AppInfoClient", "Invalid cursor for AppInfo query.");
                return VrCoreAppInfoResponse.getDefault();
            } catch (Throwable t) {
                primary = t;
                if (query != null) {
                    if (primary != null) {
                        try {
                            query.close();
                        } catch (Throwable closeError) {
                            ErrorReporter.addSuppressed(primary, closeError);
                        }
                    } else {
                        query.close();
                    }
                }
                throw t;
            }
        } catch (RemoteException e) {
            Log.e("AppInfoClient", "RemoteException while building VrCoreAppInfoResponse:", e);
            return VrCoreAppInfoResponse.getDefault();
        } catch (InvalidProtocolBufferException e) {
            Log.e("AppInfoClient", "Invalid VrCoreAppInfoResponse:", e);
            return VrCoreAppInfoResponse.getDefault();
        } catch (SecurityException e) {
            Log.e("AppInfoClient", "AppInfoProvider is not exported to this process:", e);
            return VrCoreAppInfoResponse.getDefault();
        }
    }

    @Override
    public final void close() {
        if (isConnected()) {
            try {
                this.client.close();
            } catch (Exception e) {
                // Errors while releasing the client are logged and not propagated to the caller.
                Log.e("AppInfoClient", "Exception closing AppInfoClient", e);
            }
        }
    }
}
