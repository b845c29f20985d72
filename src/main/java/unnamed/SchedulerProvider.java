/*
 * Reached through the shared INSTANCE; get is typed Object, so callers cast the result to HttpApi.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new HttpApi; the shared instance holds no state. */
public final class SchedulerProvider implements Provider {
  public static final SchedulerProvider INSTANCE = new SchedulerProvider();

  @Override
  public final Object get() {
    return new HttpApi();
  }
}
