/*
 * Every connection goes through connect. It wraps the listener in an active NativeEventBridge,
 * registers it natively, and files the returned id under its owner. disconnect marks a bridge
 * inactive before disconnecting it natively, and handleMessage checks that flag when delivering on
 * the main thread. The many a, add, remove and unregister methods only forward to send, connect or
 * disconnect, passing entity 0 or a hashed name. The owner map is guarded by its own lock. Native
 * connect and the closing done by disconnect(Object) run outside that lock, while disconnect by
 * entity and hash closes inside it.
 */
package com.google.vr.internal.lullaby;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import unnamed.EntityEventBuilder;
import unnamed.EventListener;
import unnamed.EventName;
import unnamed.NativeEventBridge;
import unnamed.PooledMessage;

/**
 * Sends events into the native registry's dispatcher and connects java listeners to it.
 *
 * <p>Each connection is made for an owner object; disconnecting an owner drops every connection
 * made for it. Native code reports events on its own thread through a {@link NativeEventBridge};
 * they reach the listener on the main thread through {@link #a}.
 */
public class Dispatcher {
  /**
   * Main-thread handler. Message 1 carries a PooledMessage whose target is the bridge and whose
   * callback is the event.
   */
  public static final Handler a = new Handler(Looper.getMainLooper(), Dispatcher::handleMessage);

  /**
   * Source of the native pointer that every native call is made against.
   */
  private final Registry registry;
  /**
   * Keyed by identity, so two equal but distinct owners keep separate lists. Each list holds only
   * the owner's live connections, and an owner whose list empties is removed.
   */
  private final Map<Object, List<Connection>> connections = new IdentityHashMap<>();

  public Dispatcher(Registry registry) {
    this.registry = registry;
  }

  /** Sends the event to the registry's dispatcher. */
  public final void send(Event event) {
    // Passes only the registry's native pointer and the event's handle; any dispatching to
    // listeners happens in native code.
    nativeSend(registry.nativePointer, event.handle);
  }

  /**
   * Forwards to send, like dispatch, dispatchEvent and sendEvent below.
   */
  public final void a(Event event) {
    send(event);
  }

  public final void dispatch(Event event) {
    send(event);
  }

  public final void dispatchEvent(Event event) {
    send(event);
  }

  public final void sendEvent(Event event) {
    send(event);
  }

  /**
   * Connects the listener for events with the given hash sent to the given entity, or to the
   * dispatcher itself when the entity is 0.
   */
  public final void connect(Object owner, long entity, long eventHash, EventListener listener) {
    // A fresh bridge per connection, so closing one connection never silences another that uses
    // the same listener.
    NativeEventBridge bridge = new NativeEventBridge();
    bridge.listener = listener;
    bridge.active = true;
    // The native call runs before the map is locked, so it never holds the map's lock. The
    // returned id is what close later needs.
    long id = nativeConnect(registry.nativePointer, entity, eventHash, bridge);
    synchronized (connections) {
      List<Connection> owned = connections.get(owner);
      if (owned == null) {
        owned = new ArrayList<>();
        connections.put(owner, owned);
      }
      // Duplicates are kept: connecting the same entity and hash twice stores two connections, and
      // a matching disconnect drops both.
      owned.add(new Connection(id, entity, eventHash, bridge));
    }
  }

  /**
   * The aliases from here through addCallback pass entity 0, except the EntityEventBuilder forms,
   * which pass the builder's entity id. Names become hashes through EventName.hash.
   */
  public final void a(Object owner, long eventHash, EventListener listener) {
    connect(owner, 0L, eventHash, listener);
  }

  public final void a(Object owner, String eventName, EventListener listener) {
    connect(owner, 0L, EventName.hash(eventName), listener);
  }

  public final void a(Object owner, EntityEventBuilder entity, String eventName, EventListener listener) {
    connect(owner, entity.getEntityId(), EventName.hash(eventName), listener);
  }

  public final void addListener(Object owner, long eventHash, EventListener listener) {
    connect(owner, 0L, eventHash, listener);
  }

  public final void addListener(Object owner, String eventName, EventListener listener) {
    connect(owner, 0L, EventName.hash(eventName), listener);
  }

  public final void addListener(Object owner, EntityEventBuilder entity, String eventName, EventListener listener) {
    connect(owner, entity.getEntityId(), EventName.hash(eventName), listener);
  }

  public final void addCallback(Object owner, String eventName, EventListener listener) {
    connect(owner, 0L, EventName.hash(eventName), listener);
  }

  /** Drops the owner's connections for the given entity and event hash. */
  public final void disconnect(Object owner, long entity, long eventHash) {
    synchronized (connections) {
      List<Connection> owned = connections.get(owner);
      if (owned == null) {
        return;
      }
      // Walks backward so that removing index i does not shift the entries still to be checked.
      for (int i = owned.size() - 1; i >= 0; i--) {
        Connection connection = owned.get(i);
        if (connection.entity == entity && connection.eventHash == eventHash) {
          // Each match is closed natively before it leaves the list, and here this happens while
          // the map's lock is held.
          close(connection);
          owned.remove(i);
        }
      }
      // Removing an emptied list keeps the map from holding the owner after its last connection is
      // gone.
      if (owned.isEmpty()) {
        connections.remove(owner);
      }
    }
  }

  public final void a(Object owner, long entity, long eventHash) {
    disconnect(owner, entity, eventHash);
  }

  public final void removeListener(Object owner, long entity, long eventHash) {
    disconnect(owner, entity, eventHash);
  }

  /** Drops every connection made for the owner. */
  public final void disconnect(Object owner) {
    List<Connection> owned;
    synchronized (connections) {
      // The list is removed under the lock and closed after it is released, so native disconnects
      // do not block connects for other owners.
      owned = connections.remove(owner);
    }
    if (owned != null) {
      for (Connection connection : owned) {
        close(connection);
      }
    }
  }

  /**
   * Forwards to disconnect(Object), like the four methods below.
   */
  public final void a(Object owner) {
    disconnect(owner);
  }

  public final void removeAllListeners(Object owner) {
    disconnect(owner);
  }

  public final void removeListeners(Object owner) {
    disconnect(owner);
  }

  public final void unregister(Object owner) {
    disconnect(owner);
  }

  public final void unregisterAll(Object owner) {
    disconnect(owner);
  }

  /** Events already queued for the bridge are dropped once it is inactive. */
  private void close(Connection connection) {
    // The flag is cleared before the native disconnect, so events already posted to the handler
    // are stopped by the check in handleMessage.
    connection.bridge.active = false;
    nativeDisconnect(registry.nativePointer, connection.id);
  }

  private static boolean handleMessage(Message message) {
    // Returning false for any other code lets the Handler fall back to its own handleMessage.
    if (message.what != 1) {
      return false;
    }
    PooledMessage pooled = (PooledMessage) message.obj;
    NativeEventBridge bridge = (NativeEventBridge) pooled.target;
    // The check happens on the main thread at delivery time, not when native code posted the
    // event.
    if (bridge.active && bridge.listener != null) {
      bridge.listener.onEvent((Event) pooled.callback);
    }
    // Returns true even when the event is dropped, so a message 1 is always consumed here.
    return true;
  }

  /**
   * Holds enough to find a connection again by entity and hash and to close it natively by its id.
   */
  private static final class Connection {
    final long id;
    final long entity;
    final long eventHash;
    final NativeEventBridge bridge;

    Connection(long id, long entity, long eventHash, NativeEventBridge bridge) {
      this.id = id;
      this.entity = entity;
      this.eventHash = eventHash;
      this.bridge = bridge;
    }
  }

  private static native void nativeSend(long registry, long event);

  /**
   * Returns the id of the new connection. Native code calls the bridge's handleEvent for each
   * event.
   */
  private static native long nativeConnect(long registry, long entity, long eventHash, NativeEventBridge bridge);

  private static native void nativeDisconnect(long registry, long connectionId);
}
