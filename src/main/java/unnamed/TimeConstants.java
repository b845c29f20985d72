/*
 * Holds one day in milliseconds, 86,400,000, as a boxed Long constant.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeConstants {

  public static final Long oneDayMillis = TimeUnit.DAYS.toMillis(1);
}
