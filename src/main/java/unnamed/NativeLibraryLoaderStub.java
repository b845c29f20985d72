/*
 * Base for the service side of the native library loader, plus a helper to get an
 * INativeLibraryLoader from a binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeLibraryLoaderStub extends BinderStub implements INativeLibraryLoader {
  static public INativeLibraryLoader asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface localIInterface = binder.queryLocalInterface("com.google.vr.vrcore.library.api.IVrNativeLibraryLoader");
    // Local object for a same-process binder, otherwise a new NativeLibraryLoaderProxy.
    return (localIInterface instanceof INativeLibraryLoader) ? (INativeLibraryLoader) localIInterface : new NativeLibraryLoaderProxy(binder);
  }

  protected NativeLibraryLoaderStub() {
    super(null);
  }
}
