package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * Health statistics of the app's uid, read from {@link android.os.health.HealthStats}.
 *
 * <p>Written from its callers as a lite message in the style of the project's other messages;
 * field numbers follow declaration order.
 */
public final class AppHealthProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private AppHealthProto() {
    }

    public final boolean hasRealtimeBatteryMs() {
        return (bitField0 & 1) != 0;
    }

    public final long getRealtimeBatteryMs() {
        return realtimeBatteryMs;
    }

    private void setRealtimeBatteryMs(long value) {
        bitField0 |= 1;
        realtimeBatteryMs = value;
    }

    public final boolean hasUptimeBatteryMs() {
        return (bitField0 & 2) != 0;
    }

    public final long getUptimeBatteryMs() {
        return uptimeBatteryMs;
    }

    private void setUptimeBatteryMs(long value) {
        bitField0 |= 2;
        uptimeBatteryMs = value;
    }

    public final boolean hasRealtimeScreenOffBatteryMs() {
        return (bitField0 & 4) != 0;
    }

    public final long getRealtimeScreenOffBatteryMs() {
        return realtimeScreenOffBatteryMs;
    }

    private void setRealtimeScreenOffBatteryMs(long value) {
        bitField0 |= 4;
        realtimeScreenOffBatteryMs = value;
    }

    public final boolean hasUptimeScreenOffBatteryMs() {
        return (bitField0 & 8) != 0;
    }

    public final long getUptimeScreenOffBatteryMs() {
        return uptimeScreenOffBatteryMs;
    }

    private void setUptimeScreenOffBatteryMs(long value) {
        bitField0 |= 8;
        uptimeScreenOffBatteryMs = value;
    }

    public final List getWakelocksFullList() {
        return wakelocksFull;
    }

    public final int getWakelocksFullCount() {
        return wakelocksFull.size();
    }

    private void ensureWakelocksFullIsMutable() {
        if (!wakelocksFull.isModifiable()) {
            wakelocksFull = GeneratedMessageLite.mutableCopy(wakelocksFull);
        }
    }

    private void setWakelocksFull(int index, TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureWakelocksFullIsMutable();
        wakelocksFull.set(index, value);
    }

    private void replaceAllWakelocksFull(Iterable values) {
        wakelocksFull = emptyProtobufList();
        ensureWakelocksFullIsMutable();
        AbstractMessageLite.addAll(values, wakelocksFull);
    }

    public final List getWakelocksPartialList() {
        return wakelocksPartial;
    }

    public final int getWakelocksPartialCount() {
        return wakelocksPartial.size();
    }

    private void ensureWakelocksPartialIsMutable() {
        if (!wakelocksPartial.isModifiable()) {
            wakelocksPartial = GeneratedMessageLite.mutableCopy(wakelocksPartial);
        }
    }

    private void setWakelocksPartial(int index, TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureWakelocksPartialIsMutable();
        wakelocksPartial.set(index, value);
    }

    private void replaceAllWakelocksPartial(Iterable values) {
        wakelocksPartial = emptyProtobufList();
        ensureWakelocksPartialIsMutable();
        AbstractMessageLite.addAll(values, wakelocksPartial);
    }

    public final List getWakelocksWindowList() {
        return wakelocksWindow;
    }

    public final int getWakelocksWindowCount() {
        return wakelocksWindow.size();
    }

    private void ensureWakelocksWindowIsMutable() {
        if (!wakelocksWindow.isModifiable()) {
            wakelocksWindow = GeneratedMessageLite.mutableCopy(wakelocksWindow);
        }
    }

    private void setWakelocksWindow(int index, TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureWakelocksWindowIsMutable();
        wakelocksWindow.set(index, value);
    }

    private void replaceAllWakelocksWindow(Iterable values) {
        wakelocksWindow = emptyProtobufList();
        ensureWakelocksWindowIsMutable();
        AbstractMessageLite.addAll(values, wakelocksWindow);
    }

    public final List getWakelocksDrawList() {
        return wakelocksDraw;
    }

    public final int getWakelocksDrawCount() {
        return wakelocksDraw.size();
    }

    private void ensureWakelocksDrawIsMutable() {
        if (!wakelocksDraw.isModifiable()) {
            wakelocksDraw = GeneratedMessageLite.mutableCopy(wakelocksDraw);
        }
    }

    private void setWakelocksDraw(int index, TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureWakelocksDrawIsMutable();
        wakelocksDraw.set(index, value);
    }

    private void replaceAllWakelocksDraw(Iterable values) {
        wakelocksDraw = emptyProtobufList();
        ensureWakelocksDrawIsMutable();
        AbstractMessageLite.addAll(values, wakelocksDraw);
    }

    public final List getSyncsList() {
        return syncs;
    }

    public final int getSyncsCount() {
        return syncs.size();
    }

    private void ensureSyncsIsMutable() {
        if (!syncs.isModifiable()) {
            syncs = GeneratedMessageLite.mutableCopy(syncs);
        }
    }

    private void setSyncs(int index, TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSyncsIsMutable();
        syncs.set(index, value);
    }

    private void replaceAllSyncs(Iterable values) {
        syncs = emptyProtobufList();
        ensureSyncsIsMutable();
        AbstractMessageLite.addAll(values, syncs);
    }

    public final List getJobsList() {
        return jobs;
    }

    public final int getJobsCount() {
        return jobs.size();
    }

    private void ensureJobsIsMutable() {
        if (!jobs.isModifiable()) {
            jobs = GeneratedMessageLite.mutableCopy(jobs);
        }
    }

    private void setJobs(int index, TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureJobsIsMutable();
        jobs.set(index, value);
    }

    private void replaceAllJobs(Iterable values) {
        jobs = emptyProtobufList();
        ensureJobsIsMutable();
        AbstractMessageLite.addAll(values, jobs);
    }

    public final boolean hasGpsSensor() {
        return (bitField0 & 16) != 0;
    }

    public final TimerProto getGpsSensor() {
        return gpsSensor == null ? TimerProto.getDefaultInstance() : gpsSensor;
    }

    private void setGpsSensor(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 16;
        gpsSensor = value;
    }

    public final List getSensorsList() {
        return sensors;
    }

    public final int getSensorsCount() {
        return sensors.size();
    }

    private void ensureSensorsIsMutable() {
        if (!sensors.isModifiable()) {
            sensors = GeneratedMessageLite.mutableCopy(sensors);
        }
    }

    private void setSensors(int index, TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSensorsIsMutable();
        sensors.set(index, value);
    }

    private void replaceAllSensors(Iterable values) {
        sensors = emptyProtobufList();
        ensureSensorsIsMutable();
        AbstractMessageLite.addAll(values, sensors);
    }

    public final int getPidsCount() {
        return pids.size();
    }

    private void ensurePidsIsMutable() {
        if (!pids.isModifiable()) {
            pids = GeneratedMessageLite.mutableCopy(pids);
        }
    }

    private void replaceAllPids(Iterable values) {
        pids = emptyIntList();
        ensurePidsIsMutable();
        AbstractMessageLite.addAll(values, pids);
    }

    public final List getProcessesList() {
        return processes;
    }

    public final int getProcessesCount() {
        return processes.size();
    }

    private void ensureProcessesIsMutable() {
        if (!processes.isModifiable()) {
            processes = GeneratedMessageLite.mutableCopy(processes);
        }
    }

    private void setProcesses(int index, MeasurementsProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureProcessesIsMutable();
        processes.set(index, value);
    }

    private void replaceAllProcesses(Iterable values) {
        processes = emptyProtobufList();
        ensureProcessesIsMutable();
        AbstractMessageLite.addAll(values, processes);
    }

    public final List getPackagesList() {
        return packages;
    }

    public final int getPackagesCount() {
        return packages.size();
    }

    private void ensurePackagesIsMutable() {
        if (!packages.isModifiable()) {
            packages = GeneratedMessageLite.mutableCopy(packages);
        }
    }

    private void setPackages(int index, HistogramSample value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePackagesIsMutable();
        packages.set(index, value);
    }

    private void replaceAllPackages(Iterable values) {
        packages = emptyProtobufList();
        ensurePackagesIsMutable();
        AbstractMessageLite.addAll(values, packages);
    }

    public final boolean hasWifiIdleMs() {
        return (bitField0 & 32) != 0;
    }

    public final long getWifiIdleMs() {
        return wifiIdleMs;
    }

    private void setWifiIdleMs(long value) {
        bitField0 |= 32;
        wifiIdleMs = value;
    }

    public final boolean hasWifiRxMs() {
        return (bitField0 & 64) != 0;
    }

    public final long getWifiRxMs() {
        return wifiRxMs;
    }

    private void setWifiRxMs(long value) {
        bitField0 |= 64;
        wifiRxMs = value;
    }

    public final boolean hasWifiTxMs() {
        return (bitField0 & 128) != 0;
    }

    public final long getWifiTxMs() {
        return wifiTxMs;
    }

    private void setWifiTxMs(long value) {
        bitField0 |= 128;
        wifiTxMs = value;
    }

    public final boolean hasWifiPowerMams() {
        return (bitField0 & 256) != 0;
    }

    public final long getWifiPowerMams() {
        return wifiPowerMams;
    }

    private void setWifiPowerMams(long value) {
        bitField0 |= 256;
        wifiPowerMams = value;
    }

    public final boolean hasBluetoothIdleMs() {
        return (bitField0 & 512) != 0;
    }

    public final long getBluetoothIdleMs() {
        return bluetoothIdleMs;
    }

    private void setBluetoothIdleMs(long value) {
        bitField0 |= 512;
        bluetoothIdleMs = value;
    }

    public final boolean hasBluetoothRxMs() {
        return (bitField0 & 1024) != 0;
    }

    public final long getBluetoothRxMs() {
        return bluetoothRxMs;
    }

    private void setBluetoothRxMs(long value) {
        bitField0 |= 1024;
        bluetoothRxMs = value;
    }

    public final boolean hasBluetoothTxMs() {
        return (bitField0 & 2048) != 0;
    }

    public final long getBluetoothTxMs() {
        return bluetoothTxMs;
    }

    private void setBluetoothTxMs(long value) {
        bitField0 |= 2048;
        bluetoothTxMs = value;
    }

    public final boolean hasBluetoothPowerMams() {
        return (bitField0 & 4096) != 0;
    }

    public final long getBluetoothPowerMams() {
        return bluetoothPowerMams;
    }

    private void setBluetoothPowerMams(long value) {
        bitField0 |= 4096;
        bluetoothPowerMams = value;
    }

    public final boolean hasMobileIdleMs() {
        return (bitField0 & 8192) != 0;
    }

    public final long getMobileIdleMs() {
        return mobileIdleMs;
    }

    private void setMobileIdleMs(long value) {
        bitField0 |= 8192;
        mobileIdleMs = value;
    }

    public final boolean hasMobileRxMs() {
        return (bitField0 & 16384) != 0;
    }

    public final long getMobileRxMs() {
        return mobileRxMs;
    }

    private void setMobileRxMs(long value) {
        bitField0 |= 16384;
        mobileRxMs = value;
    }

    public final boolean hasMobileTxMs() {
        return (bitField0 & 32768) != 0;
    }

    public final long getMobileTxMs() {
        return mobileTxMs;
    }

    private void setMobileTxMs(long value) {
        bitField0 |= 32768;
        mobileTxMs = value;
    }

    public final boolean hasMobilePowerMams() {
        return (bitField0 & 65536) != 0;
    }

    public final long getMobilePowerMams() {
        return mobilePowerMams;
    }

    private void setMobilePowerMams(long value) {
        bitField0 |= 65536;
        mobilePowerMams = value;
    }

    public final boolean hasWifiRunningMs() {
        return (bitField0 & 131072) != 0;
    }

    public final long getWifiRunningMs() {
        return wifiRunningMs;
    }

    private void setWifiRunningMs(long value) {
        bitField0 |= 131072;
        wifiRunningMs = value;
    }

    public final boolean hasWifiFullLockMs() {
        return (bitField0 & 262144) != 0;
    }

    public final long getWifiFullLockMs() {
        return wifiFullLockMs;
    }

    private void setWifiFullLockMs(long value) {
        bitField0 |= 262144;
        wifiFullLockMs = value;
    }

    public final boolean hasWifiScan() {
        return (bitField0 & 524288) != 0;
    }

    public final TimerProto getWifiScan() {
        return wifiScan == null ? TimerProto.getDefaultInstance() : wifiScan;
    }

    private void setWifiScan(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 524288;
        wifiScan = value;
    }

    public final boolean hasWifiMulticastMs() {
        return (bitField0 & 1048576) != 0;
    }

    public final long getWifiMulticastMs() {
        return wifiMulticastMs;
    }

    private void setWifiMulticastMs(long value) {
        bitField0 |= 1048576;
        wifiMulticastMs = value;
    }

    public final boolean hasAudio() {
        return (bitField0 & 2097152) != 0;
    }

    public final TimerProto getAudio() {
        return audio == null ? TimerProto.getDefaultInstance() : audio;
    }

    private void setAudio(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 2097152;
        audio = value;
    }

    public final boolean hasVideo() {
        return (bitField0 & 4194304) != 0;
    }

    public final TimerProto getVideo() {
        return video == null ? TimerProto.getDefaultInstance() : video;
    }

    private void setVideo(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 4194304;
        video = value;
    }

    public final boolean hasFlashlight() {
        return (bitField0 & 8388608) != 0;
    }

    public final TimerProto getFlashlight() {
        return flashlight == null ? TimerProto.getDefaultInstance() : flashlight;
    }

    private void setFlashlight(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 8388608;
        flashlight = value;
    }

    public final boolean hasCamera() {
        return (bitField0 & 16777216) != 0;
    }

    public final TimerProto getCamera() {
        return camera == null ? TimerProto.getDefaultInstance() : camera;
    }

    private void setCamera(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 16777216;
        camera = value;
    }

    public final boolean hasForegroundActivity() {
        return (bitField0 & 33554432) != 0;
    }

    public final TimerProto getForegroundActivity() {
        return foregroundActivity == null ? TimerProto.getDefaultInstance() : foregroundActivity;
    }

    private void setForegroundActivity(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 33554432;
        foregroundActivity = value;
    }

    public final boolean hasBluetoothScan() {
        return (bitField0 & 67108864) != 0;
    }

    public final TimerProto getBluetoothScan() {
        return bluetoothScan == null ? TimerProto.getDefaultInstance() : bluetoothScan;
    }

    private void setBluetoothScan(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 67108864;
        bluetoothScan = value;
    }

    public final boolean hasProcessStateTopMs() {
        return (bitField0 & 134217728) != 0;
    }

    public final TimerProto getProcessStateTopMs() {
        return processStateTopMs == null ? TimerProto.getDefaultInstance() : processStateTopMs;
    }

    private void setProcessStateTopMs(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 134217728;
        processStateTopMs = value;
    }

    public final boolean hasProcessStateForegroundServiceMs() {
        return (bitField0 & 268435456) != 0;
    }

    public final TimerProto getProcessStateForegroundServiceMs() {
        return processStateForegroundServiceMs == null ? TimerProto.getDefaultInstance() : processStateForegroundServiceMs;
    }

    private void setProcessStateForegroundServiceMs(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 268435456;
        processStateForegroundServiceMs = value;
    }

    public final boolean hasProcessStateTopSleepingMs() {
        return (bitField0 & 536870912) != 0;
    }

    public final TimerProto getProcessStateTopSleepingMs() {
        return processStateTopSleepingMs == null ? TimerProto.getDefaultInstance() : processStateTopSleepingMs;
    }

    private void setProcessStateTopSleepingMs(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 536870912;
        processStateTopSleepingMs = value;
    }

    public final boolean hasProcessStateForegroundMs() {
        return (bitField0 & 1073741824) != 0;
    }

    public final TimerProto getProcessStateForegroundMs() {
        return processStateForegroundMs == null ? TimerProto.getDefaultInstance() : processStateForegroundMs;
    }

    private void setProcessStateForegroundMs(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 1073741824;
        processStateForegroundMs = value;
    }

    public final boolean hasProcessStateBackgroundMs() {
        return (bitField0 & 0x80000000) != 0;
    }

    public final TimerProto getProcessStateBackgroundMs() {
        return processStateBackgroundMs == null ? TimerProto.getDefaultInstance() : processStateBackgroundMs;
    }

    private void setProcessStateBackgroundMs(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0 |= 0x80000000;
        processStateBackgroundMs = value;
    }

    public final boolean hasProcessStateCachedMs() {
        return (bitField1 & 1) != 0;
    }

    public final TimerProto getProcessStateCachedMs() {
        return processStateCachedMs == null ? TimerProto.getDefaultInstance() : processStateCachedMs;
    }

    private void setProcessStateCachedMs(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField1 |= 1;
        processStateCachedMs = value;
    }

    public final boolean hasVibrator() {
        return (bitField1 & 2) != 0;
    }

    public final TimerProto getVibrator() {
        return vibrator == null ? TimerProto.getDefaultInstance() : vibrator;
    }

    private void setVibrator(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField1 |= 2;
        vibrator = value;
    }

    public final boolean hasOtherUserActivityCount() {
        return (bitField1 & 4) != 0;
    }

    public final long getOtherUserActivityCount() {
        return otherUserActivityCount;
    }

    private void setOtherUserActivityCount(long value) {
        bitField1 |= 4;
        otherUserActivityCount = value;
    }

    public final boolean hasButtonUserActivityCount() {
        return (bitField1 & 8) != 0;
    }

    public final long getButtonUserActivityCount() {
        return buttonUserActivityCount;
    }

    private void setButtonUserActivityCount(long value) {
        bitField1 |= 8;
        buttonUserActivityCount = value;
    }

    public final boolean hasTouchUserActivityCount() {
        return (bitField1 & 16) != 0;
    }

    public final long getTouchUserActivityCount() {
        return touchUserActivityCount;
    }

    private void setTouchUserActivityCount(long value) {
        bitField1 |= 16;
        touchUserActivityCount = value;
    }

    public final boolean hasMobileRxBytes() {
        return (bitField1 & 32) != 0;
    }

    public final long getMobileRxBytes() {
        return mobileRxBytes;
    }

    private void setMobileRxBytes(long value) {
        bitField1 |= 32;
        mobileRxBytes = value;
    }

    public final boolean hasMobileTxBytes() {
        return (bitField1 & 64) != 0;
    }

    public final long getMobileTxBytes() {
        return mobileTxBytes;
    }

    private void setMobileTxBytes(long value) {
        bitField1 |= 64;
        mobileTxBytes = value;
    }

    public final boolean hasWifiRxBytes() {
        return (bitField1 & 128) != 0;
    }

    public final long getWifiRxBytes() {
        return wifiRxBytes;
    }

    private void setWifiRxBytes(long value) {
        bitField1 |= 128;
        wifiRxBytes = value;
    }

    public final boolean hasWifiTxBytes() {
        return (bitField1 & 256) != 0;
    }

    public final long getWifiTxBytes() {
        return wifiTxBytes;
    }

    private void setWifiTxBytes(long value) {
        bitField1 |= 256;
        wifiTxBytes = value;
    }

    public final boolean hasBluetoothRxBytes() {
        return (bitField1 & 512) != 0;
    }

    public final long getBluetoothRxBytes() {
        return bluetoothRxBytes;
    }

    private void setBluetoothRxBytes(long value) {
        bitField1 |= 512;
        bluetoothRxBytes = value;
    }

    public final boolean hasBluetoothTxBytes() {
        return (bitField1 & 1024) != 0;
    }

    public final long getBluetoothTxBytes() {
        return bluetoothTxBytes;
    }

    private void setBluetoothTxBytes(long value) {
        bitField1 |= 1024;
        bluetoothTxBytes = value;
    }

    public final boolean hasMobileRxPackets() {
        return (bitField1 & 2048) != 0;
    }

    public final long getMobileRxPackets() {
        return mobileRxPackets;
    }

    private void setMobileRxPackets(long value) {
        bitField1 |= 2048;
        mobileRxPackets = value;
    }

    public final boolean hasMobileTxPackets() {
        return (bitField1 & 4096) != 0;
    }

    public final long getMobileTxPackets() {
        return mobileTxPackets;
    }

    private void setMobileTxPackets(long value) {
        bitField1 |= 4096;
        mobileTxPackets = value;
    }

    public final boolean hasWifiRxPackets() {
        return (bitField1 & 8192) != 0;
    }

    public final long getWifiRxPackets() {
        return wifiRxPackets;
    }

    private void setWifiRxPackets(long value) {
        bitField1 |= 8192;
        wifiRxPackets = value;
    }

    public final boolean hasWifiTxPackets() {
        return (bitField1 & 16384) != 0;
    }

    public final long getWifiTxPackets() {
        return wifiTxPackets;
    }

    private void setWifiTxPackets(long value) {
        bitField1 |= 16384;
        wifiTxPackets = value;
    }

    public final boolean hasBluetoothRxPackets() {
        return (bitField1 & 32768) != 0;
    }

    public final long getBluetoothRxPackets() {
        return bluetoothRxPackets;
    }

    private void setBluetoothRxPackets(long value) {
        bitField1 |= 32768;
        bluetoothRxPackets = value;
    }

    public final boolean hasBluetoothTxPackets() {
        return (bitField1 & 65536) != 0;
    }

    public final long getBluetoothTxPackets() {
        return bluetoothTxPackets;
    }

    private void setBluetoothTxPackets(long value) {
        bitField1 |= 65536;
        bluetoothTxPackets = value;
    }

    public final boolean hasMobileRadioActive() {
        return (bitField1 & 131072) != 0;
    }

    public final TimerProto getMobileRadioActive() {
        return mobileRadioActive == null ? TimerProto.getDefaultInstance() : mobileRadioActive;
    }

    private void setMobileRadioActive(TimerProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField1 |= 131072;
        mobileRadioActive = value;
    }

    public final boolean hasUserCpuTimeMs() {
        return (bitField1 & 262144) != 0;
    }

    public final long getUserCpuTimeMs() {
        return userCpuTimeMs;
    }

    private void setUserCpuTimeMs(long value) {
        bitField1 |= 262144;
        userCpuTimeMs = value;
    }

    public final boolean hasSystemCpuTimeMs() {
        return (bitField1 & 524288) != 0;
    }

    public final long getSystemCpuTimeMs() {
        return systemCpuTimeMs;
    }

    private void setSystemCpuTimeMs(long value) {
        bitField1 |= 524288;
        systemCpuTimeMs = value;
    }

    public final boolean hasCpuPowerMams() {
        return (bitField1 & 1048576) != 0;
    }

    public final long getCpuPowerMams() {
        return cpuPowerMams;
    }

    private void setCpuPowerMams(long value) {
        bitField1 |= 1048576;
        cpuPowerMams = value;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static Parser parser() {
        return defaultInstance.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"bitField0", "bitField1", "realtimeBatteryMs", "uptimeBatteryMs", "realtimeScreenOffBatteryMs", "uptimeScreenOffBatteryMs", "wakelocksFull", TimerProto.class, "wakelocksPartial", TimerProto.class, "wakelocksWindow", TimerProto.class, "wakelocksDraw", TimerProto.class, "syncs", TimerProto.class, "jobs", TimerProto.class, "gpsSensor", "sensors", TimerProto.class, "pids", "processes", MeasurementsProto.class, "packages", HistogramSample.class, "wifiIdleMs", "wifiRxMs", "wifiTxMs", "wifiPowerMams", "bluetoothIdleMs", "bluetoothRxMs", "bluetoothTxMs", "bluetoothPowerMams", "mobileIdleMs", "mobileRxMs", "mobileTxMs", "mobilePowerMams", "wifiRunningMs", "wifiFullLockMs", "wifiScan", "wifiMulticastMs", "audio", "video", "flashlight", "camera", "foregroundActivity", "bluetoothScan", "processStateTopMs", "processStateForegroundServiceMs", "processStateTopSleepingMs", "processStateForegroundMs", "processStateBackgroundMs", "processStateCachedMs", "vibrator", "otherUserActivityCount", "buttonUserActivityCount", "touchUserActivityCount", "mobileRxBytes", "mobileTxBytes", "wifiRxBytes", "wifiTxBytes", "bluetoothRxBytes", "bluetoothTxBytes", "mobileRxPackets", "mobileTxPackets", "wifiRxPackets", "wifiTxPackets", "bluetoothRxPackets", "bluetoothTxPackets", "mobileRadioActive", "userCpuTimeMs", "systemCpuTimeMs", "cpuPowerMams"};
                return newMessageInfo(defaultInstance, "\u0001?\u0000\u0002\u0001??\u0000\n\u0000\u0001\u0002\u0000\u0002\u0002\u0001\u0003\u0002\u0002\u0004\u0002\u0003\u0005\u001b\u0006\u001b\u0007\u001b\b\u001b\t\u001b\n\u001b\u000b\t\u0004\f\u001b\r\u0016\u000e\u001b\u000f\u001b\u0010\u0002\u0005\u0011\u0002\u0006\u0012\u0002\u0007\u0013\u0002\b\u0014\u0002\t\u0015\u0002\n\u0016\u0002\u000b\u0017\u0002\f\u0018\u0002\r\u0019\u0002\u000e\u001a\u0002\u000f\u001b\u0002\u0010\u001c\u0002\u0011\u001d\u0002\u0012\u001e\t\u0013\u001f\u0002\u0014 \t\u0015!\t\u0016\"\t\u0017#\t\u0018$\t\u0019%\t\u001a&\t\u001b'\t\u001c(\t\u001d)\t\u001e*\t\u001f+\t ,\t!-\u0002\".\u0002#/\u0002$0\u0002%1\u0002&2\u0002'3\u0002(4\u0002)5\u0002*6\u0002+7\u0002,8\u0002-9\u0002.:\u0002/;\u00020<\t1=\u00022>\u00023?\u00024", objects);
            }
            case 3:
                return new AppHealthProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6: {
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (AppHealthProto.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser parser;

    public int bitField0;

    public int bitField1;

    public long realtimeBatteryMs;

    public long uptimeBatteryMs;

    public long realtimeScreenOffBatteryMs;

    public long uptimeScreenOffBatteryMs;

    public ProtobufList wakelocksFull = emptyProtobufList();

    public ProtobufList wakelocksPartial = emptyProtobufList();

    public ProtobufList wakelocksWindow = emptyProtobufList();

    public ProtobufList wakelocksDraw = emptyProtobufList();

    public ProtobufList syncs = emptyProtobufList();

    public ProtobufList jobs = emptyProtobufList();

    public TimerProto gpsSensor;

    public ProtobufList sensors = emptyProtobufList();

    public IntList pids = emptyIntList();

    public ProtobufList processes = emptyProtobufList();

    public ProtobufList packages = emptyProtobufList();

    public long wifiIdleMs;

    public long wifiRxMs;

    public long wifiTxMs;

    public long wifiPowerMams;

    public long bluetoothIdleMs;

    public long bluetoothRxMs;

    public long bluetoothTxMs;

    public long bluetoothPowerMams;

    public long mobileIdleMs;

    public long mobileRxMs;

    public long mobileTxMs;

    public long mobilePowerMams;

    public long wifiRunningMs;

    public long wifiFullLockMs;

    public TimerProto wifiScan;

    public long wifiMulticastMs;

    public TimerProto audio;

    public TimerProto video;

    public TimerProto flashlight;

    public TimerProto camera;

    public TimerProto foregroundActivity;

    public TimerProto bluetoothScan;

    public TimerProto processStateTopMs;

    public TimerProto processStateForegroundServiceMs;

    public TimerProto processStateTopSleepingMs;

    public TimerProto processStateForegroundMs;

    public TimerProto processStateBackgroundMs;

    public TimerProto processStateCachedMs;

    public TimerProto vibrator;

    public long otherUserActivityCount;

    public long buttonUserActivityCount;

    public long touchUserActivityCount;

    public long mobileRxBytes;

    public long mobileTxBytes;

    public long wifiRxBytes;

    public long wifiTxBytes;

    public long bluetoothRxBytes;

    public long bluetoothTxBytes;

    public long mobileRxPackets;

    public long mobileTxPackets;

    public long wifiRxPackets;

    public long wifiTxPackets;

    public long bluetoothRxPackets;

    public long bluetoothTxPackets;

    public TimerProto mobileRadioActive;

    public long userCpuTimeMs;

    public long systemCpuTimeMs;

    public long cpuPowerMams;

    public static final AppHealthProto defaultInstance;

    static {
        AppHealthProto defaultInstance2 = new AppHealthProto();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(AppHealthProto.class, defaultInstance2);
    }

    public static AppHealthProto getDefaultInstance() {
        return defaultInstance;
    }

    /** Builds a {@link AppHealthProto}; each setter copies the message before it changes it. */
    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
        Builder() {
            super(defaultInstance);
        }

        public Builder setRealtimeBatteryMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setRealtimeBatteryMs(value);
            return this;
        }

        public Builder setUptimeBatteryMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setUptimeBatteryMs(value);
            return this;
        }

        public Builder setRealtimeScreenOffBatteryMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setRealtimeScreenOffBatteryMs(value);
            return this;
        }

        public Builder setUptimeScreenOffBatteryMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setUptimeScreenOffBatteryMs(value);
            return this;
        }

        public Builder setWakelocksFullList(List values) {
            copyOnWrite();
            ((AppHealthProto) instance).replaceAllWakelocksFull(values);
            return this;
        }

        public Builder setWakelocksPartialList(List values) {
            copyOnWrite();
            ((AppHealthProto) instance).replaceAllWakelocksPartial(values);
            return this;
        }

        public Builder setWakelocksWindowList(List values) {
            copyOnWrite();
            ((AppHealthProto) instance).replaceAllWakelocksWindow(values);
            return this;
        }

        public Builder setWakelocksDrawList(List values) {
            copyOnWrite();
            ((AppHealthProto) instance).replaceAllWakelocksDraw(values);
            return this;
        }

        public Builder setSyncsList(List values) {
            copyOnWrite();
            ((AppHealthProto) instance).replaceAllSyncs(values);
            return this;
        }

        public Builder setJobsList(List values) {
            copyOnWrite();
            ((AppHealthProto) instance).replaceAllJobs(values);
            return this;
        }

        public Builder setGpsSensor(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setGpsSensor(value);
            return this;
        }

        public Builder setSensorsList(List values) {
            copyOnWrite();
            ((AppHealthProto) instance).replaceAllSensors(values);
            return this;
        }

        public Builder setProcessesList(List values) {
            copyOnWrite();
            ((AppHealthProto) instance).replaceAllProcesses(values);
            return this;
        }

        public Builder setPackagesList(List values) {
            copyOnWrite();
            ((AppHealthProto) instance).replaceAllPackages(values);
            return this;
        }

        public Builder setWifiIdleMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiIdleMs(value);
            return this;
        }

        public Builder setWifiRxMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiRxMs(value);
            return this;
        }

        public Builder setWifiTxMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiTxMs(value);
            return this;
        }

        public Builder setWifiPowerMams(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiPowerMams(value);
            return this;
        }

        public Builder setBluetoothIdleMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setBluetoothIdleMs(value);
            return this;
        }

        public Builder setBluetoothRxMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setBluetoothRxMs(value);
            return this;
        }

        public Builder setBluetoothTxMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setBluetoothTxMs(value);
            return this;
        }

        public Builder setBluetoothPowerMams(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setBluetoothPowerMams(value);
            return this;
        }

        public Builder setMobileIdleMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setMobileIdleMs(value);
            return this;
        }

        public Builder setMobileRxMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setMobileRxMs(value);
            return this;
        }

        public Builder setMobileTxMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setMobileTxMs(value);
            return this;
        }

        public Builder setMobilePowerMams(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setMobilePowerMams(value);
            return this;
        }

        public Builder setWifiRunningMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiRunningMs(value);
            return this;
        }

        public Builder setWifiFullLockMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiFullLockMs(value);
            return this;
        }

        public Builder setWifiScan(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiScan(value);
            return this;
        }

        public Builder setWifiMulticastMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiMulticastMs(value);
            return this;
        }

        public Builder setAudio(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setAudio(value);
            return this;
        }

        public Builder setVideo(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setVideo(value);
            return this;
        }

        public Builder setFlashlight(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setFlashlight(value);
            return this;
        }

        public Builder setCamera(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setCamera(value);
            return this;
        }

        public Builder setForegroundActivity(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setForegroundActivity(value);
            return this;
        }

        public Builder setBluetoothScan(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setBluetoothScan(value);
            return this;
        }

        public Builder setProcessStateTopMs(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setProcessStateTopMs(value);
            return this;
        }

        public Builder setProcessStateForegroundServiceMs(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setProcessStateForegroundServiceMs(value);
            return this;
        }

        public Builder setProcessStateTopSleepingMs(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setProcessStateTopSleepingMs(value);
            return this;
        }

        public Builder setProcessStateForegroundMs(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setProcessStateForegroundMs(value);
            return this;
        }

        public Builder setProcessStateBackgroundMs(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setProcessStateBackgroundMs(value);
            return this;
        }

        public Builder setProcessStateCachedMs(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setProcessStateCachedMs(value);
            return this;
        }

        public Builder setVibrator(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setVibrator(value);
            return this;
        }

        public Builder setOtherUserActivityCount(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setOtherUserActivityCount(value);
            return this;
        }

        public Builder setButtonUserActivityCount(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setButtonUserActivityCount(value);
            return this;
        }

        public Builder setTouchUserActivityCount(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setTouchUserActivityCount(value);
            return this;
        }

        public Builder setMobileRxBytes(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setMobileRxBytes(value);
            return this;
        }

        public Builder setMobileTxBytes(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setMobileTxBytes(value);
            return this;
        }

        public Builder setWifiRxBytes(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiRxBytes(value);
            return this;
        }

        public Builder setWifiTxBytes(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiTxBytes(value);
            return this;
        }

        public Builder setBluetoothRxBytes(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setBluetoothRxBytes(value);
            return this;
        }

        public Builder setBluetoothTxBytes(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setBluetoothTxBytes(value);
            return this;
        }

        public Builder setMobileRxPackets(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setMobileRxPackets(value);
            return this;
        }

        public Builder setMobileTxPackets(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setMobileTxPackets(value);
            return this;
        }

        public Builder setWifiRxPackets(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiRxPackets(value);
            return this;
        }

        public Builder setWifiTxPackets(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWifiTxPackets(value);
            return this;
        }

        public Builder setBluetoothRxPackets(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setBluetoothRxPackets(value);
            return this;
        }

        public Builder setBluetoothTxPackets(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setBluetoothTxPackets(value);
            return this;
        }

        public Builder setMobileRadioActive(TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setMobileRadioActive(value);
            return this;
        }

        public Builder setUserCpuTimeMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setUserCpuTimeMs(value);
            return this;
        }

        public Builder setSystemCpuTimeMs(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setSystemCpuTimeMs(value);
            return this;
        }

        public Builder setCpuPowerMams(long value) {
            copyOnWrite();
            ((AppHealthProto) instance).setCpuPowerMams(value);
            return this;
        }

        public void ensureWakelocksFullMutable() {
            copyOnWrite();
            ((AppHealthProto) instance).ensureWakelocksFullIsMutable();
        }

        public int getWakelocksFullCount() {
            return ((AppHealthProto) instance).wakelocksFull.size();
        }

        public TimerProto getWakelocksFull(int index) {
            return (TimerProto) ((AppHealthProto) instance).wakelocksFull.get(index);
        }

        public Builder setWakelocksFull(int index, TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWakelocksFull(index, value);
            return this;
        }

        public void ensureWakelocksPartialMutable() {
            copyOnWrite();
            ((AppHealthProto) instance).ensureWakelocksPartialIsMutable();
        }

        public int getWakelocksPartialCount() {
            return ((AppHealthProto) instance).wakelocksPartial.size();
        }

        public TimerProto getWakelocksPartial(int index) {
            return (TimerProto) ((AppHealthProto) instance).wakelocksPartial.get(index);
        }

        public Builder setWakelocksPartial(int index, TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWakelocksPartial(index, value);
            return this;
        }

        public void ensureWakelocksWindowMutable() {
            copyOnWrite();
            ((AppHealthProto) instance).ensureWakelocksWindowIsMutable();
        }

        public int getWakelocksWindowCount() {
            return ((AppHealthProto) instance).wakelocksWindow.size();
        }

        public TimerProto getWakelocksWindow(int index) {
            return (TimerProto) ((AppHealthProto) instance).wakelocksWindow.get(index);
        }

        public Builder setWakelocksWindow(int index, TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWakelocksWindow(index, value);
            return this;
        }

        public void ensureWakelocksDrawMutable() {
            copyOnWrite();
            ((AppHealthProto) instance).ensureWakelocksDrawIsMutable();
        }

        public int getWakelocksDrawCount() {
            return ((AppHealthProto) instance).wakelocksDraw.size();
        }

        public TimerProto getWakelocksDraw(int index) {
            return (TimerProto) ((AppHealthProto) instance).wakelocksDraw.get(index);
        }

        public Builder setWakelocksDraw(int index, TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setWakelocksDraw(index, value);
            return this;
        }

        public void ensureSyncsMutable() {
            copyOnWrite();
            ((AppHealthProto) instance).ensureSyncsIsMutable();
        }

        public int getSyncsCount() {
            return ((AppHealthProto) instance).syncs.size();
        }

        public TimerProto getSyncs(int index) {
            return (TimerProto) ((AppHealthProto) instance).syncs.get(index);
        }

        public Builder setSyncs(int index, TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setSyncs(index, value);
            return this;
        }

        public void ensureJobsMutable() {
            copyOnWrite();
            ((AppHealthProto) instance).ensureJobsIsMutable();
        }

        public int getJobsCount() {
            return ((AppHealthProto) instance).jobs.size();
        }

        public TimerProto getJobs(int index) {
            return (TimerProto) ((AppHealthProto) instance).jobs.get(index);
        }

        public Builder setJobs(int index, TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setJobs(index, value);
            return this;
        }

        public void ensureSensorsMutable() {
            copyOnWrite();
            ((AppHealthProto) instance).ensureSensorsIsMutable();
        }

        public int getSensorsCount() {
            return ((AppHealthProto) instance).sensors.size();
        }

        public TimerProto getSensors(int index) {
            return (TimerProto) ((AppHealthProto) instance).sensors.get(index);
        }

        public Builder setSensors(int index, TimerProto value) {
            copyOnWrite();
            ((AppHealthProto) instance).setSensors(index, value);
            return this;
        }
    }
}
