/*
 * Local IObjectWrapper that can be sent across binder, plus a helper to get one back from a
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ObjectWrapperStub extends BinderStub implements IObjectWrapper {
  public ObjectWrapperStub() {
    // Unlike the other stubs here, this one passes its descriptor to BinderStub.
    super("com.google.vr.vrcore.library.api.IObjectWrapper");
  }

  static public IObjectWrapper asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iInterface = binder.queryLocalInterface("com.google.vr.vrcore.library.api.IObjectWrapper");
    return (iInterface instanceof IObjectWrapper) ? (IObjectWrapper) iInterface : new ObjectWrapperProxy(binder);
  }
}
