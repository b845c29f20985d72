/*
 * Keeps an activity's screen on while the device moves. onSensorChanged accepts at most one event
 * per 250 ms and stores its first three values in a ring buffer. Once the buffer is full, it
 * compares each axis's samples to their mean. setKeepScreenOn turns the result into the window
 * flag and skips repeats, and stop unregisters the listener and clears the flag.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class MotionScreenKeeper implements SensorEventListener {
  public SensorManager sensorManager;
  public Sensor sensor;
  private boolean listening = false;
  /**
   * Holds the last 120 accepted samples of 3 axes; with 250 ms or more between samples, a full
   * buffer covers at least 30 seconds.
   */
  public SampleRingBuffer buffer = new SampleRingBuffer(120, 3);
  private long lastSampleTime = 0L;
  public boolean keepAwake = false;
  public Activity activity;

  public MotionScreenKeeper(Activity activity) {
    this.activity = activity;
  }

  public final void stop() {
    if (this.sensorManager != null) {
      this.sensorManager.unregisterListener(this);
    }
    setKeepScreenOn(false);
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    // Samples are taken at most every 250 ms.
    long state = event.timestamp - this.lastSampleTime;
    // Event timestamps are in nanoseconds, so dividing by 1,000,000 gives milliseconds; a gap of
    // 200,000,000 ns is 200 ms and the event is dropped.
    if (state / 1000000L < 250L) {
        return;
    }
    SampleRingBuffer buffer = this.buffer;
    float[] sample = event.values;
    if (sample.length < buffer.axisCount) {
      throw new IllegalArgumentException("values.length is less than # of axes.");
    }
    boolean stateChanged = true;
    // The index advances before writing, so currentIndex points at the newest sample and wraps
    // from 119 back to 0.
    buffer.currentIndex = (buffer.currentIndex + 1) % buffer.capacity;
    for (int i = 0; i < buffer.axisCount; i++) {
      buffer.samples[buffer.currentIndex][i] = sample[i];
    }
    buffer.sampleCount = 1 + buffer.sampleCount;
    this.lastSampleTime = event.timestamp;
    // Once the buffer is full, the screen stays on only while some axis deviates from its mean.
    if (this.buffer.isFull()) {
      float maxDeviation = 0.0F;
      SampleRingBuffer sampleBuffer = this.buffer;
      int d = 0;
      while (d < sampleBuffer.axisCount) {
        if (d < 0 || d >= sampleBuffer.axisCount) {
          int axisCount = sampleBuffer.axisCount - 1;
          throw new IllegalStateException(new StringBuilder(38)
              .append("axis must be between 0 and ").append(axisCount).toString());
        }
        if (!sampleBuffer.isFull()) {
          throw new IllegalStateException("Average not available. Not enough samples.");
        }
        if (d < 0 || d >= sampleBuffer.axisCount) {
          int axisCount = sampleBuffer.axisCount - 1;
          throw new IllegalStateException(new StringBuilder(38).append("axis must be between 0 and ").append(axisCount).toString());
        }
        float mean = 0.0F;
        for (int i = 0; i < sampleBuffer.capacity; i++) {
          mean += sampleBuffer.samples[i][d];
        }
        mean /= sampleBuffer.capacity;
        float deviation = 0.0F;
        for (int i = 0; i < sampleBuffer.capacity; i++) {
          // Deviation is the largest absolute gap from the mean: an axis alternating 9.9 and 10.1
          // has mean 10.0 and deviation about 0.1.
          deviation = Math.max(Math.abs(sampleBuffer.samples[i][d] - mean), deviation);
        }
        maxDeviation = Math.max(maxDeviation, deviation);
        d++;
      }
      // Only the largest deviation over all axes counts: about 0.1 on every axis clears the flag,
      // while 0.3 on any axis keeps it set.
      stateChanged = maxDeviation > 0.2F ? true : false;
    }
    setKeepScreenOn(stateChanged);
  }

  public final void setKeepScreenOn(boolean state) {
    if (state == this.keepAwake)
      return;
    if (state) {
      // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
      activity.getWindow().addFlags(128);
    } 
    else {
      activity.getWindow().clearFlags(128);
    }

    this.keepAwake = state;
  }
}
