package com.google.vr.internal.lullaby;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

import unnamed.EventName;
import unnamed.NativeEventBridge;

/**
 * Stand-in for the VR engine's native side (the Lullaby engine under the VR home and the VR store),
 * which can't be had here. Its nested Robolectric shadows, listed in robolectric.properties, answer
 * the native methods of the lullaby bridge and of the native apps: each app has a registry; each
 * entity made from a blueprint name is a new one, while an entity's child of a given name is found
 * again; events get handles and keep the values set on them; and an event sent to the
 * registry's dispatcher or to an entity is handed on to the Java listeners connected for its name,
 * through the bridge objects, the way the engine calls them. No scene, renderer or headset is
 * rebuilt: the other native calls do nothing, and no frame is drawn.
 */
public final class LullabyEngine {
  /** Handles start above every 32-bit name hash, so that an event handle is never taken for one. */
  private static long nextHandle = 1L << 40;

  private static final Map<Long, Long> registries = new HashMap<>();
  private static final Map<String, Long> entities = new HashMap<>();
  private static final Map<Long, EventData> events = new HashMap<>();
  private static final List<Connection> connections = new ArrayList<>();

  private LullabyEngine() {}

  private static final class EventData {
    final long type;
    final Map<Long, Object> values = new HashMap<>();

    EventData(long type) {
      this.type = type;
    }
  }

  /** A Java listener: a dispatcher's bridge, or an entity wrapper's handler. */
  private static final class Connection {
    final long id;
    final long registry;
    final long entity;
    final long type;
    final Object target;

    Connection(long id, long registry, long entity, long type, Object target) {
      this.id = id;
      this.registry = registry;
      this.entity = entity;
      this.type = type;
      this.target = target;
    }
  }

  private static synchronized long newHandle() {
    return nextHandle++;
  }

  /** Starts a native app, as the app's nativeCreateVrApp does. */
  static long createApp() {
    return newHandle();
  }

  private static synchronized long connect(long registry, long entity, long type, Object target) {
    long id = newHandle();
    connections.add(new Connection(id, registry, entity, type, target));
    return id;
  }

  /**
   * Hands the event on to each listener connected for its name on the given entity (0: the
   * dispatcher itself). Handler methods are called on the sending thread, as the engine does;
   * bridges post to the main thread themselves.
   */
  private static void send(long registry, long entity, long eventOrType) {
    EventData data;
    long handle = eventOrType;
    boolean named = false;
    synchronized (LullabyEngine.class) {
      data = events.get(eventOrType);
      if (data == null) {
        // Only a name hash was sent: the event carries no values.
        named = true;
        handle = newHandle();
        data = new EventData(eventOrType);
        events.put(handle, data);
      }
    }
    List<Connection> targets = new ArrayList<>();
    synchronized (LullabyEngine.class) {
      for (Connection connection : connections) {
        if (connection.registry == registry && connection.entity == entity
            && connection.type == data.type) {
          targets.add(connection);
        }
      }
    }
    for (Connection connection : targets) {
      if (connection.target instanceof NativeEntity) {
        ((NativeEntity) connection.target).handleEvent(data.type, handle);
      } else {
        callBridge((NativeEventBridge) connection.target, registry, handle);
      }
    }
    if (named) {
      synchronized (LullabyEngine.class) {
        events.remove(handle);
      }
    }
  }

  private static void callBridge(NativeEventBridge bridge, long registry, long event) {
    try {
      Method handleEvent =
          NativeEventBridge.class.getDeclaredMethod("handleEvent", long.class, long.class);
      handleEvent.setAccessible(true);
      handleEvent.invoke(bridge, registry, event);
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A named child is found again under its parent; each top-level entity is a new one. */
  private static synchronized long entity(long registry, long parent, String name) {
    if (parent == 0) {
      return newHandle();
    }
    String key = registry + "/" + parent + "/" + name;
    Long id = entities.get(key);
    if (id == null) {
      id = newHandle();
      entities.put(key, id);
    }
    return id;
  }

  @Implements(Registry.class)
  public static class ShadowRegistry {
    @Implementation
    protected static long nativeAcquireRegistryFromLullApp(long lullAppPointer) {
      if (lullAppPointer == 0) {
        return 0;
      }
      synchronized (LullabyEngine.class) {
        Long registry = registries.get(lullAppPointer);
        if (registry == null) {
          registry = newHandle();
          registries.put(lullAppPointer, registry);
        }
        return registry;
      }
    }
  }

  @Implements(Dispatcher.class)
  public static class ShadowDispatcher {
    @Implementation
    protected static void nativeSend(long registry, long event) {
      send(registry, 0, event);
    }

    @Implementation
    protected static long nativeConnect(
        long registry, long entity, long eventHash, NativeEventBridge bridge) {
      return connect(registry, entity, eventHash, bridge);
    }

    @Implementation
    protected static void nativeDisconnect(long registry, long connectionId) {
      synchronized (LullabyEngine.class) {
        connections.removeIf(connection -> connection.id == connectionId);
      }
    }
  }

  @Implements(Event.class)
  public static class ShadowEvent {
    @Implementation
    protected long nativeCreate(String eventName) {
      long handle = newHandle();
      synchronized (LullabyEngine.class) {
        events.put(handle, new EventData(EventName.hash(eventName)));
      }
      return handle;
    }

    @Implementation
    protected long nativeClone(long event) {
      synchronized (LullabyEngine.class) {
        EventData data = events.get(event);
        if (data == null) {
          return 0;
        }
        long handle = newHandle();
        EventData copy = new EventData(data.type);
        copy.values.putAll(data.values);
        events.put(handle, copy);
        return handle;
      }
    }

    @Implementation
    protected void nativeDestroy(long event) {
      synchronized (LullabyEngine.class) {
        events.remove(event);
      }
    }

    @Implementation
    protected void nativeSetValue(long event, long key, Object data, String nativeTypeName) {
      synchronized (LullabyEngine.class) {
        EventData target = events.get(event);
        if (target != null) {
          target.values.put(key, data);
        }
      }
    }

    @Implementation
    protected Object nativeGetValue(long event, long key, String nativeTypeName) {
      synchronized (LullabyEngine.class) {
        EventData target = events.get(event);
        return target == null ? null : target.values.get(key);
      }
    }
  }

  @Implements(NativeEntity.class)
  public static class ShadowNativeEntity {
    @RealObject private NativeEntity realEntity;

    @Implementation
    protected static long nativeCreateEntity(long registry, String name) {
      return entity(registry, 0, name);
    }

    @Implementation
    protected long nativeCreateChild(long registry, long parentEntity, String name) {
      return entity(registry, parentEntity, name);
    }

    @Implementation
    protected void nativeSend(long registry, long nativeEntity, long eventHash) {
      send(registry, nativeEntity, eventHash);
    }

    @Implementation
    protected void nativeConnect(long registry, long nativeEntity, long eventHash) {
      connect(registry, nativeEntity, eventHash, realEntity);
    }
  }

  @Implements(className = "com.google.vr.app.Launcher.Launcher")
  public static class ShadowLauncher extends ShadowActivity {
    @Implementation
    protected static long nativeCreateVrApp(String launchArgs) {
      return createApp();
    }
  }

  @Implements(className = "com.google.android.apps.vr.playstore.PlayStoreActivity")
  public static class ShadowPlayStoreActivity extends ShadowActivity {
    @Implementation
    protected static long nativeCreateVrApp(String args) {
      return createApp();
    }
  }
}
