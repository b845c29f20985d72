/*
 * One instance, made by the first getInstance call, registers lifecycle callbacks on the
 * application and counts started activities. The first start while that count is zero is taken as
 * the app coming to the foreground. Listeners live in a copy-on-write list, so they may be added
 * or removed while callbacks iterate. Only start, stop and pause reach listeners; create, resume,
 * save and destroy are ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One per process: follows the activities of the application and tells its listeners about them.
 * A listener is told of the events whose interface it implements, {@link ActivityLifecycleListener},
 * {@link ActivityPauseListener} or {@link AppLifecycleCallback}.
 */
public final class ActivityLifecycleRegistry {
  /**
   * Set once; later getInstance calls return it whatever application they pass.
   */
  private static ActivityLifecycleRegistry instance;

  private final List<Object> listeners = new CopyOnWriteArrayList<>();
  /**
   * Counts activities started and not yet stopped, guarded by this registry instance's lock.
   */
  private int startedActivities;

  private ActivityLifecycleRegistry(Application application) {
    application.registerActivityLifecycleCallbacks(new Callbacks());
  }

  public static synchronized ActivityLifecycleRegistry getInstance(Application application) {
    if (instance == null) {
      instance = new ActivityLifecycleRegistry(application);
    }
    return instance;
  }

  /**
   * The same object may be added twice and is then told twice; removeListener drops only one copy.
   */
  public void addListener(Object listener) {
    listeners.add(listener);
  }

  public void removeListener(Object listener) {
    listeners.remove(listener);
  }

  /** The metric services add their listeners under this name. */
  public void register(Object listener) {
    addListener(listener);
  }

  public void unregister(Object listener) {
    removeListener(listener);
  }

  private final class Callbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStarted(Activity activity) {
      boolean toForeground;
      synchronized (ActivityLifecycleRegistry.this) {
        // Post-increment: from 0 the test sees 0 and the count becomes 1, so only that start marks
        // the foreground. For example, starting A and then B gives true and then false.
        toForeground = startedActivities++ == 0;
      }
      // Listeners are told outside the lock, iterating over a snapshot of the list.
      for (Object listener : listeners) {
        if (listener instanceof ActivityLifecycleListener) {
          ((ActivityLifecycleListener) listener).onActivityStarted(activity);
        }
        if (toForeground && listener instanceof AppLifecycleCallback) {
          ((AppLifecycleCallback) listener).onLifecycleEvent();
        }
      }
    }

    @Override
    public void onActivityStopped(Activity activity) {
      synchronized (ActivityLifecycleRegistry.this) {
        // Kept from going below zero, for example when an activity started before registration
        // stops.
        if (startedActivities > 0) {
          startedActivities--;
        }
      }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {
      for (Object listener : listeners) {
        if (listener instanceof ActivityPauseListener) {
          ((ActivityPauseListener) listener).onActivityPaused(activity);
        }
      }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
  }
}
