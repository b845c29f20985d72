/*
 * Binder interface for a viewer. It hands back a root view as an IObjectWrapper and reads and sets
 * an enabled flag. It also takes wrapped listeners, enable flags and a name for its close,
 * settings and transition controls.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IViewerService extends IInterface {
  IObjectWrapper getRootView() throws RemoteException;
  boolean isEnabled() throws RemoteException;
  void setCloseButtonListener(IObjectWrapper listener) throws RemoteException;
  void setEnabled(boolean enabled) throws RemoteException;
  void setSettingsButtonEnabled(boolean enabled) throws RemoteException;
  void setSettingsButtonListener(IObjectWrapper listener) throws RemoteException;
  void setTransitionViewEnabled(boolean enabled) throws RemoteException;
  void setTransitionViewListener(IObjectWrapper listener) throws RemoteException;
  void setViewerName(String name) throws RemoteException;
}
