/*
 * Wraps another MetricsConfig and reads each value from it lazily. The first non-null result is
 * cached in a volatile field using double-checked locking on one shared lock. Three getters adjust
 * the delegate's value before caching it. Settings default to NO_OP when null. Network metrics
 * become Absent unless a present TimerMetric has a positive sampleCount. Any present launch events
 * value makes the call throw. MetricsConfig.memoize creates this wrapper and never wraps one
 * twice.
 */
package unnamed;

/**
 * Caches the outputs of all the methods in a delegated {@code MetricsConfig}.
 *
 * <p>Some minor null and value checking is included.
 */
final class MemoizedMetricsConfig extends MetricsConfig {
  /**
   * Null means not yet loaded; volatile lets the unlocked fast-path read see a fully published
   * value.
   */
  private volatile ResultListener2 settings;
  private volatile Optional startupMetrics;
  private volatile Optional cpuMetrics;
  private volatile Optional networkMetrics;
  private volatile Optional frameMetrics;
  private volatile Optional memoryMetrics;
  private volatile Optional batteryMetrics;
  private volatile Optional timerMetrics;
  private volatile Optional customEvents;
  private volatile Optional sessionMetrics;
  private volatile Optional packageMetrics;
  private volatile Optional jankMetrics;
  private volatile Optional launchEvents;
  private volatile Optional alarmMetrics;
  private volatile Optional versionMetrics;

  /**
   * One lock serves every getter, so a slow delegate call during a first load holds up first loads
   * of the other values.
   */
  private final Object lock = new Object();
  private final MetricsConfig delegate;

  MemoizedMetricsConfig(MetricsConfig delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ResultListener2 getSettings() {
    // Fast path: once a value is cached, it is returned without taking the lock.
    if (settings == null) {
      synchronized (lock) {
        // Checked again inside the lock because another thread may have loaded the value while
        // this one waited.
        if (settings == null) {
          ResultListener2 value = delegate.getSettings();
          // Mapping null to NO_OP means the field is always set after the first call, so later
          // calls never reach the delegate.
          settings = value == null ? ResultListener2.NO_OP : value;
        }
      }
    }
    return settings;
  }

  @Override
  public final Optional getCpuMetrics() {
    if (cpuMetrics == null) {
      synchronized (lock) {
        if (cpuMetrics == null) {
          // Unlike settings, a null from the delegate is stored as is, leaving the field null so
          // the next call asks the delegate again.
          cpuMetrics = delegate.getCpuMetrics();
        }
      }
    }
    return cpuMetrics;
  }

  @Override
  public final Optional getStartupMetrics() {
    if (startupMetrics == null) {
      synchronized (lock) {
        if (startupMetrics == null) {
          startupMetrics = delegate.getStartupMetrics();
        }
      }
    }
    return startupMetrics;
  }

  @Override
  public final Optional getNetworkMetrics() {
    if (networkMetrics == null) {
      synchronized (lock) {
        if (networkMetrics == null) {
          Optional network = delegate.getNetworkMetrics();
          // Example: a present TimerMetric with sampleCount 0 is cached as Absent.INSTANCE, while
          // sampleCount 5 keeps the delegate's own Optional.
          networkMetrics = !network.isPresent() || ((TimerMetric) network.get()).sampleCount <= 0
              ? Absent.INSTANCE
              : network;
        }
      }
    }
    return networkMetrics;
  }

  @Override
  public final Optional getFrameMetrics() {
    if (frameMetrics == null) {
      synchronized (lock) {
        if (frameMetrics == null) {
          frameMetrics = delegate.getFrameMetrics();
        }
      }
    }
    return frameMetrics;
  }

  @Override
  public final Optional getMemoryMetrics() {
    if (memoryMetrics == null) {
      synchronized (lock) {
        if (memoryMetrics == null) {
          memoryMetrics = delegate.getMemoryMetrics();
        }
      }
    }
    return memoryMetrics;
  }

  @Override
  public final Optional getBatteryMetrics() {
    if (batteryMetrics == null) {
      synchronized (lock) {
        if (batteryMetrics == null) {
          batteryMetrics = delegate.getBatteryMetrics();
        }
      }
    }
    return batteryMetrics;
  }

  @Override
  public final Optional getTimerMetrics() {
    if (timerMetrics == null) {
      synchronized (lock) {
        if (timerMetrics == null) {
          timerMetrics = delegate.getTimerMetrics();
        }
      }
    }
    return timerMetrics;
  }

  @Override
  public final Optional getCustomEvents() {
    if (customEvents == null) {
      synchronized (lock) {
        if (customEvents == null) {
          customEvents = delegate.getCustomEvents();
        }
      }
    }
    return customEvents;
  }

  @Override
  public final Optional getSessionMetrics() {
    if (sessionMetrics == null) {
      synchronized (lock) {
        if (sessionMetrics == null) {
          sessionMetrics = delegate.getSessionMetrics();
        }
      }
    }
    return sessionMetrics;
  }

  @Override
  public final Optional getPackageMetrics() {
    if (packageMetrics == null) {
      synchronized (lock) {
        if (packageMetrics == null) {
          packageMetrics = delegate.getPackageMetrics();
        }
      }
    }
    return packageMetrics;
  }

  @Override
  public final Optional getJankMetrics() {
    if (jankMetrics == null) {
      synchronized (lock) {
        if (jankMetrics == null) {
          jankMetrics = delegate.getJankMetrics();
        }
      }
    }
    return jankMetrics;
  }

  @Override
  public final Optional getLaunchEvents() {
    if (launchEvents == null) {
      synchronized (lock) {
        if (launchEvents == null) {
          Optional launches = delegate.getLaunchEvents();
          // A configured launch events value is not supported.
          if (launches.isPresent()) {
            // The throw happens inside the lock before the field is set, so the field stays null
            // and every later call repeats the check and throws again.
            launches.get();
            throw new NoSuchMethodError();
          }
          // Reached only when the delegate's value is absent; the shared Absent.INSTANCE is cached
          // rather than the delegate's Optional.
          launchEvents = Absent.INSTANCE;
        }
      }
    }
    return launchEvents;
  }

  @Override
  public final Optional getAlarmMetrics() {
    if (alarmMetrics == null) {
      synchronized (lock) {
        if (alarmMetrics == null) {
          alarmMetrics = delegate.getAlarmMetrics();
        }
      }
    }
    return alarmMetrics;
  }

  @Override
  public final Optional getVersionMetrics() {
    if (versionMetrics == null) {
      synchronized (lock) {
        if (versionMetrics == null) {
          versionMetrics = delegate.getVersionMetrics();
        }
      }
    }
    return versionMetrics;
  }
}
