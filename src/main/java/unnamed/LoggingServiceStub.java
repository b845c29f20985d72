/*
 * Base for the service side of the logging interface, with a helper that turns a binder into an
 * ILoggingService.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class LoggingServiceStub extends BinderStub implements ILoggingService {
  static public ILoggingService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iInterface = binder.queryLocalInterface("com.google.vr.vrcore.logging.api.IVrCoreLoggingService");
    // A same-process binder yields its local object; any other gets wrapped in a
    // LoggingServiceProxy.
    return (iInterface instanceof ILoggingService) ?  (ILoggingService) iInterface : new LoggingServiceProxy(binder);
  }

  protected LoggingServiceStub() {
    super(null);
  }
}
