package com.google.vr.internal.lullaby;

import unnamed.EntityEventBuilder;
import unnamed.EventName;

/**
 * An Event wraps a native event.
 *
 * <p>Values are set and read by key together with a native type name. If no type name is given,
 * it is inferred from the java class of the value.
 */
public class Event {
  /**
   * Native event owned by this wrapper and released in finalize. Zero means there is nothing to
   * release.
   */
  public final long handle;

  public Event(String eventName) {
    handle = nativeCreate(eventName);
  }

  /**
   * Keeps the result of nativeClone rather than eventHandle, so finalize never destroys the
   * caller's handle.
   */
  public Event(long eventHandle) {
    handle = nativeClone(eventHandle);
  }

  protected native long nativeCreate(String eventName);

  protected native long nativeClone(long event);

  protected native void nativeDestroy(long event);

  protected native void nativeSetValue(long event, long key, Object data, String nativeTypeName);

  protected native Object nativeGetValue(long event, long key, String nativeTypeName);

  @Override
  protected void finalize() throws Throwable {
    try {
        if (handle != 0) {
            nativeDestroy(handle);
        }
    } finally {
        // Runs even if nativeDestroy throws.
        super.finalize();
    }
  }

  /**
   * Set a value in the event.
   *
   * @param key The key referencing the data in the event.
   * @param data The data to set.
   */
  public final void set(String key, Object data) {
    setNativeValue(EventName.hash(key), data, null);
  }

  /**
   * Set a value in the event with a native type other than the default inferred from the data.
   *
   * @param key The key referencing the data in the event.
   * @param data The data to set.
   * @param nativeTypeName The native type of the data. If null, the type will be inferred from the
   *     data
   */
  public final void set(String key, Object data, String nativeTypeName) {
    setNativeValue(EventName.hash(key), data, nativeTypeName);
  }

  private final void setNativeValue(
      long key, Object data, String nativeTypeName) {
    // Nothing is set for null data.
    if (data == null) {
      return;
    }

    Object value;
    String typeName;
    // Entity wrappers are checked first. They are always sent as their entity id with type
    // "lull::Entity", and any nativeTypeName is ignored.
    if (data instanceof NativeEntity) {
      // Allow setting native entities as the java Entity wrapper class.
      value = ((NativeEntity) data).getNativeEntityId();
      typeName = "lull::Entity";
    } else if (data instanceof EntityEventBuilder) {
      // Allow setting native entities as the java EntityEventBuilder wrapper class.
      value = ((EntityEventBuilder) data).getEntityId();
      typeName = "lull::Entity";
    } else if (nativeTypeName == null) {
      // Throws IllegalArgumentException for classes typeNameOf does not list. Primitives arrive
      // boxed, so an int gives "int32_t".
      typeName = typeNameOf(data.getClass());
      value = data;
    } else {
      typeName = nativeTypeName;
      value = data;
    }
    nativeSetValue(handle, key, value, typeName);
  }

  /**
   * Get a value from the event.
   *
   * @param key The key referencing the data in the event.
   * @param dataClass The expected type of the data. The value is cast to this class.
   * @return The data from the event.
   */
  public final Object get(String key, Class dataClass) {
    // Keys are hashed with EventName.hash. The long overload expects a key that is already hashed.
    return get(EventName.hash(key), dataClass, null);
  }

  /**
   * Get a value from the event with a native type other than the default inferred from the
   * data class.
   *
   * @return The data from the event.
   */
  public final Object get(long key, Class dataClass, String nativeTypeName) {
    String typeName = nativeTypeName != null ? nativeTypeName : typeNameOf(dataClass);
    // Throws ClassCastException when the native value is not a dataClass. A null value passes
    // through.
    return dataClass.cast(nativeGetValue(handle, key, typeName));
  }

  /**
   * Maps the class of a java object to the name of the native value type.
   */
  private static String typeNameOf(Class cls) {
    // Classes are compared by identity, so subclasses and primitive classes such as int.class
    // never match.
    if (String.class == cls) {
      return "std::string";
    } else if (byte[].class == cls) {
      return "lull::ByteArray";
    } else if (Float.class == cls) {
      return "float";
    } else if (Double.class == cls) {
      return "double";
    } else if (Integer.class == cls) {
      return "int32_t";
    } else if (Long.class == cls) {
      return "int64_t";
    } else if (Boolean.class == cls) {
      return "bool";
    } else if (Mathfu$Vec2.class == cls) {
      return "mathfu::vec2";
    } else if (Mathfu$Vec3.class == cls) {
      return "mathfu::vec3";
    } else if (Mathfu$Vec4.class == cls) {
      return "mathfu::vec4";
    } else if (Mathfu$Quat.class == cls) {
      return "mathfu::quat";
    } else if (Mathfu$Mat4.class == cls) {
      return "mathfu::mat4";
    }
    throw new IllegalArgumentException("Cannot infer native type from java class " + cls.getName());
  }
}
