/*
 * Base for the service side of the VR creator, with a helper to get an IVrCreator from a binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class VrCreatorStub extends BinderStub implements IVrCreator {
  static public IVrCreator asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface localIInterface = binder.queryLocalInterface("com.google.vr.vrcore.library.api.IVrCreator");
    // Wraps in VrCreatorProxy unless the binder is local.
    return (localIInterface instanceof IVrCreator) ? (IVrCreator) localIInterface : new VrCreatorProxy(binder);
  }

  protected VrCreatorStub() {
    super(null);
  }
}
