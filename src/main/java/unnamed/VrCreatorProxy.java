/*
 * Client side of the VR creator: each call writes two wrapper binders, sends a transaction and
 * turns the reply's binder into a typed interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VrCreatorProxy extends BinderProxy implements IVrCreator {
  VrCreatorProxy(IBinder binder) {
    super(binder, "com.google.vr.vrcore.library.api.IVrCreator");
  }

  @Override
  public final INativeLibraryLoader createNativeLoader(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtil.writeBinder(parcel, firstWrapper);
    ParcelUtil.writeBinder(parcel, secondWrapper);
    // Code 4; NativeLibraryLoaderStub.asInterface then returns null for a null binder and the
    // local object when it lives in this process.
    Parcel parcel1 = transact(4, parcel);
    INativeLibraryLoader iNativeLibraryLoader = NativeLibraryLoaderStub.asInterface(parcel1.readStrongBinder());
    parcel1.recycle();
    return iNativeLibraryLoader;
  }

  @Override
  public final IVrAdapter createVrAdapter(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtil.writeBinder(parcel, firstWrapper);
    ParcelUtil.writeBinder(parcel, secondWrapper);
    // Code 5 for the adapter, converted by VrAdapterFactory.asInterface.
    Parcel parcel1 = transact(5, parcel);
    IVrAdapter iVrAdapter = VrAdapterFactory.asInterface(parcel1.readStrongBinder());
    parcel1.recycle();
    return iVrAdapter;
  }
}
