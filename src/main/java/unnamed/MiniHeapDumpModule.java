/*
 * Takes background memory samples. When the sampler is calibrated and the estimated ratio for a
 * reading reaches the threshold, it writes an hprof heap dump, analyzes it into failure records,
 * reports them as metrics and schedules an upload of the cache file. ActivityStartListener
 * schedules SampleTask ten seconds after an activity start, and ActivityPauseHandler cancels it;
 * SampleTask passes each reading to checkAndDumpHeap. The sample history is kept in shared
 * preferences, tied to a hash of the process name. A lock and a one-day interval keep dumps from
 * overlapping or repeating too often.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Debug;
import android.support.annotation.VisibleForTesting;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;
import javax.inject.Provider;

@TargetApi(23)
final class MiniHeapDumpModule extends ChimeTaskScheduler {
    /**
     * One day; a new dump is allowed only after this much elapsed time since the last attempt.
     */
    private static final long dumpIntervalMillis;
    /**
     * Process-wide singleton; the arguments of the first getInstance call fix its settings.
     */
    private static volatile MiniHeapDumpModule instance;
    public final ActivityLifecycleListener activityStartListener;
    public final ActivityLifecycleRegistry lifecycleRegistry;
    public final ActivityPauseListener activityPauseListener;
    /**
     * Future of the next SampleTask; ActivityStartListener sets it and cancelPendingSample clears
     * it.
     */
    public volatile ScheduledFuture pendingSample;
    public final MemorySampler memorySampler;
    public final ActivityLifecycleListener calibrationListener;
    public final SharedPreferences preferences;
    public final Provider executorProvider;
    /**
     * Held while dumping; tryLock makes a second concurrent caller skip the dump instead of
     * waiting for it.
     */
    private final ReentrantLock dumpLock;
    @VisibleForTesting
    private final AtomicLong lastDumpTimeMillis;
    private final Provider configProvider;
    private final HprofSerializer hprofSerializer;
    private final double threshold;

    static {
        dumpIntervalMillis = TimeUnit.DAYS.toMillis(1);
    }

    @VisibleForTesting
    private MiniHeapDumpModule(final ResultListener2 metricRecorder, final Application context, final ActivityLifecycleRegistry registry, final double threshold, final MemorySampler memorySampler, final HprofSerializer hprofSerializer, final Provider configProvider, final Provider executorProvider, final SharedPreferences preferences) {
        super(metricRecorder, context, configProvider, executorProvider, PageState.MINI_HEAP_DUMP);
        this.dumpLock = new ReentrantLock();
        this.lastDumpTimeMillis = new AtomicLong();
        this.activityStartListener = new ActivityStartListener(this);
        this.calibrationListener = new CalibrationListener(this);
        this.activityPauseListener = new ActivityPauseHandler(this);
        this.lifecycleRegistry = registry;
        this.threshold = threshold;
        // The sampler, serializer and both providers must be non-null; the registry and
        // preferences are stored without a check.
        this.memorySampler = PrimesUtil.<MemorySampler>checkNotNull(memorySampler);
        this.hprofSerializer = PrimesUtil.<HprofSerializer>checkNotNull(hprofSerializer);
        this.configProvider = PrimesUtil.<Provider>checkNotNull(configProvider);
        this.executorProvider = PrimesUtil.<Provider>checkNotNull(executorProvider);
        this.preferences = preferences;
    }

    /**
     * Synchronized so only one instance is built; later calls return it and ignore their
     * arguments. Each call still deletes the cache file when DiagnosticLogger is not ready.
     */
    static synchronized MiniHeapDumpModule getInstance(final ResultListener2 metricRecorder, final Application application, final Provider configProvider, final Provider executorProvider, final SharedPreferences sharedPreferences, final double threshold) {
        if (!DiagnosticLogger.isReady(application)) {
            PrimesUtil.deleteCacheFile(application);
        }
        if (MiniHeapDumpModule.instance == null) {
            final String processName = ((ProcessConfig)configProvider.get()).processName;
            int hashCode;
            // A missing process name hashes to 0, so every such process shares one sample history.
            if (processName == null) {
                hashCode = 0;
            }
            else {
                hashCode = processName.hashCode();
            }
            final ActivityLifecycleRegistry instance = ActivityLifecycleRegistry.getInstance(application);
            final PreferenceStore store = new PreferenceStore(sharedPreferences);
            final MemorySamplesProto memorySamplesProto = store.<MemorySamplesProto>get("primes.miniheapdump.memorySamples", MemorySamplesProto.getDefaultInstance());
            MemorySamplesProto empty;
            // Samples recorded for a different process are discarded.
            if (memorySamplesProto != null && memorySamplesProto.hasProcessHash() && memorySamplesProto.getProcessHash() != hashCode) {
                // For example, a history saved with hash 17 while the current hash is 42 starts
                // over empty; a history with no stored hash is kept.
                empty = MemorySamplesProto.empty();
            }
            else {
                empty = memorySamplesProto;
            }
            // The threshold is compared with the sampler's estimated ratio in
            // checkAndDumpHeap.
            MiniHeapDumpModule.instance = new MiniHeapDumpModule(metricRecorder, application, instance, threshold, new MemorySampler(store, empty, 1.2, hashCode, new Random()), new HprofSerializer(), configProvider, executorProvider, sharedPreferences);
        }
        return MiniHeapDumpModule.instance;
    }

    /**
     * Cancels with interruption, so a SampleTask that is already running may be interrupted; does
     * nothing when no sample is scheduled.
     */
    final void cancelPendingSample() {
        if (this.pendingSample != null) {
            this.pendingSample.cancel(true);
            this.pendingSample = null;
        }
    }

    /**
     * Always records the reading first, so the sampler gets every sample even when no dump
     * follows. The dump gate needs, in order: the module not shut down, no leftover hprof file, no
     * cache file present, and either no earlier attempt or at least a day since the last one.
     */
    final void checkAndDumpHeap(final int n) {
        this.memorySampler.recordSample(n);
        final boolean b = false;
        boolean b2 = b;
        if (!this.shutdown) {
            b2 = b;
            if (!DiagnosticLogger.hprofFile(this.application).exists()) {
                b2 = b;
                if (!PrimesUtil.getCacheFile((Context)this.application).exists()) {
                    final long value = this.lastDumpTimeMillis.get();
                    // For example, a last attempt at 5,000 ms allows the next dump at 86,405,000
                    // ms or later.
                    if (value == 0L || MiniHeapDumpModule.dumpIntervalMillis + value <= PrimesUtil.currentElapsedMillis()) {
                        b2 = true;
                    }
                    else {
                        b2 = b;
                    }
                }
            }
        }
        if (b2) {
            final MemorySampler memorySampler = this.memorySampler;
            final double threshold = this.threshold;
            boolean b3 = b;
            // An uncalibrated sampler never triggers a dump, whatever the reading.
            if (memorySampler.isCalibrated()) {
                b3 = b;
                if (memorySampler.estimateRatio(n) >= threshold) {
                    b3 = true;
                }
            }
            if (b3) {
                // The alert carries the reading that triggered the dump; the base record carries
                // every stored sample and is later merged into each analysis result.
                final MemoryAlert memoryAlert = (MemoryAlert)MemoryAlert.newBuilder().setType(MemoryAlertType.BACKGROUND_MEMORY_SAMPLE_THRESHOLD).setSampleCount(n).build();
                final FailureRecord failureRecord = (FailureRecord)FailureRecord.newBuilder().addAllCodes(this.memorySampler.samples).build();
                // Skips the dump entirely if another thread is already dumping.
                if (this.dumpLock.tryLock()) {
                    // Stamped before dumping, so a failed dump still waits a full day before the
                    // next try.
                    this.lastDumpTimeMillis.set(PrimesUtil.currentElapsedMillis());
                    try {
                        Debug.dumpHprofData(DiagnosticLogger.hprofFile(this.application).getAbsolutePath());
                        DiagnosticLogger.info("MiniHeapDumpMetric", "Hprof data dumped");
                        final File hprofFile = DiagnosticLogger.hprofFile(this.application);
                        final File cacheFile = PrimesUtil.getCacheFile((Context)this.application);
                        final HprofProcessor hprofProcessor = new HprofProcessor(this.hprofSerializer, (ProcessConfig)this.configProvider.get());
                        List<FailureRecord> reportHeapDumpResults;
                        // If dumpHprofData left no file, nothing is analyzed and the empty list
                        // reports nothing.
                        if (!hprofFile.exists()) {
                            reportHeapDumpResults = Collections.emptyList();
                        }
                        else {
                            // Capacity 2 covers the file-reader result plus, at most, the
                            // stream-reader retry.
                            reportHeapDumpResults = new ArrayList<>(2);
                            final FailureRecord analyze = hprofProcessor.analyze(new HprofFileReader(hprofProcessor, hprofFile), memoryAlert, cacheFile);
                            reportHeapDumpResults.add(analyze);
                            // A second pass with the stream reader is made when the first result was too large.
                            if (analyze.getReason() == HeapFailureReason.SERIALIZED_HEAP_DUMP_TOO_LARGE) {
                                reportHeapDumpResults.add(hprofProcessor.analyze(new HprofStreamReader(hprofProcessor, hprofFile), memoryAlert, cacheFile));
                            }
                        }
                        this.reportHeapDumpResults(failureRecord, reportHeapDumpResults);
                        // A missing cache file after analysis is logged as a serialization
                        // failure; otherwise its path is passed to DiagnosticLogger.upload.
                        if (!cacheFile.exists()) {
                            DiagnosticLogger.info("MiniHeapDumpMetric", "Failed to serialize to file.");
                        }
                        else {
                            DiagnosticLogger.info("MiniHeapDumpMetric", "Scheduling heap dump upload");
                            DiagnosticLogger.upload(this.application, cacheFile.getAbsolutePath(), "PRIMES_INTERNAL_ANDROID_PRIMES");
                        }
                    }
                    catch (IOException e) {
                        // Logged and swallowed; the finally block still removes the hprof file and
                        // releases the lock.
                        DiagnosticLogger.error("MiniHeapDumpMetric", "Failed to dump hprof data", e, new Object[0]);
                        return;
                    }
                    finally {
                        // The raw dump is deleted on every path, so it never blocks the
                        // hprof-exists check on the next reading.
                        DiagnosticLogger.deleteHprof(this.application);
                        this.dumpLock.unlock();
                    }
                    return;
                }
            }
        }
    }

    @Override
    final void initialize() {
        this.cancelPendingSample();
        this.lifecycleRegistry.unregister(this.activityStartListener);
        this.lifecycleRegistry.unregister(this.activityPauseListener);
        DiagnosticLogger.deleteHprof(this.application);
    }

    /**
     * Each result is merged over a copy of the base record: singular fields set in the result win,
     * and repeated fields from both are kept. A merge failure skips only that result; the others
     * are still dispatched.
     */
    private final void reportHeapDumpResults(final FailureRecord failureRecord, final List<FailureRecord> list) {
        for (final FailureRecord failureRecord2 : list) {
            try {
                final FailureRecord failureRecord3 = (FailureRecord)((FailureRecord.Builder)failureRecord.toBuilder()).mergeFrom(failureRecord2.toByteArray(), ExtensionRegistryLite.getEmptyRegistry()).build();
                final HeapDumpMetric.Builder builder = HeapDumpMetric.newBuilder();
                builder.setOutcome(AnalysisOutcome.newBuilder().setReport((AnalysisReport)AnalysisReport.newBuilder().setFailure(failureRecord3).build()));
                this.dispatchDefault((HeapDumpMetric)builder.build());
            }
            catch (InvalidProtocolBufferException e) {
                DiagnosticLogger.error("MiniHeapDumpMetric", "Failed to merge protos: ", e, new Object[0]);
            }
        }
    }

    /**
     * Wraps the ratio, or the sample-count id, as a measurement report and passes it to
     * dispatchDefault.
     */
    final void reportCalibration(final IndexedRatio indexedRatio) {
        final HeapDumpMetric.Builder builder = HeapDumpMetric.newBuilder();
        builder.setOutcome(AnalysisOutcome.newBuilder().setReport((AnalysisReport)AnalysisReport.newBuilder().setMeasurement(indexedRatio).build()));
        this.dispatchDefault((HeapDumpMetric)builder.build());
    }
}
