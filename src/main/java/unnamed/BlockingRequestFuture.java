/*
 * Turns a callback-style request into a blocking Future: the two listener callbacks record the
 * outcome under the object's lock and wake any waiting get calls.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Listens to a NetworkRequest and lets a worker thread wait for its outcome. get() returns the
 * response, or throws ExecutionException with the request's failure.
 */
public final class BlockingRequestFuture implements Future, ResponseListener, RequestErrorListener {
  private boolean done;
  private Object response;
  private Exception error;
  private boolean cancelled;

  @Override
  public synchronized void onResponse(Object response) {
    this.done = true;
    this.response = response;
    notifyAll();
  }

  @Override
  public synchronized void onErrorResponse(Exception error) {
    this.done = true;
    this.error = error;
    notifyAll();
  }

  @Override
  public synchronized boolean cancel(boolean mayInterruptIfRunning) {
    // Once an outcome has arrived, cancel changes nothing and returns false.
    if (done) {
      return false;
    }
    cancelled = true;
    notifyAll();
    return true;
  }

  @Override
  public synchronized boolean isCancelled() {
    return cancelled;
  }

  @Override
  public synchronized boolean isDone() {
    return done || cancelled;
  }

  @Override
  public synchronized Object get() throws InterruptedException, ExecutionException {
    // Loops to survive spurious wakeups; wait releases the lock so that the callbacks can run
    // meanwhile.
    while (!isDone()) {
      wait();
    }
    return result();
  }

  @Override
  public synchronized Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
    while (!isDone()) {
      // Remaining time is recomputed after each wakeup: a 500 ms timeout woken after 200 ms waits
      // 300 ms more.
      long remaining = deadline - System.currentTimeMillis();
      if (remaining <= 0) {
        throw new TimeoutException();
      }
      // remaining is at least 1 here, so wait is never given 0, which would mean waiting with no
      // limit.
      wait(remaining);
    }
    return result();
  }

  private Object result() throws ExecutionException {
    // Cancellation wins over an outcome: a response that arrives after cancel still sets done, but
    // get throws CancellationException.
    if (cancelled) {
      throw new CancellationException();
    }
    if (error != null) {
      throw new ExecutionException(error);
    }
    return response;
  }
}
