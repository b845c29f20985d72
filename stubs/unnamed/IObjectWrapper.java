package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the VR platform library's binder interface of a wrapped object (IObjectWrapper),
 * which can't be had here: it hands an object of one side to the other and declares no calls.
 */
public interface IObjectWrapper extends IInterface {}
