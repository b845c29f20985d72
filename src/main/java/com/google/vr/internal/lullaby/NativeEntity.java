package com.google.vr.internal.lullaby;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.LongSparseArray;

import com.google.android.apps.common.proguard.UsedByNative;

import unnamed.LegacyEventListener;

/**
 * NativeEntity is a Java handle to an entity that lives in a native C++ registry.
 */
public class NativeEntity {

    private final Registry registry;

    // Contains all the event handlers associated with this entity.
    private final LongSparseArray<LegacyEventListener> handlers;

    // The entity id of the equivalent C++ entity.
    // If this is 0 the corresponding C++ data has already been destroyed.
    private final long nativeHandle;

    // Create a new NativeEntity in a given registry with the given name.
    //
    // @param registry The registry in C++ memory in which to create.
    // @param name The name of the entity to create.
    // @return The new NativeEntity that was just created.
    public static NativeEntity createEntity(Registry registry, String name) {
        // Zero reads as an already destroyed entity (see nativeHandle), so a failed native
        // creation is raised here rather than handed back as a dead handle.
        long nativeHandle = nativeCreateEntity(registry.nativePointer, name);
        if (nativeHandle == 0) {
            throw new IllegalStateException("NativeCreateEntity returned kNullEntity.");
        }
        return new NativeEntity(registry, nativeHandle);
    }

    private NativeEntity(Registry registry, long nativeHandle) {
        this.handlers = new LongSparseArray<>();
        this.nativeHandle = nativeHandle;
        this.registry = registry;
    }

    // Create a new NativeEntity as a child of this entity with the given
    // name.
    public final NativeEntity createChild(String name) {
        // The child is created in this entity's registry, so parent and child always share one
        // registry.
        long nativeHandle = nativeCreateChild(registry.nativePointer, this.nativeHandle, name);
        return new NativeEntity(registry, nativeHandle);
    }

    // Sets a Bitmap on the component identified by the given name hash.
    public final void setBitmap(String cComponentNameHash, Bitmap bitmap, boolean isPremultiplied) {
        nativeSetBitmap(
                registry.nativePointer, this.nativeHandle, cComponentNameHash, bitmap, isPremultiplied);
    }

    // Send an event to this entity.
    public final void send(long eventHash) {
        nativeSend(registry.nativePointer, this.nativeHandle, eventHash);
    }

    /**
     * Binds handler to event_hash on this entity. A zero handle only logs an error and returns,
     * leaving handlers unchanged.
     */
    public final void setHandler(long event_hash, LegacyEventListener handler) {
        if (nativeHandle == 0) {
            Log.e("lull.Entity", "NativeEntity has been destroyed.");
            return;
        }

        // Only the first handler for a hash connects natively, so each hash is connected at most
        // once per entity from here; a repeat setHandler just logs a warning.
        if (handlers.get(event_hash) == null) {
            nativeConnect(registry.nativePointer, nativeHandle, event_hash);
        }
        else {
            Log.w("lull.Entity", new StringBuilder(56).append("Handler for ").append(event_hash).append(
                    " has already been setup.").toString());
        }

        // Runs in both branches, so the latest handler replaces any earlier one for the same hash.
        handlers.put(event_hash, handler);
    }

    // Used by JNI.
    @UsedByNative
    public void handleEvent(long event_hash, long nativeEventMap) {
        // Called from native code; a zero handle means the entity is gone and the event is
        // dropped.
        if (nativeHandle == 0) {
            Log.e("lull.Entity", "NativeEntity has been destroyed.");
            return;
        }

        LegacyEventListener handler = handlers.get(event_hash);
        // Events with no registered handler are ignored silently.
        if (handler != null) {
            handler.onEvent(new Event(nativeEventMap));
        }
    }

    // Used by JNI.
    @UsedByNative
    public long getNativeEntityId() {
        return nativeHandle;
    }

    /**
     * Static because it runs before any NativeEntity exists to hold the handle.
     */
    private static native long nativeCreateEntity(long registry, String name);

    private native long nativeCreateChild(long registry, long parentEntity, String name);

    private native void nativeSetBitmap(
            long registry,
            long nativeEntity,
            String cComponentNameHash,
            Bitmap bitmap,
            boolean isPremultiplied);

    private native void nativeSend(long registry, long nativeEntity, long event_hash);

    private native void nativeConnect(long registry, long nativeEntity, long event_hash);
}
