package unnamed;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.Parcel;

public abstract class PackageStatsObserverStub extends BinderStub implements IPackageStatsObserver {
    public PackageStatsObserverStub() {
        super("android.content.pm.IPackageStatsObserver");
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; any other code returns false as unhandled.
        if (code == 1) {
            // PackageStats is read before the boolean, and this order has to match how the sender
            // wrote the parcel.
            onGetStatsCompleted((PackageStats)ParcelReader.readParcelable(data, PackageStats.CREATOR), ParcelReader.readBoolean(data));
            return true;
        }
        return false;
    }
}
