/*
 * Binder stub for package-stats callbacks. Transaction code 1 is unpacked as a PackageStats
 * parcelable followed by a boolean, read in that order, and passed to the subclass's
 * onGetStatsCompleted. Any other code returns false, so the transaction is reported as unhandled.
 */
package unnamed;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class PackageStatsObserverStub extends BinderStub implements IPackageStatsObserver {
    public PackageStatsObserverStub() {
        super("android.content.pm.IPackageStatsObserver");
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onGetStatsCompleted((PackageStats)ParcelUtil.readParcelable(data, PackageStats.CREATOR), ParcelUtil.readBoolean(data));
            return true;
        }
        return false;
    }
}
