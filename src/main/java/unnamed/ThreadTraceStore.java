/*
 * Creates each thread's trace data lazily on its first ThreadLocal access: a named thread node is
 * made, pushed onto the new stack, counted and registered in the recorder's threadData map. The
 * thread-local holds only a WeakReference, so the strong reference in that map is what keeps the
 * data reachable.
 */
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;

final class ThreadTraceStore extends ThreadLocal<WeakReference<ThreadTraceData>> {

  private final TraceRecorder traceRecorder;

  ThreadTraceStore(TraceRecorder traceRecorder) {
    this.traceRecorder = traceRecorder;
  }

  @Override
  protected final WeakReference<ThreadTraceData> initialValue() {
    long id = Thread.currentThread().getId();
    String threadName = String.valueOf(Thread.currentThread().getName());
    String prefix = "Thread: ";
    String name = threadName.length() != 0 ? prefix.concat(threadName) : new String(prefix);
    // The main-looper thread is named "UI Thread" regardless of its real name.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      name = "UI Thread";
    }
    TraceNode threadNode = TraceNode.createNode(name, TraceConstants.TYPE_NAME, id, TraceConstants.KIND_TRACE);
    ThreadTraceData threadTraceData = new ThreadTraceData(id, threadNode);
    threadTraceData.stack.push(threadNode);
    traceRecorder.threadCount.incrementAndGet();
    traceRecorder.threadData.put(threadNode, threadTraceData);
    return new WeakReference<ThreadTraceData>(threadTraceData);
  }
}
