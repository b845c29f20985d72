/*
 * Turns Android HealthStats snapshots into protocol-buffer messages and subtracts an earlier
 * message from a later one to get deltas. It also keeps one battery snapshot in SharedPreferences
 * between runs. Most to* methods read numeric keys from a HealthStats, leave zero or absent values
 * unset, and return null when nothing positive remains; toAppHealthProto is the exception and
 * always returns a message. Each diff* method takes (latest, baseline), returns latest untouched
 * when either side is null, subtracts field by field, and returns null when an isEmpty* predicate
 * finds nothing positive. A separate static path builds feature flags from PrimesFlags defaults
 * and reads them back into a new PrimesFlags.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.health.HealthStats;
import android.os.health.TimerStat;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances hold only the preference-backed store and a few display fields. The conversion, diff
 * and flag methods are static and work only on the values passed to them, so they need no
 * instance.
 */
public class PrimesHealthHelper {
  /**
   * Wraps the SharedPreferences given to the constructor. The battery snapshot is read and written
   * through it under the key "primes.battery.snapshot", while removal goes past it to the
   * underlying preferences.
   */
  public final PreferenceStore store;

  public boolean enabled;

  public String subtitle;
  public String label;
  public String description;
  public Drawable icon;
  public Drawable activeIcon;
  public boolean active;

  /**
   * Builds one Flag per feature, keyed by feature name, then initialises the flag system with the
   * context. The seven enable_* flags use a key prefix that includes this app's package name, so
   * each app gets its own values. disable_memory_summary_metrics uses the bare "primes:" prefix
   * and so has one key for every app. Each enable_* default comes from the matching field of
   * initialConfig; the shared flag defaults to false.
   */
  public static Map<String, Flag> buildFlagMap(Context context, PrimesFlags initialConfig) {
    // For a package named example.app the key prefix becomes "primes:example.app:". The flag-name
    // prefix "PrimesFlagsFeature__" is the same for both builders, so only the key prefix
    // separates per-app flags from shared ones.
    FlagBuilder perAppFlag = new FlagBuilder("primes-ph").withFlagPrefix("PrimesFlagsFeature__")
        .withKeyPrefix(String.format("primes:%s:", context.getPackageName()))
        .finish();
    FlagBuilder globalFlag =
        new FlagBuilder("primes-ph").withFlagPrefix("PrimesFlagsFeature__").withKeyPrefix("primes:").finish();
    // Pairs each flag name with its default from initialConfig. Adding a feature here also needs a
    // matching read in loadConfig, because that method looks flags up by the same literal names.
    FlagValue[] flagEntries =
        new FlagValue[] {
          new FlagValue("enable_leak_detection", initialConfig.leakDetectionConfig),
          new FlagValue("enable_leak_detection_v2", initialConfig.leakDetectionV2Config),
          new FlagValue("enable_magic_eye_log", initialConfig.magicEyeLogConfig),
          new FlagValue("enable_startup_trace", initialConfig.startupTraceConfig),
          new FlagValue("enable_url_auto_sanitization", initialConfig.urlAutoSanitizationConfig),
          new FlagValue("enable_persist_crash_stats", initialConfig.crashPersistenceConfig),
          new FlagValue("enable_primes_for_primes", initialConfig.selfTimerConfig)
        };
    Map<String, Flag> flagMap = new HashMap<>();
    for (FlagValue flagEntry : flagEntries) {
      // HashMap.put replaces an earlier entry with the same name, so if two entries shared a name
      // only the later one would remain in the map.
      flagMap.put(flagEntry.name, perAppFlag.createFlag(flagEntry.name, flagEntry.enabled));
    }
    flagMap.put(
        "disable_memory_summary_metrics", globalFlag.createFlag("disable_memory_summary_metrics", false));
    // Runs after every Flag object has been created and before the map is returned, so any get() a
    // caller makes on the returned flags comes after this initialisation.
    Flag.init(context);
    return flagMap;
  }

  /**
   * Reads each flag's current value and copies it into a fresh PrimesFlags through
   * PrimesConfigBuilder. The lookups use the same literal names as buildFlagMap. A name that did
   * not match would make flagMap.get return null, and the chained .get() would then throw a
   * NullPointerException. Each value is cast to Boolean, so a flag holding another type would fail
   * here with a ClassCastException.
   */
  public static PrimesFlags loadConfig(Context context, PrimesFlags initialConfig) {
    Map<String, Flag> flagMap = buildFlagMap(context, initialConfig);
    Boolean leakDetectionV2 = (Boolean) flagMap.get("enable_leak_detection_v2").get();
    Boolean memorySummaryDisabled = (Boolean) flagMap.get("disable_memory_summary_metrics").get();
    Boolean leakDetection = (Boolean) flagMap.get("enable_leak_detection").get();
    Boolean magicEyeLog = (Boolean) flagMap.get("enable_magic_eye_log").get();
    Boolean crashPersistence = (Boolean) flagMap.get("enable_persist_crash_stats").get();
    Boolean startupTrace = (Boolean) flagMap.get("enable_startup_trace").get();
    Boolean urlAutoSanitization = (Boolean) flagMap.get("enable_url_auto_sanitization").get();
    Boolean selfTimer = (Boolean) flagMap.get("enable_primes_for_primes").get();
    // The builder fields are assigned in a different order from the reads above. That order has no
    // effect, because nothing is built until build() is called at the end.
    PrimesConfigBuilder builder = new PrimesConfigBuilder();
    builder.leakDetectionConfig = leakDetection;
    builder.leakDetectionV2Config = leakDetectionV2;
    builder.memorySummaryDisabledConfig = memorySummaryDisabled;
    builder.magicEyeLogConfig = magicEyeLog;
    builder.crashPersistenceConfig = crashPersistence;
    builder.startupTraceConfig = startupTrace;
    builder.urlAutoSanitizationConfig = urlAutoSanitization;
    builder.selfTimerConfig = selfTimer;
    return builder.build();
  }

  /**
   * Takes its defaults from a PrimesFlags built with no fields set. Each feature's default is
   * therefore whatever PrimesConfigBuilder produces when left untouched, before any flag override
   * is applied.
   */
  public static PrimesFlags getConfig(Context context) {
    return loadConfig(context, new PrimesConfigBuilder().build());
  }

  /**
   * The store is the only state set here. The display fields keep Java defaults (false or null)
   * until a caller assigns them.
   */
  public PrimesHealthHelper(SharedPreferences preferences) {
    store = new PreferenceStore(preferences);
  }

  /**
   * Used by every to* method to wrap a plain name in the name message attached to timers,
   * counters, measurements, system stats and alarm stats.
   */
  public static ServiceNameProto toNameProto(String name) {
    return (ServiceNameProto) ServiceNameProto.newBuilder().setName(name).build();
  }

  /**
   * Reads the saved snapshot back and returns null when none is stored. Optional fields that are
   * absent in the stored message come back as null rather than as protobuf defaults, so a caller
   * can tell "not recorded" apart from zero. Stats is passed through without a presence check.
   */
  @Nullable
  public BatterySnapshot batterySnapshot() {
    // store.read is given this message type's parser. A null result means nothing usable is
    // stored, and the method stops before reading any field.
    BatterySnapshotProto primesProto =
        (BatterySnapshotProto) store.read("primes.battery.snapshot", BatterySnapshotProto.parser());
    if (primesProto == null) {
      return null;
    }
    ProcessStateProto processState;
    if (!primesProto.hasProcessState()) {
      processState = null;
    } else {
      // An enum number with no matching constant makes forNumber return null. It is replaced with
      // UNKNOWN, so a stored process state always yields a non-null value here.
      ProcessStateProto parsedProcess = ProcessStateProto.forNumber(primesProto.getProcessStateValue());
      if (parsedProcess == null) {
        parsedProcess = ProcessStateProto.UNKNOWN;
      }
      processState = parsedProcess;
    }
    return new BatterySnapshot(
        primesProto.getStats(),
        !primesProto.hasElapsedTime() ? null : primesProto.getElapsedTime(),
        !primesProto.hasCurrentTime() ? null : primesProto.getCurrentTime(),
        !primesProto.hasVersion() ? null : primesProto.getVersion(),
        !primesProto.hasVersionHash() ? null : primesProto.getVersionHash(),
        processState,
        !primesProto.hasEventName() ? null : primesProto.getEventName(),
        !primesProto.hasEventNameConstant() ? null : primesProto.getEventNameConstant(),
        !primesProto.hasExtension() ? null : primesProto.getExtension());
  }

  /**
   * Inverse of batterySnapshot: each null field is left unset, so reading it back gives null
   * again. The whole message replaces whatever was saved earlier under the same key, and the
   * returned boolean is whatever store.write reports.
   */
  public boolean enrollBatterySnapshot(BatterySnapshot batterySnapshot) {
    BatterySnapshotProto.Builder proto = BatterySnapshotProto.newBuilder();
    if (batterySnapshot.stats != null) {
      proto.setStats(batterySnapshot.stats);
    }
    if (batterySnapshot.elapsedTime != null) {
      proto.setElapsedTime(batterySnapshot.elapsedTime);
    }
    if (batterySnapshot.currentTime != null) {
      proto.setCurrentTime(batterySnapshot.currentTime);
    }
    if (batterySnapshot.version != null) {
      proto.setVersion(batterySnapshot.version);
    }
    if (batterySnapshot.versionHash != null) {
      proto.setVersionHash(batterySnapshot.versionHash);
    }
    if (batterySnapshot.processState != null) {
      // Stores the enum's number rather than the constant; batterySnapshot turns it back with
      // forNumber.
      proto.setProcessStateValue(batterySnapshot.processState.getNumber());
    }
    if (batterySnapshot.eventName != null) {
      proto.setEventName(batterySnapshot.eventName);
    }
    if (batterySnapshot.eventNameConstant != null) {
      proto.setEventNameConstant(batterySnapshot.eventNameConstant);
    }
    if (batterySnapshot.extension != null) {
      proto.setExtension(batterySnapshot.extension);
    }
    return store.write("primes.battery.snapshot", (BatterySnapshotProto) proto.build());
  }

  /**
   * Uses commit(), which writes synchronously, instead of going through the store. Afterwards the
   * key that batterySnapshot reads is gone until enrollBatterySnapshot writes it again.
   */
  public void removeBatterySnapshotEnrollment() {
    store.preferences.edit().remove("primes.battery.snapshot").commit();
  }

  /**
   * Converts one platform TimerStat into a TimerProto and attaches a name only when one is given.
   * The zero check runs after the name is set, so a named timer with zero count and zero time
   * still yields null. Only the count is clamped: a count of 0 with time -5 is kept, because the
   * time is not zero.
   */
  @Nullable
  public static TimerProto timerStatToProto(@Nullable String serviceName, TimerStat stat) {
    TimerProto.Builder proto =
        TimerProto.newBuilder()
            .setCount(stat.getCount())
            .setTime(stat.getTime());
    // Negative counts are stored as zero.
    if (proto.getCount() < 0) {
      proto.setCount(0);
    }
    if (serviceName != null) {
      proto.setTimerName(toNameProto(serviceName));
    }
    if (proto.getCount() == 0 && proto.getTime() == 0) {
      return null;
    }
    return (TimerProto) proto.build();
  }

  /**
   * Returns latest as-is when either side is null, so a timer found only in latest is reported
   * whole and a timer missing from latest gives null. Otherwise count and time are subtracted
   * separately: latest 7 and 900 against baseline 4 and 600 gives 3 and 300, named after latest.
   * Equal values on both fields give null, and negative differences are kept.
   */
  @Nullable
  @VisibleForTesting
  public static TimerProto diffTimerStats(@Nullable TimerProto latest, @Nullable TimerProto baseline) {
    if (latest == null || baseline == null) {
      return latest;
    }

    int countDiff = latest.getCount() - baseline.getCount();
    long timeDiff = latest.getTime() - baseline.getTime();
    if (countDiff == 0 && timeDiff == 0) {
      return null;
    }
    return (TimerProto) TimerProto.newBuilder()
        .setTimerName(latest.getIdentifier())
        .setCount(countDiff)
        .setTime(timeDiff)
        .build();
  }

  /**
   * A zero value gives null before anything is built. Any other value, negative included, is kept,
   * and a null name is simply left off.
   */
  @Nullable
  public static CounterProto counterToProto(String serviceName, int value) {
    if (value == 0) {
      return null;
    }
    CounterProto.Builder proto = CounterProto.newBuilder().setCounterValue(value);
    if (serviceName != null) {
      proto.setCounterName(toNameProto(serviceName));
    }
    return (CounterProto) proto.build();
  }

  /**
   * Follows the same null rule as diffTimerStats. A latest with no value set is treated as nothing
   * to report, even when baseline has one. Latest 12 against baseline 5 gives 7, and equal values
   * give null. The name always comes from latest.
   */
  @Nullable
  @VisibleForTesting
  public static CounterProto diffCounter(@Nullable CounterProto latest, @Nullable CounterProto baseline) {
    if (latest == null || baseline == null) {
      return latest;
    }
    if (!latest.hasValue()) {
      return null;
    }
    CounterProto.Builder countDiff = CounterProto.newBuilder().setCounterName(latest.getIdentifier());
    int valueDiff = latest.getValue() - baseline.getValue();
    if (valueDiff == 0) {
      return null;
    }
    return (CounterProto) countDiff.setCounterValue(valueDiff).build();
  }

  /**
   * Reads six measurements, sets only the non-zero ones, and adds the process name when one is
   * given. Null is returned when no field is positive, which is also the result for null stats.
   * Because zeros stay unset, a later diffMeasurements sees them as absent in latest and skips
   * them.
   */
  @Nullable
  @VisibleForTesting
  public static MeasurementsProto measurementsToProto(String serviceName, HealthStats stats) {
    MeasurementsProto.Builder proto = MeasurementsProto.newBuilder();
    // getMeasurementOrZero reports both null stats and a missing key as 0, and the != 0 checks
    // then leave the field unset. A negative measurement is still set.
    long value = getMeasurementOrZero(stats, 30001);
    if (value != 0) {
      proto.setUserTimeMs(value);
    }
    value = getMeasurementOrZero(stats, 30002);
    if (value != 0) {
      proto.setSystemTimeMs(value);
    }
    value = getMeasurementOrZero(stats, 30003);
    if (value != 0) {
      proto.setStartsCount(value);
    }
    value = getMeasurementOrZero(stats, 30004);
    if (value != 0) {
      proto.setCrashesCount(value);
    }
    value = getMeasurementOrZero(stats, 30005);
    if (value != 0) {
      proto.setAnrCount(value);
    }
    value = getMeasurementOrZero(stats, 30006);
    if (value != 0) {
      proto.setForegroundMs(value);
    }
    if (serviceName != null) {
      proto.setProcessName(toNameProto(serviceName));
    }
    // Setting the name does not count toward non-emptiness. A named message holding only zero or
    // negative values still returns null.
    MeasurementsProto measurements = (MeasurementsProto) proto.build();
    if (isEmptyMeasurements(measurements)) {
      return null;
    }
    return measurements;
  }

  /**
   * Subtracts only the fields that latest actually has. A field missing from baseline reads as the
   * protobuf default 0, so latest's value passes through unchanged: userTimeMs 500 against 200
   * gives 300, and 500 against an unset field gives 500. A field set only in baseline is dropped,
   * zero differences stay unset, and the process name is copied from latest.
   */
  @Nullable
  public static MeasurementsProto diffMeasurements(
      @Nullable MeasurementsProto latest, @Nullable MeasurementsProto baseline) {
    if (latest == null || baseline == null) {
      return latest;
    }
    MeasurementsProto.Builder proto = MeasurementsProto.newBuilder();
    long valueDiff;
    if (latest.hasUserTimeMs()) {
      valueDiff = latest.getUserTimeMs() - baseline.getUserTimeMs();
      if (valueDiff != 0) {
        proto.setUserTimeMs(valueDiff);
      }
    }
    if (latest.hasSystemTimeMs()) {
      valueDiff = latest.getSystemTimeMs() - baseline.getSystemTimeMs();
      if (valueDiff != 0) {
        proto.setSystemTimeMs(valueDiff);
      }
    }
    if (latest.hasStartsCount()) {
      valueDiff = latest.getStartsCount() - baseline.getStartsCount();
      if (valueDiff != 0) {
        proto.setStartsCount(valueDiff);
      }
    }
    if (latest.hasCrashesCount()) {
      valueDiff = latest.getCrashesCount() - baseline.getCrashesCount();
      if (valueDiff != 0) {
        proto.setCrashesCount(valueDiff);
      }
    }
    if (latest.hasAnrCount()) {
      valueDiff = latest.getAnrCount() - baseline.getAnrCount();
      if (valueDiff != 0) {
        proto.setAnrCount(valueDiff);
      }
    }
    if (latest.hasForegroundMs()) {
      valueDiff = latest.getForegroundMs() - baseline.getForegroundMs();
      if (valueDiff != 0) {
        proto.setForegroundMs(valueDiff);
      }
    }
    // The name is copied even when no numeric field changed. It does not stop the empty check
    // below from returning null.
    proto.setProcessName(latest.getIdentifier());
    MeasurementsProto measurements = (MeasurementsProto) proto.build();
    // isEmptyMeasurements looks only for a value above zero. A diff in which every field went
    // down, so all deltas are negative, is therefore returned as null rather than as a message of
    // negative deltas.
    if (isEmptyMeasurements(measurements)) {
      return null;
    }
    return measurements;
  }

  /**
   * Null counts as empty. Only positive values make a message non-empty; zero and negative values
   * both count as nothing, and the name is ignored.
   */
  public static boolean isEmptyMeasurements(MeasurementsProto measurements) {
    return measurements == null
        || (measurements.getUserTimeMs() <= 0
            && measurements.getSystemTimeMs() <= 0
            && measurements.getStartsCount() <= 0
            && measurements.getCrashesCount() <= 0
            && measurements.getAnrCount() <= 0
            && measurements.getForegroundMs() <= 0);
  }

  /**
   * Collects per-service stats through GaugeCombiner and wakeup-alarm counts through
   * CounterSetCombiner. With null stats both maps are empty, both lists are empty, and the result
   * is null.
   */
  @Nullable
  @VisibleForTesting
  public static HistogramSample toSystemStatsProto(String serviceName, HealthStats stats) {
    HistogramSample.Builder proto = HistogramSample.newBuilder();
    proto.setServicesList(GaugeCombiner.INSTANCE.fromMap(getStatsMap(stats, 40001)));
    // getMeasurementMap reads a fixed key whatever is passed, and the 40002 given here matches
    // that key.
    proto.setWakeupAlarmsList(CounterSetCombiner.INSTANCE.fromMap(getMeasurementMap(stats, 40002)));
    if (serviceName != null) {
      proto.setPackageName(toNameProto(serviceName));
    }
    HistogramSample sample = (HistogramSample) proto.build();
    if (isEmptySystemStats(sample)) {
      return null;
    }
    return sample;
  }

  /**
   * Follows the same null rule as the other diff methods. Each list is combined by its own
   * combiner's mergeLists, and the package name is taken from latest. A result with both lists
   * empty after merging gives null.
   */
  @Nullable
  public static HistogramSample diffSystemStats(
      @Nullable HistogramSample latest, @Nullable HistogramSample baseline) {
    if (latest == null || baseline == null) {
      return latest;
    }
    HistogramSample.Builder proto = HistogramSample.newBuilder();
    proto.setServicesList(GaugeCombiner.INSTANCE.mergeLists(latest.getServicesList(), baseline.getServicesList()));
    proto.setWakeupAlarmsList(
        CounterSetCombiner.INSTANCE.mergeLists(latest.getWakeupAlarmsList(), baseline.getWakeupAlarmsList()));
    proto.setPackageName(latest.getIdentifier());
    HistogramSample sample = (HistogramSample) proto.build();
    if (isEmptySystemStats(sample)) {
      return null;
    }
    return sample;
  }

  /**
   * Non-empty when either list has at least one entry; the package name alone does not count.
   */
  public static boolean isEmptySystemStats(HistogramSample sample) {
    return sample == null || (sample.getServicesCount() == 0 && sample.getWakeupAlarmsCount() == 0);
  }

  /**
   * Works like measurementsToProto for two counters that are read as long and narrowed to int.
   * Zero values stay unset, and a message with nothing positive gives null.
   */
  @Nullable
  @VisibleForTesting
  public static AlarmStatsProto toAlarmStatsProto(String serviceName, HealthStats stats) {
    AlarmStatsProto.Builder proto = AlarmStatsProto.newBuilder();
    int value = (int) getMeasurementOrZero(stats, 50001);
    if (value != 0) {
      proto.setStartServiceCount(value);
    }
    value = (int) getMeasurementOrZero(stats, 50002);
    if (value != 0) {
      proto.setLaunchCount(value);
    }
    if (serviceName != null) {
      proto.setServiceName(toNameProto(serviceName));
    }
    AlarmStatsProto alarmStats = (AlarmStatsProto) proto.build();
    if (isEmptyAlarmStats(alarmStats)) {
      return null;
    }
    return alarmStats;
  }

  /**
   * Latest start-service count 10 against baseline 6 sets 4, while a launch count equal on both
   * sides stays unset. If both fields end up zero or negative, the result is null.
   */
  @Nullable
  public static AlarmStatsProto diffAlarmStats(
      @Nullable AlarmStatsProto latest, @Nullable AlarmStatsProto baseline) {
    if (latest == null || baseline == null) {
      return latest;
    }
    AlarmStatsProto.Builder proto = AlarmStatsProto.newBuilder();
    int valueDiff;
    if (latest.hasStartServiceCount()) {
      valueDiff = latest.getStartServiceCount() - baseline.getStartServiceCount();
      if (valueDiff != 0) {
        proto.setStartServiceCount(valueDiff);
      }
    }
    if (latest.hasLaunchCount()) {
      valueDiff = latest.getLaunchCount() - baseline.getLaunchCount();
      if (valueDiff != 0) {
        proto.setLaunchCount(valueDiff);
      }
    }
    proto.setServiceName(latest.getIdentifier());
    AlarmStatsProto stats = (AlarmStatsProto) proto.build();
    if (isEmptyAlarmStats(stats)) {
      return null;
    }
    return stats;
  }

  /**
   * Counts only positive values. A message carrying just a service name, or only negative deltas,
   * is empty.
   */
  public static boolean isEmptyAlarmStats(AlarmStatsProto alarmStats) {
    return alarmStats == null
        || (alarmStats.getStartServiceCount() <= 0 && alarmStats.getLaunchCount() <= 0);
  }

  /**
   * Unlike the other to* methods, this never returns null: null stats give a message with every
   * scalar unset and every list empty. Scalars are read with getMeasurementOrZero and left unset
   * at zero. Single timers come from getTimerOrNull, and timer lists from getTimerList. Each local
   * variable is only a holder, and the setter called with it decides which field the value lands
   * in.
   */
  public static AppHealthProto toAppHealthProto(@Nullable HealthStats stats) {
    AppHealthProto.Builder appHealth = AppHealthProto.newBuilder();
    long wakeLockTimeMs = getMeasurementOrZero(stats, 10001);
    if (wakeLockTimeMs != 0) {
      appHealth.setRealtimeBatteryMs(wakeLockTimeMs);
    }
    long partialTimeMs = getMeasurementOrZero(stats, 10002);
    if (partialTimeMs != 0) {
      appHealth.setUptimeBatteryMs(partialTimeMs);
    }
    long windowTimeMs = getMeasurementOrZero(stats, 10003);
    if (windowTimeMs != 0) {
      appHealth.setRealtimeScreenOffBatteryMs(windowTimeMs);
    }
    long draws = getMeasurementOrZero(stats, 10004);
    if (draws != 0) {
      appHealth.setUptimeScreenOffBatteryMs(draws);
    }
    // getTimerList hands the platform's name-keyed timer map to TimerStatCombiner.fromMap; an
    // absent key gives an empty list.
    appHealth.setWakelocksFullList(getTimerList(stats, 10005));
    appHealth.setWakelocksPartialList(getTimerList(stats, 10006));
    appHealth.setWakelocksWindowList(getTimerList(stats, 10007));
    appHealth.setWakelocksDrawList(getTimerList(stats, 10008));
    appHealth.setSyncsList(getTimerList(stats, 10009));
    appHealth.setJobsList(getTimerList(stats, 10010));
    // getTimerOrNull returns null both for an absent key and for an all-zero timer, so in either
    // case the field stays unset.
    TimerProto realtimeBattery = getTimerOrNull(stats, 10011);
    if (realtimeBattery != null) {
      appHealth.setGpsSensor(realtimeBattery);
    }
    appHealth.setSensorsList(getTimerList(stats, 10012));
    // Processes and packages hold nested HealthStats per name, so they use TimerCombiner and
    // HistogramCombiner instead of TimerStatCombiner. diffAppHealth merges these lists with the
    // same combiners.
    appHealth.setProcessesList(TimerCombiner.INSTANCE.fromMap(getStatsMap(stats, 10014)));
    appHealth.setPackagesList(HistogramCombiner.INSTANCE.fromMap(getStatsMap(stats, 10015)));
    long memory = getMeasurementOrZero(stats, 10016);
    if (memory != 0) {
      appHealth.setWifiIdleMs(memory);
    }
    memory = getMeasurementOrZero(stats, 10017);
    if (memory != 0) {
      appHealth.setWifiRxMs(memory);
    }
    memory = getMeasurementOrZero(stats, 10018);
    if (memory != 0) {
      appHealth.setWifiTxMs(memory);
    }
    long proportional = getMeasurementOrZero(stats, 10019);
    if (proportional != 0) {
      appHealth.setWifiPowerMams(proportional);
    }
    long uss = getMeasurementOrZero(stats, 10020);
    if (uss != 0) {
      appHealth.setBluetoothIdleMs(uss);
    }
    long heap = getMeasurementOrZero(stats, 10021);
    if (heap != 0) {
      appHealth.setBluetoothRxMs(heap);
    }
    long globalRx = getMeasurementOrZero(stats, 10022);
    if (globalRx != 0) {
      appHealth.setBluetoothTxMs(globalRx);
    }
    long globalRx2 = getMeasurementOrZero(stats, 10023);
    if (globalRx2 != 0) {
      appHealth.setBluetoothPowerMams(globalRx2);
    }
    long globalTx = getMeasurementOrZero(stats, 10024);
    if (globalTx != 0) {
      appHealth.setMobileIdleMs(globalTx);
    }
    globalTx = getMeasurementOrZero(stats, 10025);
    if (globalTx != 0) {
      appHealth.setMobileRxMs(globalTx);
    }
    long tcpSizes = getMeasurementOrZero(stats, 10026);
    if (tcpSizes != 0) {
      appHealth.setMobileTxMs(tcpSizes);
    }
    tcpSizes = getMeasurementOrZero(stats, 10027);
    if (tcpSizes != 0) {
      appHealth.setMobilePowerMams(tcpSizes);
    }
    tcpSizes = getMeasurementOrZero(stats, 10028);
    if (tcpSizes != 0) {
      appHealth.setWifiRunningMs(tcpSizes);
    }
    tcpSizes = getMeasurementOrZero(stats, 10029);
    if (tcpSizes != 0) {
      appHealth.setWifiFullLockMs(tcpSizes);
    }
    TimerProto userActivity = getTimerOrNull(stats, 10030);
    if (userActivity != null) {
      appHealth.setWifiScan(userActivity);
    }
    long userActivityCount = getMeasurementOrZero(stats, 10031);
    if (userActivityCount != 0) {
      appHealth.setWifiMulticastMs(userActivityCount);
    }
    TimerProto swapData = getTimerOrNull(stats, 10032);
    if (swapData != null) {
      appHealth.setAudio(swapData);
    }
    TimerProto screen = getTimerOrNull(stats, 10033);
    if (screen != null) {
      appHealth.setVideo(screen);
    }
    TimerProto phoneData = getTimerOrNull(stats, 10034);
    if (phoneData != null) {
      appHealth.setFlashlight(phoneData);
    }
    TimerProto audio = getTimerOrNull(stats, 10035);
    if (audio != null) {
      appHealth.setCamera(audio);
    }
    TimerProto video = getTimerOrNull(stats, 10036);
    if (video != null) {
      appHealth.setForegroundActivity(video);
    }
    TimerProto flashlight = getTimerOrNull(stats, 10037);
    if (flashlight != null) {
      appHealth.setBluetoothScan(flashlight);
    }
    TimerProto cameraTorch = getTimerOrNull(stats, 10038);
    if (cameraTorch != null) {
      appHealth.setProcessStateTopMs(cameraTorch);
    }
    TimerProto bluetoothScan = getTimerOrNull(stats, 10039);
    if (bluetoothScan != null) {
      appHealth.setProcessStateForegroundServiceMs(bluetoothScan);
    }
    TimerProto idleMode = getTimerOrNull(stats, 10040);
    if (idleMode != null) {
      appHealth.setProcessStateTopSleepingMs(idleMode);
    }
    TimerProto phoneOff = getTimerOrNull(stats, 10041);
    if (phoneOff != null) {
      appHealth.setProcessStateForegroundMs(phoneOff);
    }
    TimerProto fullScreenBrightness = getTimerOrNull(stats, 10042);
    if (fullScreenBrightness != null) {
      appHealth.setProcessStateBackgroundMs(fullScreenBrightness);
    }
    TimerProto phoneScanning = getTimerOrNull(stats, 10043);
    if (phoneScanning != null) {
      appHealth.setProcessStateCachedMs(phoneScanning);
    }
    TimerProto signalWeak = getTimerOrNull(stats, 10044);
    if (signalWeak != null) {
      appHealth.setVibrator(signalWeak);
    }
    long gpsSignalLevels = getMeasurementOrZero(stats, 10045);
    if (gpsSignalLevels != 0) {
      appHealth.setOtherUserActivityCount(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10046);
    if (gpsSignalLevels != 0) {
      appHealth.setButtonUserActivityCount(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10047);
    if (gpsSignalLevels != 0) {
      appHealth.setTouchUserActivityCount(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10048);
    if (gpsSignalLevels != 0) {
      appHealth.setMobileRxBytes(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10049);
    if (gpsSignalLevels != 0) {
      appHealth.setMobileTxBytes(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10050);
    if (gpsSignalLevels != 0) {
      appHealth.setWifiRxBytes(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10051);
    if (gpsSignalLevels != 0) {
      appHealth.setWifiTxBytes(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10052);
    if (gpsSignalLevels != 0) {
      appHealth.setBluetoothRxBytes(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10053);
    if (gpsSignalLevels != 0) {
      appHealth.setBluetoothTxBytes(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10054);
    if (gpsSignalLevels != 0) {
      appHealth.setMobileRxPackets(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10055);
    if (gpsSignalLevels != 0) {
      appHealth.setMobileTxPackets(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10056);
    if (gpsSignalLevels != 0) {
      appHealth.setWifiRxPackets(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10057);
    if (gpsSignalLevels != 0) {
      appHealth.setWifiTxPackets(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10058);
    if (gpsSignalLevels != 0) {
      appHealth.setBluetoothRxPackets(gpsSignalLevels);
    }
    gpsSignalLevels = getMeasurementOrZero(stats, 10059);
    if (gpsSignalLevels != 0) {
      appHealth.setBluetoothTxPackets(gpsSignalLevels);
    }
    TimerProto phoneRadio = getTimerOrNull(stats, 10061);
    if (phoneRadio != null) {
      appHealth.setMobileRadioActive(phoneRadio);
    }
    // wakeLockTimeMs is reused for the three CPU fields. Its earlier value was already copied into
    // the builder, so overwriting it changes nothing already set.
    wakeLockTimeMs = getMeasurementOrZero(stats, 10062);
    if (wakeLockTimeMs != 0) {
      appHealth.setUserCpuTimeMs(wakeLockTimeMs);
    }
    wakeLockTimeMs = getMeasurementOrZero(stats, 10063);
    if (wakeLockTimeMs != 0) {
      appHealth.setSystemCpuTimeMs(wakeLockTimeMs);
    }
    wakeLockTimeMs = getMeasurementOrZero(stats, 10064);
    if (wakeLockTimeMs != 0) {
      appHealth.setCpuPowerMams(wakeLockTimeMs);
    }
    // Fields that were never set stay absent, and that is what lets the has* checks in
    // diffAppHealth skip them.
    return (AppHealthProto) appHealth.build();
  }

  // Passes every timer entry through the mapper, tagged with the kind of list it belongs to.
  public static void applyWakeLockNames(AppHealthProto.Builder builder, StatNameMapper statNameMapper) {
    // ensure*Mutable is called before each loop so the indexed setters can replace entries in
    // place. Each entry is swapped for the mapper's result, tagged with its list kind: the four
    // wakelock lists use WAKELOCK, syncs use SYNC, jobs use JOB and sensors use SENSOR. Processes,
    // packages and single timers are left alone. The builder is changed in place, so this must run
    // before build().
    builder.ensureWakelocksFullMutable();
    for (int i = 0; i < builder.getWakelocksFullCount(); i++) {
      builder.setWakelocksFull(i, statNameMapper.mapTypedName(StatType.WAKELOCK, builder.getWakelocksFull(i)));
    }

    builder.ensureWakelocksPartialMutable();
    for (int i = 0; i < builder.getWakelocksPartialCount(); i++) {
      builder.setWakelocksPartial(
          i, statNameMapper.mapTypedName(StatType.WAKELOCK, builder.getWakelocksPartial(i)));
    }

    builder.ensureWakelocksWindowMutable();
    for (int i = 0; i < builder.getWakelocksWindowCount(); i++) {
      builder.setWakelocksWindow(
          i, statNameMapper.mapTypedName(StatType.WAKELOCK, builder.getWakelocksWindow(i)));
    }

    builder.ensureWakelocksDrawMutable();
    for (int i = 0; i < builder.getWakelocksDrawCount(); i++) {
      builder.setWakelocksDraw(i, statNameMapper.mapTypedName(StatType.WAKELOCK, builder.getWakelocksDraw(i)));
    }

    builder.ensureSyncsMutable();
    for (int i = 0; i < builder.getSyncsCount(); i++) {
      builder.setSyncs(i, statNameMapper.mapTypedName(StatType.SYNC, builder.getSyncs(i)));
    }

    builder.ensureJobsMutable();
    for (int i = 0; i < builder.getJobsCount(); i++) {
      builder.setJobs(i, statNameMapper.mapTypedName(StatType.JOB, builder.getJobs(i)));
    }

    builder.ensureSensorsMutable();
    for (int i = 0; i < builder.getSensorsCount(); i++) {
      builder.setSensors(i, statNameMapper.mapTypedName(StatType.SENSOR, builder.getSensors(i)));
    }
  }

  // Passes every timer entry through the mapper without a list kind.
  public static void applyStatNames(AppHealthProto.Builder builder, StatNameMapper statNameMapper) {
    // Covers the same seven lists in the same order as applyWakeLockNames, but each entry goes
    // through mapName with no kind. Running both methods on one builder would pass each entry
    // through the mapper twice.
    builder.ensureWakelocksFullMutable();
    for (int i = 0; i < builder.getWakelocksFullCount(); i++) {
      builder.setWakelocksFull(i, statNameMapper.mapName(builder.getWakelocksFull(i)));
    }

    builder.ensureWakelocksPartialMutable();
    for (int i = 0; i < builder.getWakelocksPartialCount(); i++) {
      builder.setWakelocksPartial(i, statNameMapper.mapName(builder.getWakelocksPartial(i)));
    }

    builder.ensureWakelocksWindowMutable();
    for (int i = 0; i < builder.getWakelocksWindowCount(); i++) {
      builder.setWakelocksWindow(i, statNameMapper.mapName(builder.getWakelocksWindow(i)));
    }

    builder.ensureWakelocksDrawMutable();
    for (int i = 0; i < builder.getWakelocksDrawCount(); i++) {
      builder.setWakelocksDraw(i, statNameMapper.mapName(builder.getWakelocksDraw(i)));
    }

    builder.ensureSyncsMutable();
    for (int i = 0; i < builder.getSyncsCount(); i++) {
      builder.setSyncs(i, statNameMapper.mapName(builder.getSyncs(i)));
    }

    builder.ensureJobsMutable();
    for (int i = 0; i < builder.getJobsCount(); i++) {
      builder.setJobs(i, statNameMapper.mapName(builder.getJobs(i)));
    }

    builder.ensureSensorsMutable();
    for (int i = 0; i < builder.getSensorsCount(); i++) {
      builder.setSensors(i, statNameMapper.mapName(builder.getSensors(i)));
    }
  }

  /**
   * Subtracts baseline from latest across every field that toAppHealthProto fills. Scalars follow
   * one pattern: each is diffed only when latest has it, a field missing from baseline counts as
   * 0, and a zero result is left unset. Lists are merged by combiners. Each single timer goes
   * through diffTimerStats, so a timer missing from baseline passes through whole and one missing
   * from latest is dropped.
   */
  @Nullable
  public static AppHealthProto diffAppHealth(
      @Nullable AppHealthProto latest, @Nullable AppHealthProto baseline) {
    // Returning latest itself means the caller gets back the very object it passed in, not a new
    // message.
    if (latest == null || baseline == null) {
      return latest;
    }
    AppHealthProto.Builder proto = AppHealthProto.newBuilder();
    long valueDiff;
    // Example: latest realtime battery 5000 against baseline 3500 sets 1500, while latest 3500
    // against baseline 3500 leaves the field unset.
    if (latest.hasRealtimeBatteryMs()) {
      valueDiff = latest.getRealtimeBatteryMs() - baseline.getRealtimeBatteryMs();
      if (valueDiff != 0) {
        proto.setRealtimeBatteryMs(valueDiff);
      }
    }
    if (latest.hasUptimeBatteryMs()) {
      valueDiff = latest.getUptimeBatteryMs() - baseline.getUptimeBatteryMs();
      if (valueDiff != 0) {
        proto.setUptimeBatteryMs(valueDiff);
      }
    }
    if (latest.hasRealtimeScreenOffBatteryMs()) {
      valueDiff = latest.getRealtimeScreenOffBatteryMs() - baseline.getRealtimeScreenOffBatteryMs();
      if (valueDiff != 0) {
        proto.setRealtimeScreenOffBatteryMs(valueDiff);
      }
    }
    if (latest.hasUptimeScreenOffBatteryMs()) {
      valueDiff = latest.getUptimeScreenOffBatteryMs() - baseline.getUptimeScreenOffBatteryMs();
      if (valueDiff != 0) {
        proto.setUptimeScreenOffBatteryMs(valueDiff);
      }
    }
    // List diffs are delegated to TimerStatCombiner, which decides how entries are matched
    // between the two lists.
    proto.setWakelocksFullList(
        TimerStatCombiner.INSTANCE.mergeLists(latest.getWakelocksFullList(), baseline.getWakelocksFullList()));
    proto.setWakelocksPartialList(
        TimerStatCombiner.INSTANCE.mergeLists(latest.getWakelocksPartialList(), baseline.getWakelocksPartialList()));
    proto.setWakelocksWindowList(
        TimerStatCombiner.INSTANCE.mergeLists(latest.getWakelocksWindowList(), baseline.getWakelocksWindowList()));
    proto.setWakelocksDrawList(
        TimerStatCombiner.INSTANCE.mergeLists(latest.getWakelocksDrawList(), baseline.getWakelocksDrawList()));
    proto.setSyncsList(TimerStatCombiner.INSTANCE.mergeLists(latest.getSyncsList(), baseline.getSyncsList()));
    proto.setJobsList(TimerStatCombiner.INSTANCE.mergeLists(latest.getJobsList(), baseline.getJobsList()));

    // The has* checks turn an unset timer into null so diffTimerStats can apply its null rule.
    // Calling getGpsSensor on an unset field would instead return a default instance, which would
    // be subtracted as if it held zero.
    TimerProto timerStat =
        diffTimerStats(
            latest.hasGpsSensor() ? latest.getGpsSensor() : null,
            baseline.hasGpsSensor() ? baseline.getGpsSensor() : null);
    if (timerStat != null) {
      proto.setGpsSensor(timerStat);
    }

    // Sensors use TimerStatCombiner like the wakelock, sync and job lists, so all seven timer
    // lists are matched the same way.
    proto.setSensorsList(TimerStatCombiner.INSTANCE.mergeLists(latest.getSensorsList(), baseline.getSensorsList()));
    // Processes and packages use their own combiners rather than TimerStatCombiner, matching the
    // types built in toAppHealthProto.
    proto.setProcessesList(TimerCombiner.INSTANCE.mergeLists(latest.getProcessesList(), baseline.getProcessesList()));
    proto.setPackagesList(HistogramCombiner.INSTANCE.mergeLists(latest.getPackagesList(), baseline.getPackagesList()));
    if (latest.hasWifiIdleMs()) {
      valueDiff = latest.getWifiIdleMs() - baseline.getWifiIdleMs();
      if (valueDiff != 0) {
        proto.setWifiIdleMs(valueDiff);
      }
    }
    if (latest.hasWifiRxMs()) {
      valueDiff = latest.getWifiRxMs() - baseline.getWifiRxMs();
      if (valueDiff != 0) {
        proto.setWifiRxMs(valueDiff);
      }
    }
    if (latest.hasWifiTxMs()) {
      valueDiff = latest.getWifiTxMs() - baseline.getWifiTxMs();
      if (valueDiff != 0) {
        proto.setWifiTxMs(valueDiff);
      }
    }
    if (latest.hasWifiPowerMams()) {
      valueDiff = latest.getWifiPowerMams() - baseline.getWifiPowerMams();
      if (valueDiff != 0) {
        proto.setWifiPowerMams(valueDiff);
      }
    }
    if (latest.hasBluetoothIdleMs()) {
      valueDiff = latest.getBluetoothIdleMs() - baseline.getBluetoothIdleMs();
      if (valueDiff != 0) {
        proto.setBluetoothIdleMs(valueDiff);
      }
    }
    if (latest.hasBluetoothRxMs()) {
      valueDiff = latest.getBluetoothRxMs() - baseline.getBluetoothRxMs();
      if (valueDiff != 0) {
        proto.setBluetoothRxMs(valueDiff);
      }
    }
    if (latest.hasBluetoothTxMs()) {
      valueDiff = latest.getBluetoothTxMs() - baseline.getBluetoothTxMs();
      if (valueDiff != 0) {
        proto.setBluetoothTxMs(valueDiff);
      }
    }
    if (latest.hasBluetoothPowerMams()) {
      valueDiff = latest.getBluetoothPowerMams() - baseline.getBluetoothPowerMams();
      if (valueDiff != 0) {
        proto.setBluetoothPowerMams(valueDiff);
      }
    }
    if (latest.hasMobileIdleMs()) {
      valueDiff = latest.getMobileIdleMs() - baseline.getMobileIdleMs();
      if (valueDiff != 0) {
        proto.setMobileIdleMs(valueDiff);
      }
    }
    if (latest.hasMobileRxMs()) {
      valueDiff = latest.getMobileRxMs() - baseline.getMobileRxMs();
      if (valueDiff != 0) {
        proto.setMobileRxMs(valueDiff);
      }
    }
    if (latest.hasMobileTxMs()) {
      valueDiff = latest.getMobileTxMs() - baseline.getMobileTxMs();
      if (valueDiff != 0) {
        proto.setMobileTxMs(valueDiff);
      }
    }
    if (latest.hasMobilePowerMams()) {
      valueDiff = latest.getMobilePowerMams() - baseline.getMobilePowerMams();
      if (valueDiff != 0) {
        proto.setMobilePowerMams(valueDiff);
      }
    }
    if (latest.hasWifiRunningMs()) {
      valueDiff = latest.getWifiRunningMs() - baseline.getWifiRunningMs();
      if (valueDiff != 0) {
        proto.setWifiRunningMs(valueDiff);
      }
    }
    if (latest.hasWifiFullLockMs()) {
      valueDiff = latest.getWifiFullLockMs() - baseline.getWifiFullLockMs();
      if (valueDiff != 0) {
        proto.setWifiFullLockMs(valueDiff);
      }
    }
    // stats is reused for each single-timer diff. It is assigned fresh before every use, so a null
    // from one timer cannot reach the next setter.
    TimerProto stats =
        diffTimerStats(
            latest.hasWifiScan() ? latest.getWifiScan() : null,
            baseline.hasWifiScan() ? baseline.getWifiScan() : null);
    if (stats != null) {
      proto.setWifiScan(stats);
    }
    if (latest.hasWifiMulticastMs()) {
      valueDiff = latest.getWifiMulticastMs() - baseline.getWifiMulticastMs();
      if (valueDiff != 0) {
        proto.setWifiMulticastMs(valueDiff);
      }
    }
    stats =
        diffTimerStats(
            latest.hasAudio() ? latest.getAudio() : null,
            baseline.hasAudio() ? baseline.getAudio() : null);
    if (stats != null) {
      proto.setAudio(stats);
    }
    stats =
        diffTimerStats(
            latest.hasVideo() ? latest.getVideo() : null,
            baseline.hasVideo() ? baseline.getVideo() : null);
    if (stats != null) {
      proto.setVideo(stats);
    }
    stats =
        diffTimerStats(
            latest.hasFlashlight() ? latest.getFlashlight() : null,
            baseline.hasFlashlight() ? baseline.getFlashlight() : null);
    if (stats != null) {
      proto.setFlashlight(stats);
    }
    stats =
        diffTimerStats(
            latest.hasCamera() ? latest.getCamera() : null,
            baseline.hasCamera() ? baseline.getCamera() : null);
    if (stats != null) {
      proto.setCamera(stats);
    }
    stats =
        diffTimerStats(
            latest.hasForegroundActivity() ? latest.getForegroundActivity() : null,
            baseline.hasForegroundActivity() ? baseline.getForegroundActivity() : null);
    if (stats != null) {
      proto.setForegroundActivity(stats);
    }
    stats =
        diffTimerStats(
            latest.hasBluetoothScan() ? latest.getBluetoothScan() : null,
            baseline.hasBluetoothScan() ? baseline.getBluetoothScan() : null);
    if (stats != null) {
      proto.setBluetoothScan(stats);
    }
    stats =
        diffTimerStats(
            latest.hasProcessStateTopMs() ? latest.getProcessStateTopMs() : null,
            baseline.hasProcessStateTopMs() ? baseline.getProcessStateTopMs() : null);
    if (stats != null) {
      proto.setProcessStateTopMs(stats);
    }
    stats =
        diffTimerStats(
            latest.hasProcessStateForegroundServiceMs() ? latest.getProcessStateForegroundServiceMs() : null,
            baseline.hasProcessStateForegroundServiceMs() ? baseline.getProcessStateForegroundServiceMs() : null);
    if (stats != null) {
      proto.setProcessStateForegroundServiceMs(stats);
    }
    stats =
        diffTimerStats(
            latest.hasProcessStateTopSleepingMs() ? latest.getProcessStateTopSleepingMs() : null,
            baseline.hasProcessStateTopSleepingMs() ? baseline.getProcessStateTopSleepingMs() : null);
    if (stats != null) {
      proto.setProcessStateTopSleepingMs(stats);
    }
    stats =
        diffTimerStats(
            latest.hasProcessStateForegroundMs() ? latest.getProcessStateForegroundMs() : null,
            baseline.hasProcessStateForegroundMs() ? baseline.getProcessStateForegroundMs() : null);
    if (stats != null) {
      proto.setProcessStateForegroundMs(stats);
    }
    stats =
        diffTimerStats(
            latest.hasProcessStateBackgroundMs() ? latest.getProcessStateBackgroundMs() : null,
            baseline.hasProcessStateBackgroundMs() ? baseline.getProcessStateBackgroundMs() : null);
    if (stats != null) {
      proto.setProcessStateBackgroundMs(stats);
    }
    stats =
        diffTimerStats(
            latest.hasProcessStateCachedMs() ? latest.getProcessStateCachedMs() : null,
            baseline.hasProcessStateCachedMs() ? baseline.getProcessStateCachedMs() : null);
    if (stats != null) {
      proto.setProcessStateCachedMs(stats);
    }
    stats =
        diffTimerStats(
            latest.hasVibrator() ? latest.getVibrator() : null,
            baseline.hasVibrator() ? baseline.getVibrator() : null);
    if (stats != null) {
      proto.setVibrator(stats);
    }
    if (latest.hasOtherUserActivityCount()) {
      valueDiff = latest.getOtherUserActivityCount() - baseline.getOtherUserActivityCount();
      if (valueDiff != 0) {
        proto.setOtherUserActivityCount(valueDiff);
      }
    }
    if (latest.hasButtonUserActivityCount()) {
      valueDiff = latest.getButtonUserActivityCount() - baseline.getButtonUserActivityCount();
      if (valueDiff != 0) {
        proto.setButtonUserActivityCount(valueDiff);
      }
    }
    if (latest.hasTouchUserActivityCount()) {
      valueDiff = latest.getTouchUserActivityCount() - baseline.getTouchUserActivityCount();
      if (valueDiff != 0) {
        proto.setTouchUserActivityCount(valueDiff);
      }
    }
    if (latest.hasMobileRxBytes()) {
      valueDiff = latest.getMobileRxBytes() - baseline.getMobileRxBytes();
      if (valueDiff != 0) {
        proto.setMobileRxBytes(valueDiff);
      }
    }
    if (latest.hasMobileTxBytes()) {
      valueDiff = latest.getMobileTxBytes() - baseline.getMobileTxBytes();
      if (valueDiff != 0) {
        proto.setMobileTxBytes(valueDiff);
      }
    }
    if (latest.hasWifiRxBytes()) {
      valueDiff = latest.getWifiRxBytes() - baseline.getWifiRxBytes();
      if (valueDiff != 0) {
        proto.setWifiRxBytes(valueDiff);
      }
    }
    if (latest.hasWifiTxBytes()) {
      valueDiff = latest.getWifiTxBytes() - baseline.getWifiTxBytes();
      if (valueDiff != 0) {
        proto.setWifiTxBytes(valueDiff);
      }
    }
    if (latest.hasBluetoothRxBytes()) {
      valueDiff = latest.getBluetoothRxBytes() - baseline.getBluetoothRxBytes();
      if (valueDiff != 0) {
        proto.setBluetoothRxBytes(valueDiff);
      }
    }
    if (latest.hasBluetoothTxBytes()) {
      valueDiff = latest.getBluetoothTxBytes() - baseline.getBluetoothTxBytes();
      if (valueDiff != 0) {
        proto.setBluetoothTxBytes(valueDiff);
      }
    }
    if (latest.hasMobileRxPackets()) {
      valueDiff = latest.getMobileRxPackets() - baseline.getMobileRxPackets();
      if (valueDiff != 0) {
        proto.setMobileRxPackets(valueDiff);
      }
    }
    if (latest.hasMobileTxPackets()) {
      valueDiff = latest.getMobileTxPackets() - baseline.getMobileTxPackets();
      if (valueDiff != 0) {
        proto.setMobileTxPackets(valueDiff);
      }
    }
    if (latest.hasWifiRxPackets()) {
      valueDiff = latest.getWifiRxPackets() - baseline.getWifiRxPackets();
      if (valueDiff != 0) {
        proto.setWifiRxPackets(valueDiff);
      }
    }
    if (latest.hasWifiTxPackets()) {
      valueDiff = latest.getWifiTxPackets() - baseline.getWifiTxPackets();
      if (valueDiff != 0) {
        proto.setWifiTxPackets(valueDiff);
      }
    }
    if (latest.hasBluetoothRxPackets()) {
      valueDiff = latest.getBluetoothRxPackets() - baseline.getBluetoothRxPackets();
      if (valueDiff != 0) {
        proto.setBluetoothRxPackets(valueDiff);
      }
    }
    if (latest.hasBluetoothTxPackets()) {
      valueDiff = latest.getBluetoothTxPackets() - baseline.getBluetoothTxPackets();
      if (valueDiff != 0) {
        proto.setBluetoothTxPackets(valueDiff);
      }
    }
    stats =
        diffTimerStats(
            latest.hasMobileRadioActive() ? latest.getMobileRadioActive() : null,
            baseline.hasMobileRadioActive() ? baseline.getMobileRadioActive() : null);
    if (stats != null) {
      proto.setMobileRadioActive(stats);
    }
    if (latest.hasUserCpuTimeMs()) {
      valueDiff = latest.getUserCpuTimeMs() - baseline.getUserCpuTimeMs();
      if (valueDiff != 0) {
        proto.setUserCpuTimeMs(valueDiff);
      }
    }
    if (latest.hasSystemCpuTimeMs()) {
      valueDiff = latest.getSystemCpuTimeMs() - baseline.getSystemCpuTimeMs();
      if (valueDiff != 0) {
        proto.setSystemCpuTimeMs(valueDiff);
      }
    }
    if (latest.hasCpuPowerMams()) {
      valueDiff = latest.getCpuPowerMams() - baseline.getCpuPowerMams();
      if (valueDiff != 0) {
        proto.setCpuPowerMams(valueDiff);
      }
    }
    // A result whose scalars are all zero or negative and whose lists are all empty is judged
    // empty here and returned as null.
    AppHealthProto appHealth = (AppHealthProto) proto.build();
    if (isEmptyAppHealth(appHealth)) {
      return null;
    }
    return appHealth;
  }

  /**
   * Null is empty. The message is non-empty when any checked scalar is positive or any checked
   * list has entries, pids included. Single timer fields such as gpsSensor, audio or
   * mobileRadioActive are not consulted, so a message whose only content is such timers counts as
   * empty.
   */
  public static boolean isEmptyAppHealth(AppHealthProto appHealth) {
    return appHealth == null || (appHealth.getRealtimeBatteryMs() <= 0
        && appHealth.getUptimeBatteryMs() <= 0
        && appHealth.getRealtimeScreenOffBatteryMs() <= 0
        && appHealth.getUptimeScreenOffBatteryMs() <= 0
        && appHealth.getWakelocksFullCount() == 0
        && appHealth.getWakelocksPartialCount() == 0
        && appHealth.getWakelocksWindowCount() == 0
        && appHealth.getWakelocksDrawCount() == 0
        && appHealth.getSyncsCount() == 0
        && appHealth.getJobsCount() == 0
        && appHealth.getSensorsCount() == 0
        && appHealth.getPidsCount() == 0
        && appHealth.getProcessesCount() == 0
        && appHealth.getPackagesCount() == 0
        && appHealth.getWifiIdleMs() <= 0
        && appHealth.getWifiRxMs() <= 0
        && appHealth.getWifiTxMs() <= 0
        && appHealth.getWifiPowerMams() <= 0
        && appHealth.getBluetoothIdleMs() <= 0
        && appHealth.getBluetoothRxMs() <= 0
        && appHealth.getBluetoothTxMs() <= 0
        && appHealth.getBluetoothPowerMams() <= 0
        && appHealth.getMobileIdleMs() <= 0
        && appHealth.getMobileRxMs() <= 0
        && appHealth.getMobileTxMs() <= 0
        && appHealth.getMobilePowerMams() <= 0
        && appHealth.getWifiRunningMs() <= 0
        && appHealth.getWifiFullLockMs() <= 0
        && appHealth.getWifiMulticastMs() <= 0
        && appHealth.getOtherUserActivityCount() <= 0
        && appHealth.getButtonUserActivityCount() <= 0
        && appHealth.getTouchUserActivityCount() <= 0
        && appHealth.getMobileRxBytes() <= 0
        && appHealth.getMobileTxBytes() <= 0
        && appHealth.getWifiRxBytes() <= 0
        && appHealth.getWifiTxBytes() <= 0
        && appHealth.getBluetoothRxBytes() <= 0
        && appHealth.getBluetoothTxBytes() <= 0
        && appHealth.getMobileRxPackets() <= 0
        && appHealth.getMobileTxPackets() <= 0
        && appHealth.getWifiRxPackets() <= 0
        && appHealth.getWifiTxPackets() <= 0
        && appHealth.getBluetoothRxPackets() <= 0
        && appHealth.getBluetoothTxPackets() <= 0
        && appHealth.getUserCpuTimeMs() <= 0
        && appHealth.getSystemCpuTimeMs() <= 0
        && appHealth.getCpuPowerMams() <= 0);
  }

  /**
   * Both null stats and an absent key give 0, and every caller reads 0 as "leave the field unset".
   * A measured value of exactly 0 therefore looks the same as an absent one.
   */
  public static long getMeasurementOrZero(@Nullable HealthStats stats, int key) {
    return stats != null && stats.hasMeasurement(key) ? stats.getMeasurement(key) : 0;
  }

  /**
   * Passes no name to timerStatToProto. A present timer with zero count and zero time therefore
   * yields null, and so does one with a negative count and zero time, because the count is clamped
   * to zero first.
   */
  @Nullable
  public static TimerProto getTimerOrNull(@Nullable HealthStats stats, int key) {
    if (stats == null || !stats.hasTimer(key)) {
      return null;
    }
    return timerStatToProto(null, stats.getTimer(key));
  }

  /**
   * Returns Collections.emptyList(), which is immutable, when stats is null or has no timers under
   * key. Otherwise the name-to-TimerStat map goes straight to TimerStatCombiner.
   */
  public static List<TimerProto> getTimerList(@Nullable HealthStats stats, int key) {
    if (stats == null || !stats.hasTimers(key)) {
      return Collections.emptyList();
    }
    return TimerStatCombiner.INSTANCE.fromMap(stats.getTimers(key));
  }

  // Always reads key 40002, whatever key is passed.
  public static Map<String, Long> getMeasurementMap(@Nullable HealthStats stats, int key) {
    // With null stats or no measurement map, an immutable empty map is returned, which gives an
    // empty wakeup-alarm list downstream.
    if (stats == null || !stats.hasMeasurements(40002)) {
      return Collections.emptyMap();
    }
    return stats.getMeasurements(40002);
  }

  /**
   * Returns the platform's map of nested HealthStats by name, or an immutable empty map when stats
   * is null or the key is absent. Callers pass the result straight to a combiner's fromMap.
   */
  public static Map<String, HealthStats> getStatsMap(@Nullable HealthStats stats, int key) {
    if (stats == null || !stats.hasStats(key)) {
      return Collections.emptyMap();
    }
    return stats.getStats(key);
  }

  /**
   * Alias of counterToProto: a zero value gives null, and a null name is allowed because
   * counterToProto checks for it.
   */
  public static CounterProto toCounter(String serviceName, int value) {
    return counterToProto(serviceName, value);
  }

  /**
   * Alias of timerStatToProto. It can return null, for a timer whose count and time are both zero
   * after clamping.
   */
  public static TimerProto toTimer(String serviceName, TimerStat stat) {
    return timerStatToProto(serviceName, stat);
  }
}
