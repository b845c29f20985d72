/*
 * Schedules one package-metric collection per registration. startMonitoring registers the module
 * with the activity lifecycle registry, and the next activity start unregisters it and submits a
 * PackageMetricTask to the scheduled executor. initialize unregisters it, so no task runs if no
 * activity has started by then. The preferences, the system-app flag, the limit and the excluded
 * patterns sit in public fields for the task to read.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import javax.inject.Provider;

final class PackageMetricModule extends ChimeTaskScheduler implements ActivityLifecycleListener, ForegroundListener
{
    /**
     * Twelve hours, the interval that isSendDue passes to PrimesUtil.isTimestampFresh.
     */
    private static final long sendIntervalMillis;
    public final boolean ignoreSystemApps;
    public final int limit;
    public final SharedPreferences preferences;
    public final Pattern[] excludedPatterns;
    private final ActivityLifecycleRegistry lifecycleRegistry;

    static {
        sendIntervalMillis = TimeUnit.HOURS.toMillis(12);
    }

    static PackageMetricModule create(final ResultListener2 metricRecorder, final Application application, final Provider configProvider, final Provider executorProvider, final SharedPreferences sharedPreferences, final Optional analyticsConfig) {
        if (analyticsConfig.isPresent()) {
            analyticsConfig.get();
            throw new NoSuchMethodError();
        }
        return new PackageMetricModule(metricRecorder, application, configProvider, executorProvider, sharedPreferences);
    }

    /**
     * Checks the primes.packageMetric.lastSendTime preference against twelve hours;
     * PrimesUtil.isTimestampFresh decides what counts as due.
     */
    static boolean isSendDue(final SharedPreferences sharedPreferences) {
        return PrimesUtil.isTimestampFresh(sharedPreferences, "primes.packageMetric.lastSendTime", PackageMetricModule.sendIntervalMillis);
    }

    /**
     * Defaults: system apps are not ignored, the limit is -1 and there are no excluded patterns.
     */
    private PackageMetricModule(final ResultListener2 metricRecorder, final Application context, final Provider configProvider, final Provider executorProvider, final SharedPreferences sharedPreferences) {
        this(metricRecorder, context, configProvider, executorProvider, sharedPreferences, false, -1, new Pattern[0]);
    }

    private PackageMetricModule(final ResultListener2 metricRecorder, final Application context, final Provider configProvider, final Provider executorProvider, final SharedPreferences preferences, final boolean ignoreSystemApps, final int limit, final Pattern... excludedPatterns) {
        super(metricRecorder, context, configProvider, executorProvider, PageState.PACKAGE_METRIC);
        this.preferences = preferences;
        this.ignoreSystemApps = ignoreSystemApps;
        this.limit = limit;
        this.excludedPatterns = excludedPatterns;
        this.lifecycleRegistry = ActivityLifecycleRegistry.getInstance(context);
    }

    @Override
    public final void startMonitoring() {
        this.lifecycleRegistry.register(this);
    }

    @Override
    public final void onBackground() {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        // Unregistering first means the task runs once per startMonitoring call, even when several
        // activities start.
        this.lifecycleRegistry.unregister(this);
        this.getScheduledExecutor().submit(new PackageMetricTask(this));
    }

    @Override
    final void initialize() {
        this.lifecycleRegistry.unregister(this);
    }
}
