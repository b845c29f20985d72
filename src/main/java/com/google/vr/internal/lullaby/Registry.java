package com.google.vr.internal.lullaby;

import unnamed.ExecutorHelper;

/**
 * Registry represents the scene in C++ memory.
 *
 */
public class Registry {
    // A pointer to the Registry in C++ memory.
    public volatile long nativePointer = 0;

    // Creates a lull::Registry given a pointer to the |LullApp|.
    //
    // @param lullAppPointer must be a pointer to a C++ memory |LullApp|.
    // @return a registry that refers to the memory created by |LullApp|.
    public static Registry fromLullApp(long lullAppPointer) {
        // The native result goes straight to the constructor, so a zero pointer from
        // nativeAcquireRegistryFromLullApp meets the same check.
        return new Registry(nativeAcquireRegistryFromLullApp(lullAppPointer));
    }

    // @param nativeHandle must be a pointer to a lull::Registry memory in C++.
    // Must be != 0.
    public Registry(long nativeHandle) {
        // Keeps every Registry built here starting with a nonzero nativePointer; zero is refused
        // up front.
        ExecutorHelper.checkArgument(nativeHandle != 0, "Registry must be created from a valid pointer.");
        this.nativePointer = nativeHandle;
    }

    // Gets a |Registry| in native C++ memory from a given |LullApp| pointer.
    private static native long nativeAcquireRegistryFromLullApp(long lullAppPointer);
}
