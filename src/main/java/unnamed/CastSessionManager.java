package unnamed;

import android.content.ComponentName;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Manages cast sessions and their listeners.
 */
public interface CastSessionManager extends IInterface {

  /** Registers a session listener for the given caller. */
  boolean registerListener(ComponentName caller, CastSessionListener listener)
      throws RemoteException;

  /** Removes the session listener of the given caller. */
  boolean removeListener(ComponentName caller) throws RemoteException;

  /**
   * The proxy sends this one-way. It returns before the remote side handles it, and no result or
   * remote exception comes back.
   */
  void clearSessions() throws RemoteException;
}
