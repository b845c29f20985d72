/*
 * Gathers static helpers that wire config suppliers into a PrimesApi and an immutable
 * MetricsConfig, walk a graph of Descriptor nodes read through a DexBuffer, add up directory
 * sizes, capture thread stacks and process stats, and read license text from raw resources or jar
 * entries. It also holds precondition checks, elapsed-time timestamps kept in SharedPreferences,
 * main-thread helpers, and small drawing and number-formatting helpers. Mutable state lives in
 * four static fields, each filled lazily on first use: a NumberFormat with its string cache, the
 * main thread, and a main-looper Handler. getDirStats, buildMetricsConfig and isTimestampFresh
 * start with checkNotMainThread, so they must be called from a background thread.
 */
package unnamed;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.PointF;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;
import java.util.zip.Deflater;
import javax.inject.Provider;

import com.google.android.apps.vr.home.R;

/**
 * Acts as a Provider whose get() returns a newly built default PrimesConfig; every other member is
 * static and needs no instance.
 */
public class PrimesUtil implements Provider {
  /**
   * Created by the first formatOneDecimal call with exactly one fraction digit; null until then.
   */
  public static NumberFormat numberFormat;
  /**
   * Maps round(value * 10) to its formatted text, so 2.26 and 2.34 share key 23; created in the
   * same step as numberFormat.
   */
  public static SparseArray formatCache;
  /**
   * Main looper's thread, cached by isMainThread on its first call.
   */
  public static Thread mainThread;
  /**
   * Handler on the main looper, created by getMainHandler; volatile so a handler stored by one
   * thread is seen by the others.
   */
  public static volatile Handler mainHandler;

  /**
   * Supplies Flags for the Primes API.
   */
  @Override
  public final Object get() {
    DiagnosticLogger.info("PrimesTesting", "DefaultFlagsSupplier.get()");
    // A new config is built on each call; nothing is cached between calls.
    return new PrimesConfigBuilder().build();
  }

  /**
   * Cap on how many descriptors the priority queue keeps at once.
   */
  private static final int SAMPLE_LIMIT = 10;

  /**
   * Collects up the top-N sample descriptors for the given graph.
   *
   * @param graph the heap graph to examine
   * @return a list of sample descriptors
   */
  public static List selectTopSamples(Graph graph, int count) {
    // We maintain a priority queue of descriptors. The size can go up to SAMPLE_LIMIT.
    PriorityQueue priorityQueue =
        new PriorityQueue<>(SAMPLE_LIMIT, new SampleComparator());
    // Yields every class node first, then every method node, as one sequence.
    NodeIterator it = new ChainedNodeIterator(Arrays.asList(
        graph.classes.iterator(), graph.methods.iterator()).iterator());
    while (it.hasNext()) {
      Descriptor d = (Descriptor) it.next();
      // Only descriptors whose kind is a SampleMarker compete for a slot.
      if (d.kind instanceof SampleMarker) {
        priorityQueue.offer(d);
        // When the queue holds one more than SAMPLE_LIMIT, poll removes the head, the lowest
        // element under SampleComparator; with 12 marked descriptors the 2 lowest are dropped and
        // 10 remain.
        if (priorityQueue.size() > SAMPLE_LIMIT) {
          priorityQueue.poll();
        }
      }
    }
    // The list takes the heap's internal order, which is not a sorted order.
    return new ArrayList(priorityQueue);
  }

  /**
   * Clears the "visited" state of all nodes in the given maps.
   *
   * @param classes class objects in the graph
   * @param blobs data objects in the graph
   */
  public static void resetVisited(NodeMap classes, NodeMap blobs) {
    MapIterator ci = classes.iterator();
    while (ci.hasNext()) {
      ((Descriptor) ci.current).visited = false;
    }
    MapIterator bi = blobs.iterator();
    while (bi.hasNext()) {
      ((Descriptor) bi.current).visited = false;
    }
  }

  /**
   * Traverses the given graph from its roots with a {@link ParentAssigner}.
   *
   * @param buffer for reading dexfile memory
   * @param graph to traverse
   */
  public static void traverseGraph(DexBuffer buffer, Graph graph) {
    // Only roots that are not skipped seed the walk; ParentAssigner receives each resolved
    // (source, target) edge.
    walkReachable(buffer, graph.classes, graph.methods,
        unmarkedQueue(graph.roots), new ParentAssigner());
  }

  /**
   * Traverses the given graph from its roots with a {@link BreadthVisitor}.
   *
   * @param buffer for reading dexfile memory
   * @param graph to traverse
   */
  public static void traverseGraphBreadth(DexBuffer buffer, Graph graph) {
    // Same walk as traverseGraph; only the visitor differs.
    walkReachable(buffer, graph.classes, graph.methods,
        unmarkedQueue(graph.roots), new BreadthVisitor());
  }

  // Traverse and invoke the visitor whenever we find an edge, even if the
  // destination has already been visited.
  public static void walkReachable(
      DexBuffer buffer, NodeMap classes, NodeMap methods, Deque fifo, NodeVisitor visitor) {
    // Breadth-first: nodes come off the front and new ones go on the back, so the caller's deque
    // is empty when this returns.
    while (!fifo.isEmpty()) {
      Descriptor desc = (Descriptor) fifo.removeFirst();
      Descriptor targetDesc = null;
      // The edge count and each target id are read from the dex buffer through the source
      // descriptor.
      int edgeCount = desc.getReferenceCount(buffer);
      for (int i = 0; i < edgeCount; i++) {
        int id = desc.getReference(buffer, i);
        // Class ids are checked first and methods only when no class matches, so an id present in
        // both maps resolves to the class.
        targetDesc = (Descriptor) classes.get(id);
        if (targetDesc == null) {
          targetDesc = (Descriptor) methods.get(id);
        }
        // Ids found in neither map are dropped without a visitor call.
        if (targetDesc != null) {
          // A target is queued at most once: only if not yet visited, not a root (roots are seeded
          // by the caller) and not skipped.
          if (!targetDesc.visited
              && !Descriptor.isRoot(targetDesc)
              && !Descriptor.isSkipped(targetDesc)) {
            fifo.addLast(targetDesc);
          }
          // Marked even when it is a root or skipped, so later edges to it never queue it.
          targetDesc.visited = true;
          // Called for every resolved edge, including edges into nodes already visited, roots and
          // skipped nodes.
          visitor.visit(desc, targetDesc);
        }
      }
    }
  }

  // Compute a queue of the roots that are not skipped.
  public static Deque unmarkedQueue(List roots) {
    // Keeps the order of roots; skipped roots never enter the walk, so nodes reachable only
    // through them stay unvisited.
    Deque fifo = new ArrayDeque();
    for (Iterator it = roots.iterator(); it.hasNext(); ) {
      Descriptor desc = (Descriptor) it.next();
      if (!Descriptor.isSkipped(desc)) {
        fifo.addLast(desc);
      }
    }
    return fifo;
  }

  /**
   * Returns a new 12-entry array on each call, with the argument at index 2, zeros at 0, 1 and 3,
   * and 1, 2, 4, 8 repeated at 4 to 7 and 8 to 11.
   */
  public static int[] flagTable(int combinedRoot) {
    return new int[] {
        0, 0, combinedRoot, 0,
        1, 2, 4, 8,
        1, 2, 4, 8
    };
  }

  /**
   * Emits sixteen codes in a fixed sequence, each with an address derived from offset; with offset
   * 16 the addresses are 16 nine times, then 32 once, 24 four times and 20 twice.
   */
  public static void writeOpcodes(int offset, OpcodeWriter destination) {
    destination.emit(137, offset);
    destination.emit(255, offset);
    destination.emit(139, offset);
    destination.emit(144, offset);
    destination.emit(138, offset);
    destination.emit(5, offset);
    destination.emit(7, offset);
    destination.emit(140, offset);
    destination.emit(141, offset);

    destination.emit(1, offset + offset);

    destination.emit(3, offset + 8);
    destination.emit(2, offset + 8);
    destination.emit(8, offset + 8);
    destination.emit(142, offset + 8);

    destination.emit(4, offset + 4);
    destination.emit(6, offset + 4);

  }

  public static boolean isEncryptedUserdebug(Application context) {
    // True only when storage encryption is active and the build fingerprint contains the text
    // userdebug.
    return isStorageEncrypted(context) && Build.FINGERPRINT.contains("userdebug");
  }

  public static boolean isStorageEncrypted(Application context) {
    DevicePolicyManager devicePolicyManager =
        (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    // A missing DevicePolicyManager counts as status 0, ENCRYPTION_STATUS_UNSUPPORTED, which
    // matches no active state, so the result is false.
    int status =
        devicePolicyManager == null ? 0 : devicePolicyManager.getStorageEncryptionStatus();
    // Any of the three active variants counts; ACTIVATING and INACTIVE do not.
    return status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE
        || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY
        || status == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER;
  }

  /**
   * Returns the current Java-level stacks of all threads as a {@code ThreadStacksProto}.
   */
  public static ThreadStacksProto captureThreadStacks() {
    // Thread identities are dropped; only each thread's frame array is kept, in the map's
    // iteration order.
    ArrayList allStackTraces = new ArrayList(Thread.getAllStackTraces().values());
    return buildThreadStackProto(allStackTraces);
  }

  @VisibleForTesting
  public static ThreadStacksProto buildThreadStackProto(@NonNull List allStackTraces) {
    ThreadStacksProto.Builder threadStacksProto = ThreadStacksProto.newBuilder();
    // Adds one StackTraceProto per list element in list order; an element that is not a
    // StackTraceElement[] fails with ClassCastException.
    for (StackTraceElement[] stackTraceElements : (List<StackTraceElement[]>) allStackTraces) {
      threadStacksProto.addThreads(
          StackTraceProto.newBuilder().setFrames(toFrameProtos(stackTraceElements)));
    }
    return (ThreadStacksProto) threadStacksProto.build();
  }

  public static ArrayList toFrameProtos(StackTraceElement[] stackTraceElements) {
    // Capacity equals the frame count; only class and method names are recorded, never file names
    // or line numbers.
    ArrayList frameProtos = new ArrayList(stackTraceElements.length);
    for (StackTraceElement stackFrame : stackTraceElements) {
      StackFrameProto.Builder frameProto = StackFrameProto.newBuilder();

      String className = stackFrame.getClassName();
      String methodName = stackFrame.getMethodName();
      // Name is className.methodName, e.g. java.lang.Thread.run; String.valueOf keeps the sizing
      // step working for a null name, which is then appended as the text null.
      String name = new StringBuilder(
              String.valueOf(className).length() + 1 + String.valueOf(methodName).length())
          .append(className)
          .append(".")
          .append(methodName)
          .toString();

      frameProtos.add((StackFrameProto) frameProto.setName(name).build());
    }
    return frameProtos;
  }

  /**
   * Sums regular-file lengths recursively, skipping symbolic links so their targets are not
   * counted and link cycles cannot recurse endlessly.
   */
  public static long computeSubtreeSize(File[] all) {
    long size = 0L;
    // A SecurityException stops the loop over this array, but the sum built so far is still
    // returned; each recursive call catches its own, so a denied subdirectory only loses its own
    // part.
    try {
      for (File subtreeFile : all) {
        if (isSymbolicLink(subtreeFile)) {
          continue;
        } else if (subtreeFile.isFile()) {
          size += subtreeFile.length();
        } else if (subtreeFile.isDirectory()) {
          // listFiles returns null on an I/O error or denied access; such a directory adds
          // nothing.
          File[] children = subtreeFile.listFiles();
          if (children != null) {
            size += computeSubtreeSize(children);
          }
        } else {
          // Something else was found
          DiagnosticLogger.warn("DirStatsCapture", "not a link / dir / regular file: %s", subtreeFile);
        }
      }
    } catch (SecurityException e) {
      DiagnosticLogger.error("DirStatsCapture", "failure computing subtree size", e);
    }
    return size;
  }

  @VisibleForTesting
  public static boolean matchesAny(List denylist, String absolutePath) {
    // Uses matches(), so a pattern must cover the whole absolute path, not just part of it; an
    // empty list gives false.
    for (Pattern pattern : (List<Pattern>) denylist) {
      if (pattern.matcher(absolutePath).matches()) {
        return true;
      }
    }
    return false;
  }

  @VisibleForTesting
  public static boolean isSymbolicLink(File file) {
    // API 26 and later use java.nio Files.isSymbolicLink directly.
    if (Build.VERSION.SDK_INT >= 26) {
      return Files.isSymbolicLink(file.toPath());
    } else {
      try {
        // Only the parent is canonicalized and the name re-attached; if canonicalizing the whole
        // file gives a different path, the last element itself resolves elsewhere and counts as a
        // link, while links among parent directories do not.
        File canon = new File(file.getParentFile().getCanonicalFile(), file.getName());
        return !canon.getCanonicalFile().equals(canon.getAbsoluteFile());
      } catch (IOException e) {
        // If the check fails, assume a symbolic link.
        DiagnosticLogger.warn("DirStatsCapture", "Could not check symlink for file: %s, assuming symlink.", file);
        // Returning true makes computeSubtreeSize skip the entry, so an entry that cannot be
        // checked is left out of the total.
        return true;
      }
    }
  }

  @VisibleForTesting
  public static long collectDirStats(File baseDir, List output, int depth, Pattern... denylist) {
    // The task is built before its callback, since the callback takes the task; the long from
    // compute is returned unchanged.
    DirStatsTask task = new DirStatsTask(baseDir, output, depth, denylist);
    return task.compute(new DirStatsCallback(task));
  }

  public static List getDirStats(Context context, int depth, Pattern... denylist) {
    List output = new ArrayList();
    // Sits outside the try, so calling on the main thread throws instead of giving an empty list.
    checkNotMainThread();
    try {
      File baseDir = null;
      try {
        // The package data directory is preferred; if the package manager cannot find this
        // package, the parent of getFilesDir is the fallback.
        ApplicationInfo applicationInfo =
            context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        baseDir = new File(applicationInfo.dataDir);
      } catch (PackageManager.NameNotFoundException e) {
        DiagnosticLogger.warn("DirStatsCapture", 
            "Failed to use package manager getting data directory from context instead.");
        File filesDir = context.getFilesDir();
        baseDir = (filesDir != null) ? filesDir.getParentFile() : null;
      }
      // With no base directory there is nothing to scan, so an immutable empty list is returned.
      if (baseDir == null) {
        return Collections.emptyList();
      }
      collectDirStats(baseDir, output, depth, denylist);
    } catch (Exception e) {
      DiagnosticLogger.warn("DirStatsCapture", "Failed to retrieve DirStats: " + e);
      return Collections.emptyList();
    }
    return output;
  }

  public static long sizeOfFiles(File[] files) {
    return computeSubtreeSize(files);
  }

  /** Returns the current state of the process as a {@code ProcessStatsProto}. */
  public static ProcessStatsProto getProcessStats(Context context) {
    // Leaves the process name unset.
    return buildProcessStats(null, context);
  }

  public static ProcessStatsProto buildProcessStats(String processName, Context context) {
    // CPU time is the process's elapsed CPU time in milliseconds; Thread.activeCount is only an
    // estimate for the current thread group.
    ProcessStatsProto.Builder eventBuilder = ProcessStatsProto.newBuilder()
        .setCpuTime(android.os.Process.getElapsedCpuTime())
        .setAppInForeground(ProcessUtils.isAppInForeground(context))
        .setThreadCount(Thread.activeCount());
    if (processName != null) {
      eventBuilder.setProcessName(processName);
    }
    return (ProcessStatsProto) eventBuilder.build();
  }

  public static long currentElapsedMillis() {
    // Elapsed realtime counts from boot, deep sleep included, so stored values can be compared
    // across process restarts but not across reboots.
    return SystemClock.elapsedRealtime();
  }

  public static File getCacheFile(Context context) {
    // A null context throws NullPointerException before the cache dir is read.
    checkNotNull(context);
    File cacheDir = context.getCacheDir();
    String filename = getSafeProcessName(context);
    // 11 is the length of the _primes_mhd suffix added below; a process suffix abc gives
    // abc_primes_mhd in the cache directory.
    int filenameLength = String.valueOf(filename).length() + 11;
    StringBuilder stringBuilder = new StringBuilder(filenameLength);
    stringBuilder.append(filename);
    stringBuilder.append("_primes_mhd");
    return new File(cacheDir, stringBuilder.toString());
  }

  public static String getSafeProcessName(Context context) {
    String processName = ProcessUtils.getProcessSuffix(context);
    if (processName != null) {
      // Every character other than a letter, digit, dot or underscore becomes an underscore, then
      // the name is cut to 32 characters; :remote:svc becomes _remote_svc.
      processName = processName.replaceAll("[^a-zA-Z0-9\\._]", "_");
      processName = processName.substring(0, Math.min(32, processName.length()));
    } else {
      // A null suffix becomes an empty name instead of a null.
      processName = "";
    }
    return processName;
  }

  /**
   * Tries to delete the cached MHD file in the context cache directory; a {@link
   * SecurityException} is only logged.
   */
  public static void deleteCacheFile(Context context) {
    try {
      File file = getCacheFile(context);
      if (file.exists()) {
        // Only SecurityException is caught; the boolean from delete is not checked.
        file.delete();
      }
    } catch (SecurityException e) {
      DiagnosticLogger.info("SerializedMhdFile", "Error deleting file", e);
    }
  }

  /**
   * Initializes Primes from the given configuration supplier and the optional components that
   * are present.
   */
  public static PrimesApi buildPrimes(Context context,
      Provider configSupplier,
      Optional eventSink,
      Optional primesSupplier,
      Optional flagsSupplier,
      Optional optionalSupplier,
      Optional lateSupplier) {
    // Components start from the factory's values for this application; the context must be an
    // Application or the cast throws ClassCastException.
    PrimesComponents primesComponents = PrimesFactory.createPrimes((Application) context);
    // The config supplier is always set; each Optional below replaces one component only when
    // present.
    primesComponents.configSource = ConfigSource.create(configSupplier);
    if (eventSink.isPresent()) {
      primesComponents.eventSink = (PrimesConfig) eventSink.get();
    }
    if (primesSupplier.isPresent()) {
      // Method references make each stored supplier delegate every get to the given Provider.
      primesComponents.primesSupplier = ((Provider) primesSupplier.get())::get;
    }
    if (flagsSupplier.isPresent()) {
      // flagsSupplier fills the lateSupplier slot, which later becomes sessionSupplier.
      primesComponents.lateSupplier = ((Provider) flagsSupplier.get())::get;
    }
    if (optionalSupplier.isPresent()) {
      // optionalSupplier fills the slot that later becomes flagsSupplier2.
      primesComponents.optionalSupplier = ((Provider) optionalSupplier.get())::get;
    }
    if (lateSupplier.isPresent()) {
      Executor singleThreadedScheduler = (Executor) lateSupplier.get();
      // When present, this value is cast to an Executor and used to build the component factory.
      primesComponents.api = new ChimeSdkComponentFactory(singleThreadedScheduler);
    }
    // api, application, configSource and primesSupplier are required; any still null throws
    // NullPointerException here.
    ChimeSdkComponent chimeSdkComponent = (ChimeSdkComponent) checkNotNull(primesComponents.api);
    Application application = (Application) checkNotNull(primesComponents.application);
    ConfigSource configSource = (ConfigSource) checkNotNull(primesComponents.configSource);
    Provider primesSupplier2 = (Provider) checkNotNull(primesComponents.primesSupplier);
    // With no optionalSupplier, a SharedPreferencesSupplier over these components takes that role.
    Provider flagsSupplier2 =
        primesComponents.optionalSupplier == null
            ? new SharedPreferencesSupplier(primesComponents)
            : primesComponents.optionalSupplier;
    PrimesConfig eventSink2;
    // With no eventSink, a PrimesConfig is built from PrimesConfigDefaults settings, with its
    // other fields null, 0 or false.
    if (primesComponents.eventSink == null) {
      PrimesConfigDefaults defaults = new PrimesConfigDefaults();
      eventSink2 = new PrimesConfig(null, 0, 0, defaults.settings, null, null, false);
    } else {
      eventSink2 = primesComponents.eventSink;
    }
    // With no lateSupplier, a new DirSupplier is used.
    Provider sessionSupplier =
        primesComponents.lateSupplier == null ? new DirSupplier() : primesComponents.lateSupplier;
    ChimeComponentProvider primesApi =
        chimeSdkComponent.create(
            application,
            configSource,
            primesSupplier2,
            flagsSupplier2,
            eventSink2,
            sessionSupplier);
    // The created provider goes to PrimesApi.initialize, whose result is returned.
    return PrimesApi.initialize(primesApi);
  }

  /**
   * Builds a MetricConfig instance from the given suppliers and injected sets.
   */
  public static MetricsConfig buildMetricsConfig(BindingGroup metricsFeaturesBinding,
      @Deprecated Set memoryMetricSuppliers,
      @Deprecated Set timerMetricSuppliers,
      @Deprecated Set networkMetricSuppliers,
      @Deprecated Set samplingConfigSuppliers,
      @Deprecated Set packageMetricSuppliers,
      @Deprecated Set cpuMetricSuppliers,
      @Deprecated Set customEventSuppliers,
      @Deprecated Set primesOptionsSet,
      @Deprecated Set primesJankSet,
      @Deprecated Set launchEventSet,
      @Deprecated Set optionalSet,
      @Deprecated Set defaultSet,
      Optional memorySupplier,
      Optional timerSupplier,
      Optional networkSupplier,
      Optional samplingSupplier,
      Optional packageSupplier,
      Optional cpuSupplier,
      Optional customEventSupplier,
      Optional sessionSupplier,
      Optional optionsSupplier,
      Optional jankSupplier,
      Optional launchEventSupplier,
      Optional optionalSupplier,
      Optional defaultSupplier,
      Optional startupMetricSupplier,
      Optional extraMetricSupplier) {
    // Throws on the main thread before any supplier is read.
    checkNotMainThread();
    DefaultMetricsConfig metricsConfig = new DefaultMetricsConfig();

    // Each slot takes one source: the Optional if present, else the single element of its Set;
    // both together, or two or more set elements, throw IllegalArgumentException, and neither
    // leaves the Optional absent.
    metricsConfig.cpuMetrics =
        Optional.fromNullable(
            (MemoryMetric)
                getOptionalSingleton(memorySupplier, memoryMetricSuppliers));

    metricsConfig.networkMetrics =
        Optional.fromNullable(
            (TimerMetric)
                getOptionalSingleton(timerSupplier, timerMetricSuppliers));

    metricsConfig.frameMetrics =
        Optional.fromNullable(
            (SamplingConfig)
                getOptionalSingleton(samplingSupplier, samplingConfigSuppliers));

    metricsConfig.memoryMetrics =
        Optional.fromNullable(
            (NetworkMetric)
                getOptionalSingleton(networkSupplier, networkMetricSuppliers));

    metricsConfig.batteryMetrics =
        Optional.fromNullable(
            (PackageMetric)
                getOptionalSingleton(packageSupplier, packageMetricSuppliers));

    metricsConfig.timerMetrics =
        Optional.fromNullable(
            (CpuMetric)
                getOptionalSingleton(cpuSupplier, cpuMetricSuppliers));

    metricsConfig.customEvents =
        Optional.fromNullable(
            (CustomEvent)
                getOptionalSingleton(customEventSupplier, customEventSuppliers));

    // Session metrics have no injected set, so only the Optional can fill them.
    metricsConfig.sessionMetrics =
        Optional.fromNullable(
            (SessionMetric)
                getOptionalSingleton(sessionSupplier, Collections.emptySet()));

    metricsConfig.packageMetrics =
        Optional.fromNullable(
            (PrimesOptions)
                getOptionalSingleton(optionsSupplier, primesOptionsSet));

    metricsConfig.jankMetrics =
        Optional.fromNullable(
            (JankMetric)
                getOptionalSingleton(jankSupplier, primesJankSet));

    metricsConfig.launchEvents =
        Optional.fromNullable(
            (LaunchEventMetric)
                getOptionalSingleton(launchEventSupplier, launchEventSet));

    metricsConfig.alarmMetrics =
        Optional.fromNullable(
            (ComponentSource)
                getOptionalSingleton(optionalSupplier, optionalSet));

    metricsConfig.versionMetrics =
        Optional.fromNullable(
            (VersionMetricConfig)
                getOptionalSingleton(defaultSupplier, defaultSet));

    // Settings come from building the feature binding group.
    metricsConfig.settings = metricsFeaturesBinding.build();
    // Startup and extra metrics have no set source; when absent they keep the values
    // DefaultMetricsConfig starts with.
    metricsConfig.startupMetrics =
        startupMetricSupplier.isPresent()
            ? Optional.of((StartupMetric) startupMetricSupplier.get())
            : metricsConfig.startupMetrics;
    metricsConfig.extraMetrics =
        extraMetricSupplier.isPresent()
            ? Optional.of((ExtraMetric) extraMetricSupplier.get())
            : metricsConfig.extraMetrics;
    // The builder's fields are copied into an ImmutableMetricsConfig, which goes to
    // MetricsConfig.memoize and is returned from there.
    return MetricsConfig.memoize(
        new ImmutableMetricsConfig(
            metricsConfig.settings,
            metricsConfig.startupMetrics,
            metricsConfig.cpuMetrics,
            metricsConfig.networkMetrics,
            metricsConfig.frameMetrics,
            metricsConfig.extraMetrics,
            metricsConfig.memoryMetrics,
            metricsConfig.batteryMetrics,
            metricsConfig.timerMetrics,
            metricsConfig.customEvents,
            metricsConfig.sessionMetrics,
            metricsConfig.packageMetrics,
            metricsConfig.jankMetrics,
            metricsConfig.launchEvents,
            metricsConfig.alarmMetrics,
            metricsConfig.versionMetrics));
  }

  /**
   * Builds a {@link BindingGroup} that contains all given listeners and {@link BindingGroup}s.
   */
  public static BindingGroup buildAccountConfig(Set accountListenerSet,
      Set bindingGroupSet) {
    BindingGroupBuilder builder = BindingGroup.builder();

    // A null group or listener fails with NullPointerException.
    for (BindingGroup binder : (Set<BindingGroup>) bindingGroupSet) {
      checkNotNull(binder);
      builder.groups.add(binder);
    }
    for (ResultListener2 listener : (Set<ResultListener2>) accountListenerSet) {
      checkNotNull(listener);
      builder.bindings.add(listener);
    }
    // At least one group or listener is needed; two empty sets throw IllegalStateException.
    checkState(builder.groups.size() > 0 || builder.bindings.size() > 0);
    return new BindingGroup(builder.groups, builder.bindings, (byte) 0);
  }

  @Nullable
  public static Object getOptionalSingleton(Optional optional, Set injected) {
    // The Optional wins but must not coexist with injected values; an Optional plus one set
    // element throws.
    if (optional.isPresent()) {
      checkArgumentWithMessage(injected.isEmpty(), "Multiple configurations found.");
      return optional.get();
    } else if (injected.size() == 1) {
      return injected.iterator().next();
    }
    // Reached only for empty sets or sets of two or more: larger sets throw, an empty set returns
    // null.
    checkArgumentWithMessage(injected.size() <= 1, "Multiple configurations found.");
    return null;
  }

  /**
   * Returns true if the given {@link SharedPreferences} timestamp is set and at most {@code
   * cooldown} milliseconds old.
   *
   * <p>A stored timestamp that lies after the current elapsed time is erased.
   */
  public static boolean isTimestampFresh(SharedPreferences preferences,
      String name,
      long cooldown) {
    // Must run off the main thread; commit below writes to disk synchronously.
    checkNotMainThread();
    long timestamp = getTimestamp(preferences, name);
    long currentTime = currentElapsedMillis();
    // A stored time later than now means elapsed time has restarted since it was written, e.g.
    // stored 500000 but now 1200 after a reboot; the entry is removed and treated as unset.
    if (currentTime < timestamp) {
      boolean success = preferences.edit().remove(name).commit();
      if (!success) {
        DiagnosticLogger.error("SamplingUtil", "Failure storing timestamp to SharedPreferences");
      }
      timestamp = -1;
    }
    // Fresh when set and now <= stored + cooldown; stored 10000 with cooldown 5000 is fresh up to
    // 15000 and stale at 15001.
    return timestamp != -1L && (currentTime <= timestamp + cooldown);
  }

  /** Records the current elapsed time in the given {@link SharedPreferences}. */
  public static boolean recordTimestamp(SharedPreferences sharedPreferences, String name) {
    return putTimestamp(sharedPreferences, name, currentElapsedMillis());
  }

  /**
   * Saves a timestamp value into the given {@link SharedPreferences}.
   */
  public static boolean putTimestamp(SharedPreferences sharedPreferences,
      String name,
      long elapsedTimestamp) {
    // commit writes synchronously and returns whether the write succeeded.
    return sharedPreferences.edit().putLong(name, elapsedTimestamp).commit();
  }

  /**
   * Returns the given timestamp value, or {@code -1} if the value is unset.
   */
  public static long getTimestamp(SharedPreferences sharedPreferences, String name) {
    // -1 marks an unset value, so a stored -1 cannot be told apart from no value.
    return sharedPreferences.getLong(name, -1);
  }

  /** Compresses the given byte array buffer using {@link Deflater}. */
  public static byte[] deflate(byte[] input) throws IOException {
    // Uses the best compression level; the output stream starts at the input's length.
    Deflater compressor = new Deflater(Deflater.BEST_COMPRESSION);
    compressor.setInput(input);
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length);
    // finish must come before the loop, otherwise finished() never turns true and the loop never
    // ends.
    compressor.finish();
    byte[] buffer = new byte[1024];
    while (!compressor.finished()) {
      // Each pass copies up to 1024 compressed bytes into the output.
      int count = compressor.deflate(buffer);
      outputStream.write(buffer, 0, count);
    }
    outputStream.close();
    return outputStream.toByteArray();
  }

  public static void noOp() {}

  public static MetricTransmitter createAccountProvider(Context applicationContext,
      Tracker tracker,
      ConnectionBuilderFactory connectionBuilderFactory,
      Scheduler scheduler,
      String packageName,
      Set nameSupplierOptional) {
    // At most one NameSupplier is allowed; with none, NameSupplier.NULL is used.
    checkArgumentWithMessage(nameSupplierOptional.size() <= 1, "Multiple AccountProviders found.");
    NameSupplier supplier = NameSupplier.NULL;
    if (nameSupplierOptional.size() == 1) {
      supplier = (NameSupplier) nameSupplierOptional.iterator().next();
    }
    return new MetricTransmitter(applicationContext, tracker, packageName, supplier);
  }

  public static Long getPrimesVersion(Context context) {
    try {
      // The version is a string resource parsed as a decimal long; a null result means it was
      // missing or not a number.
      String versionString = context.getResources().getString(R.string.primes_version_number);
      try {
        return Long.parseLong(versionString);
      } catch (NumberFormatException e) {
        DiagnosticLogger.warn("PrimesVersion",
            versionString.length() != 0
                ? "Couldn't parse Primes version number from ".concat(versionString)
                : new String("Couldn't parse Primes version number from "));
      }
    } catch (Resources.NotFoundException e) {
      DiagnosticLogger.warn("PrimesVersion", "Primes version number string not found");
    }
    return null;
  }

  // Retries the call with the binder's calling identity cleared if it fails with a SecurityException.
  public static Object callWithIdentityFallback(IdentityCallable callable) {
    Object parentDescriptor;
    try {
      parentDescriptor = callable.call();
    } catch (SecurityException e) {
      // The call is repeated with the binder identity cleared only after a SecurityException; a
      // second SecurityException reaches the caller.
      long outerBinderIdentity = Binder.clearCallingIdentity();
      try {
        parentDescriptor = callable.call();
      } finally {
        // finally restores the identity even if the retry throws, so later binder calls on this
        // thread keep the original identity.
        Binder.restoreCallingIdentity(outerBinderIdentity);
      }
    }
    return parentDescriptor;
  }

  /** Returns the Phenotype content provider Uri for the given, encoded, path. */
  public static Uri phenotypeUri(String authority) {
    // The argument is percent-encoded and added as one path segment after a fixed content URI
    // prefix, so a slash in it becomes %2F.
    String encodedAuthority = String.valueOf(Uri.encode(authority));
    return Uri.parse(
        encodedAuthority.length() != 0
            ? "content://com.google.android.gms.phenotype/".concat(encodedAuthority)
            : new String("content://com.google.android.gms.phenotype/"));
  }

  public static ArrayList getLicenseMetadata(Context context) {
    // Offset 0 and length -1 read the whole resource.
    String licenseMetadataText =
        readRawResource(
            context.getApplicationContext(),
            "third_party_license_metadata",
            /* offset= */ 0,
            /* length= */ -1);
    // An empty source marks entries from the app's own resources; getLicenseText uses this to
    // choose where to read.
    return parseLicenseMetadata(licenseMetadataText, /* source= */ "");
  }

  public static ArrayList readLicenseMetadata(String licenseArtifact) {
    String licenseMetadataText =
        readJarEntry(
            "res/raw/third_party_license_metadata",
            licenseArtifact,
            /* offset= */ 0,
            /* length= */ -1);
    // A jar without the metadata entry yields an empty list; I/O failures still throw
    // RuntimeException from readJarEntry.
    return licenseMetadataText != null
        ? parseLicenseMetadata(licenseMetadataText, licenseArtifact)
        : new ArrayList();
  }

  public static ArrayList parseLicenseMetadata(String metadataText, String source) {
    // Each line is offset:length name, e.g. 120:345 libfoo gives offset 120, length 345, name
    // libfoo; split drops trailing empty strings, so a final newline adds no entry.
    String[] lines = metadataText.split("\n");
    ArrayList index = new ArrayList(lines.length);
    for (String line : lines) {
      int indexOfSpace = line.indexOf(' ');
      String[] offsetAndLength = line.substring(0, indexOfSpace).split(":");

      // A line is rejected with IllegalStateException unless its prefix splits into exactly two
      // colon parts and the space is not the first character.
      boolean valid = offsetAndLength.length == 2 && indexOfSpace > 0;
      String message = String.valueOf(line);
      checkStateWithMessage(valid,
          message.length() != 0 ? "Invalid license meta-data line:\n".concat(message) : new String("Invalid license meta-data line:\n"));

      // Offset is parsed as a long and length as an int; non-numeric parts throw
      // NumberFormatException.
      long offset = Long.parseLong(offsetAndLength[0]);
      int length = Integer.parseInt(offsetAndLength[1]);
      String libName = line.substring(indexOfSpace + 1);
      index.add(new LicenseMetadata(libName, offset, length, source));
    }

    // Sort the entries by their natural order.
    Collections.sort(index);
    return index;
  }

  /** Reads the license text of the given entry from the app resources or from its jar. */
  public static String getLicenseText(Context context, LicenseMetadata license) {
    long offset = license.offset;
    int length = license.length;
    String source = license.source;
    // An empty source means the app's raw resource; otherwise source is the path of a jar.
    if (source.isEmpty()) {
      return readRawResource(context, "third_party_licenses", offset, length);
    } else {
      String licenseText =
          readJarEntry("res/raw/third_party_licenses", source, offset, length);
      // A jar missing the entry is an error here, unlike in readLicenseMetadata.
      if (licenseText == null) {
        // 46 is the length of the fixed text appended after source.
        int sbLength = String.valueOf(source).length() + 46;
        StringBuilder sb = new StringBuilder(sbLength);
        sb.append(source);
        sb.append(" does not contain res/raw/");
        sb.append("third_party_licenses");
        throw new RuntimeException(sb.toString());
      }
      return licenseText;
    }
  }

  public static String readRawResource(Context context, String resourceName, long offset, int numBytes) {
    Resources resources = context.getApplicationContext().getResources();
    // The lookup uses the package that owns the g_global string; getIdentifier returns 0 for an
    // unknown name, and openRawResource then throws Resources.NotFoundException.
    InputStream stream =
        resources.openRawResource(
            resources.getIdentifier(
                resourceName, "raw", resources.getResourcePackageName(R.string.g_global)));
    return readStream(stream, offset, numBytes);
  }

  /**
   * Reads an entry from inside the jar and returns it as a string.
   *
   * @param targetEntry name of the entry within the jar file. For example: "res/raw/...".
   * @param jarName the name of the jar file containing the entry.
   * @param offset the number of bytes to skip before reading.
   * @param numBytes the number of bytes to read, or -1 to read the remainder of the stream.
   */
  public static String readJarEntry(String targetEntry, String jarName, long offset, int numBytes) {
    JarFile licenseJar = null;
    try {
      try {
        // The jar is opened on each call and closed in finally.
        licenseJar = new JarFile(jarName);
        JarEntry jarEntry = licenseJar.getJarEntry(targetEntry);
        if (jarEntry == null) {
          // A missing entry returns null; finally still closes the jar.
          return null;
        }
        return readStream(licenseJar.getInputStream(jarEntry), offset, numBytes);
      } catch (IOException e) {
        // I/O errors, opening the jar included, become unchecked RuntimeExceptions.
        throw new RuntimeException("Failed to read license text.", e);
      }
    } finally {
      try {
        if (licenseJar != null) {
          licenseJar.close();
        }
      } catch (IOException e) {
        // Ignore since we only read content from the file
      }
    }
  }

  /**
   * Reads a stream and returns it as a string.
   *
   * @param stream the stream from which to read characters.
   * @param offset the number of bytes to skip before reading.
   * @param numBytes the number of bytes to read, or -1 to read the remainder of the stream.
   */
  public static String readStream(InputStream stream, long offset, int numBytes) {
    byte[] buffer = new byte[1024];
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    try {
      stream.skip(offset);
      // Zero or a negative length means read to the end of the stream.
      if (numBytes <= 0) {
        numBytes = Integer.MAX_VALUE;
      }
      // Each read asks for at most min(remaining, 1024) bytes; 2500 bytes are read as 1024, 1024
      // and 452, stopping sooner at end of stream.
      for (int numRead = 1024; numBytes > 0; numBytes -= numRead) {
        numRead = stream.read(buffer, 0, Math.min(numBytes, 1024));
        if (numRead == -1) {
          break;
        }
        result.write(buffer, 0, numRead);
      }
      stream.close();
    } catch (IOException e) {
      throw new RuntimeException("Failed to read license or metadata text.", e);
    }
    try {
      // Bytes are decoded as UTF-8 only after all reads, so a multi-byte character split across
      // two chunks still decodes correctly.
      return result.toString("UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", e);
    }
  }

  public static ByteBuffer wrapBuffer(byte[] buffer) {
    return ByteBuffer.wrap(buffer);
  }
  public static void writeToFile(ByteBuffer buffer, String fileName) throws IOException {
    // rw mode creates a missing file and does not truncate, so existing bytes past the written
    // length remain.
    RandomAccessFile cacheFile = new RandomAccessFile(fileName, "rw");
    FileChannel channel = cacheFile.getChannel();
    try {
      // One write call, then the position is reset to 0 so the caller can reuse the buffer; the
      // cast to Buffer keeps the call binary-compatible with runtimes where ByteBuffer has no
      // covariant position override.
      channel.write(buffer);
      ((Buffer) buffer).position(0);
    } finally {
      channel.close();
    }
  }

  public static String hashString(String str) {
    // Folds characters from last to first as hash = hash * 31 + char, starting from a fixed seed
    // and wrapping on overflow.
    int len = str.length();
    long hash = 1125899906842597L;
    while (--len >= 0) {
      hash = hash * 31L + str.charAt(len);
    }
    // The mask clears the top four bits, so the hex string is never negative and has at most 15
    // digits.
    return Long.toHexString(hash & 0x0FFFFFFFFFFFFFFFL);
  }

  public static boolean equalsNullable(Object a, Object b) {
    // Two nulls are equal; a null and a non-null never are.
    return (a == null) ? (b == null) : a.equals(b);
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  /**
   * The message is formatted only on failure, so a passing check costs no string work.
   */
  public static void checkArgumentFormatted(boolean expression,
      String errorMessageTemplate,
      Object... errorMessageArgs) {
    if (!expression) {
      throw new IllegalArgumentException(
          lenientFormat(errorMessageTemplate, errorMessageArgs));
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkStateWithMessage(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  /**
   * Returns its argument so the check can be used inline, as in an assignment.
   */
  @NonNull
  public static <T> T checkNotNull(@Nullable T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static int checkElementIndex(int index, int size) {
    return checkIndex(index, size, "index");
  }

  /**
   * Valid range is 0 inclusive to size exclusive; the index is returned for inline use.
   */
  public static int checkIndex(int index, int size, String desc) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(badPositionMessage(index, size, desc));
    }
    return index;
  }

  /**
   * A negative index is reported first; index 5 with size 3 gives index (5) must be less than size
   * (3).
   */
  public static String badPositionMessage(int index, int size, String desc) {
    if (index < 0) {
      return lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
    } else if (size < 0) {
      // A negative size is a caller error, raised as IllegalArgumentException instead of returned
      // as a message.
      throw new IllegalArgumentException(
          new StringBuilder(26).append("negative size: ").append(size).toString());
    } else { // index >= size
      return lenientFormat("%s (%s) must be less than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }
  }

  public static String lenientFormat(String template, Object... args) {
    // A null template becomes the text null instead of throwing.
    template = String.valueOf(template);

    // start substituting the arguments into the '%s' placeholders
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    // Only the literal %s is replaced; other % sequences are copied as they are, and a null
    // argument is written as null.
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template.substring(templateStart, placeholderStart));
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    // Copies the text after the last used placeholder; placeholders left over stay as literal %s.
    builder.append(template.substring(templateStart));

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.length) {
      // Extra arguments are listed in brackets; lenientFormat("a %s", 1, 2, 3) gives a 1 [2, 3].
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }

  public static boolean isMainThread() {
    // Filled on the first call; threads racing here each store the same main thread.
    if (mainThread == null) {
      mainThread = Looper.getMainLooper().getThread();
    }
    return Thread.currentThread() == mainThread;
  }

  public static void checkNotMainThread() {
    if (isMainThread()) {
      throw new RuntimeException("Must be called on a background thread");
    }
  }

  public static Handler getMainHandler() {
    // Threads racing here may each create a Handler, but every one targets the main looper, so
    // whichever is kept works.
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    return mainHandler;
  }

  public static void postToMain(Runnable r) {
    getMainHandler().post(r);
  }

  public static void postToMainDelayed(Runnable r, long delayMs) {
    // Delay is in milliseconds, measured by the main looper's clock.
    getMainHandler().postDelayed(r, delayMs);
  }

  /**
   * Get an enum representing the currently connected network.
   */
  public static EnumValues getNetworkType(@Nullable NetworkInfo networkInfo) {
    // NetworkClassifier chooses the id, including for a null NetworkInfo.
    return networkTypeFromInt(NetworkClassifier.classify(networkInfo));
  }

  @VisibleForTesting
  public static EnumValues networkTypeFromInt(int networkTypeId) {
    // Ids 1 to 8 map to fixed types; every other value, 0 and negatives included, maps to UNKNOWN.
    switch (networkTypeId) {
      case 1:
        return EnumValues.TWO_G;
      case 2:
        return EnumValues.THREE_G;
      case 3:
        return EnumValues.FOUR_G;
      case 4:
        return EnumValues.WIFI;
      case 5:
        return EnumValues.CELLULAR_UNKNOWN;
      case 6:
        return EnumValues.WIRED;
      case 7:
        return EnumValues.BLUETOOTH;
      case 8:
        return EnumValues.NONE;
      default:
        return EnumValues.UNKNOWN;
    }
  }

  public static double getPentagonScale(double side) {
    // The fixed angles here and below are in radians, as Math.sin expects.
    return side / (Math.sin(0.9424777960769379) + 1);
  }

  public static double getPentagonHeight(double side) {
    return side * Math.sin(1.2566370614359172);
  }

  public static PointF[] getStarPoints(double outerRadius) {
    // Ten points alternate outer tip and inner corner, starting with the top tip.
    PointF[] points = new PointF[10];
    for (int i = 0; i < 10; i++) {
      points[i] = new PointF();
    }

    // The inner radius is a fixed ratio of the outer radius, given by two sine terms.
    double innerRadius =
        Math.sin(0.39269908169872414) * outerRadius / Math.sin(2.1205750411731104);

    double sinPtAngle = Math.sin(0.6283185307179586);
    double cosPtAngle = Math.cos(0.6283185307179586);
    double sinExtAngle = Math.sin(1.2566370614359172);
    double cosExtAngle = Math.cos(1.2566370614359172);

    points[0].x = 0;
    // Screen y grows downward, so the negative y puts this tip above the origin, which is the
    // star's center.
    points[0].y = (float) outerRadius * -1;

    // Fill in corners going clockwise.
    points[1].x = (float) (innerRadius * sinPtAngle);
    points[1].y = (float) (innerRadius * cosPtAngle) * -1;

    points[2].x = (float) (outerRadius * sinExtAngle);
    points[2].y = (float) (outerRadius * cosExtAngle) * -1;

    points[3].x = (float) (sinExtAngle * innerRadius);
    points[3].y = (float) (cosExtAngle * innerRadius);

    points[4].x = (float) (outerRadius * sinPtAngle);
    points[4].y = (float) (outerRadius * cosPtAngle);

    points[5].x = 0;
    points[5].y = (float) innerRadius;

    // Fill in left side.
    points[6].x = points[4].x * -1;
    // Points 6 to 9 mirror 4 down to 1 across the y axis, so the order stays clockwise.
    points[6].y = points[4].y;

    points[7].x = points[3].x * -1;
    points[7].y = points[3].y;

    points[8].x = points[2].x * -1;
    points[8].y = points[2].y;

    points[9].x = points[1].x * -1;
    points[9].y = points[1].y;

    return points;
  }

  public static Path toStarPath(PointF[] points) {
    Path path = new Path();
    // Uses EVEN_ODD fill; the path visits points in array order, and close adds the edge from the
    // last point back to the first.
    path.setFillType(Path.FillType.EVEN_ODD);
    path.moveTo(points[0].x, points[0].y);
    for (int index = 1; index < points.length; index++) {
      path.lineTo(points[index].x, points[index].y);
    }
    path.close();
    return path;
  }

  public static String formatOneDecimal(float value) {
    // The formatter and cache are created together, so a non-null numberFormat means the cache
    // exists.
    if (numberFormat == null) {
      numberFormat = NumberFormat.getNumberInstance();
      // Equal minimum and maximum force one decimal: 3 formats as 3.0, or 3,0 in locales that use
      // a comma.
      numberFormat.setMinimumFractionDigits(1);
      numberFormat.setMaximumFractionDigits(1);
      formatCache = new SparseArray();
    }

    // The key is the value times ten, rounded; 4.27 gives key 43, and a later call with 4.3 reuses
    // that string.
    int roundedValueX10 = Math.round(value * 10);
    String valueString = (String) formatCache.get(roundedValueX10);
    if (valueString == null) {
      // The cached text uses the locale of its first formatting; a later locale change does not
      // refresh it.
      valueString = numberFormat.format(value);
      formatCache.put(roundedValueX10, valueString);
    }

    return valueString;
  }

  // Breadth-first search of the view hierarchy for views accepted by the matcher.
  public static Collection findViews(ViewGroup root, TagMatcher matcher) {
    List result = new ArrayList();
    List queue = new ArrayList();
    queue.add(root);
    while (!queue.isEmpty()) {
      // remove(0) takes the oldest entry, giving breadth-first order; the root itself is tested
      // too.
      View view = (View) queue.remove(0);
      if (matcher.matches((Object) view)) {
        result.add(view);
      }
      // Children are queued whether or not their group matched.
      if (view instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) view;
        for (int i = 0, childCount = group.getChildCount(); i < childCount; ++i) {
          queue.add(group.getChildAt(i));
        }
      }
    }
    return result;
  }
}
