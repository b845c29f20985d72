/*
 * Holds a successful file result: the status, an open ParcelFileDescriptor and the image width and
 * height. The holder owns the descriptor until release closes it. Release is null-safe, so a
 * result built with a null descriptor can still be released.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

final class FileResult implements FileResult2 {

    //////////////////////////////////////////////////////////
    // fields
    //////

    private final Status status;
    private final ParcelFileDescriptor descriptor;
    private final int width;
    private final int height;

    //////////////////////////////////////////////////////////
    // constructor
    //////

    public FileResult(Status status, ParcelFileDescriptor descriptor, boolean rewindable, int width, int height) {
        // The rewindable argument is accepted but not stored, so no getter exposes it.
        this.status = status;
        this.descriptor = descriptor;
        this.width = width;
        this.height = height;
    }

    //////////////////////////////////////////////////////////
    // FileResult2
    //////

    @Override
    public final void release() {
        // The descriptor may be null, as FileDescriptorCallback passes through whatever the
        // service sent.
        if (this.descriptor != null) {
            HelpUtils.closeQuietly(this.descriptor);
        }
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final ParcelFileDescriptor getDescriptor() {
        // After release this returns the same, now closed, descriptor, so read from it before
        // calling release.
        return this.descriptor;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }
}
