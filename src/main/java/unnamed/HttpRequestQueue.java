/*
 * Queues network requests and performs them in order on one background thread. add records each
 * request in current and then puts it on pending. The dispatch loop takes from pending, performs
 * the request unless it was cancelled, and then drops it from current. cancelAll walks current
 * under its lock, so it reaches requests that are still waiting as well as the one being
 * performed. pending outlives start and stop.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs network requests one at a time on its own dispatcher thread. Requests added while the
 * queue is stopped wait until start is called.
 */
public class HttpRequestQueue {
  private final BlockingQueue<NetworkRequest> pending = new LinkedBlockingQueue<>();
  /**
   * Holds requests from add until the dispatcher has finished with them. add, cancelAll and the
   * dispatcher thread all touch it, so each locks on the set itself.
   */
  private final Set<NetworkRequest> current = new HashSet<>();
  @Nullable private Thread dispatcher;

  /** Creates a queue and starts it. The context is not kept. */
  public static HttpRequestQueue newRequestQueue(Context context) {
    HttpRequestQueue queue = new HttpRequestQueue();
    queue.start();
    return queue;
  }

  /** Starts the dispatcher, stopping any running one first. */
  public void start() {
    stop();
    Thread thread = new Thread(this::dispatch, "HttpRequestQueue");
    dispatcher = thread;
    thread.start();
  }

  /** Stops the dispatcher; a request being performed still finishes. */
  public void stop() {
    if (dispatcher != null) {
      // The old thread is only interrupted, not joined, so it may still be finishing a request
      // when start creates the new one.
      dispatcher.interrupt();
      dispatcher = null;
    }
  }

  public NetworkRequest add(NetworkRequest request) {
    synchronized (current) {
      current.add(request);
    }
    // The request goes into current before pending, so the dispatcher can never remove it before
    // it has been added.
    pending.add(request);
    return request;
  }

  /** Cancels every request added with the given tag; cancelled requests deliver nothing. */
  public void cancelAll(Object tag) {
    synchronized (current) {
      for (NetworkRequest request : current) {
        if (request.tag != null && request.tag.equals(tag)) {
          // This only marks the request; a waiting one stays in pending until the dispatcher takes
          // it and skips perform.
          request.cancel();
        }
      }
    }
  }

  private void dispatch() {
    // An interrupt that arrives during perform sets this flag, so the loop ends after that request
    // instead of taking another.
    while (!Thread.currentThread().isInterrupted()) {
      NetworkRequest request;
      try {
        request = pending.take();
      } catch (InterruptedException e) {
        return;
      }
      if (!request.isCanceled()) {
        request.perform();
      }
      synchronized (current) {
        // The request is removed whether it was performed or skipped.
        current.remove(request);
      }
    }
  }
}
