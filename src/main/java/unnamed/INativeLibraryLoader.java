/*
 * Binder interface whose two calls each return a long: one takes three ints, the other loads by
 * two strings.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface INativeLibraryLoader extends IInterface {
  long getLibraryHandle(int first, int second, int third) throws RemoteException;
  long loadLibrary(String str1, String str2) throws RemoteException;
}
