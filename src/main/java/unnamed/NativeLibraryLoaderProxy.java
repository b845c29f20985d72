/*
 * Client side of the native library loader: each call writes the interface token and its
 * arguments, runs a transaction, and reads a long from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeLibraryLoaderProxy extends BinderProxy implements INativeLibraryLoader {
  NativeLibraryLoaderProxy(IBinder binder) {
    super(binder, "com.google.vr.vrcore.library.api.IVrNativeLibraryLoader");
  }

  @Override
  public final long getLibraryHandle(int first, int second, int third) throws RemoteException {
    Parcel parcel = obtainAndWriteInterfaceToken();
    parcel.writeInt(first);
    parcel.writeInt(second);
    parcel.writeInt(third);
    // Code 2; the three ints go in the order given.
    Parcel parcel1 = transactAndReadException(2, parcel);
    long value = parcel1.readLong();
    // Recycled only after readLong, since the reply's data is gone once returned to the pool.
    parcel1.recycle();
    return value;
  }

  @Override
  public final long loadLibrary(String str1, String str2) throws RemoteException {
    Parcel parcel = obtainAndWriteInterfaceToken();
    parcel.writeString(str1);
    parcel.writeString(str2);
    Parcel parcel1 = transactAndReadException(5, parcel);
    long value = parcel1.readLong();
    parcel1.recycle();
    return value;
  }
}
