/*
 * Forwards an event's native handle to native code, paired with the native pointer of the registry
 * given at construction.
 */
package com.google.vr.internal.lullaby;

/**
 * Passes events to the native config.
 */
public class Config {
  private final Registry registry;

  public Config(Registry registry) {
    this.registry = registry;
  }

  public final void apply(Event event) {
    nativeSet(registry.nativePointer, event.handle);
  }

  private static native void nativeSet(long registry, long event);
}
