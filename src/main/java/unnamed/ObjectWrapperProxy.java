/*
 * Remote handle for an IObjectWrapper; it only carries the binder and descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class ObjectWrapperProxy extends BinderProxy implements IObjectWrapper {
  ObjectWrapperProxy(IBinder binder) {
    super(binder, "com.google.vr.vrcore.library.api.IObjectWrapper");
  }
}
