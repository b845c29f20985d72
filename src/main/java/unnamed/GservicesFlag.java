/*
 * Pairs a Gservices key with a non-null default value; the private constructor limits flags to
 * constants declared here, such as ANDROID_ID with default -1.
 */
package unnamed;

public final class GservicesFlag {
  public static final GservicesFlag ANDROID_ID = new GservicesFlag("android_id", -1L);

  public final String name;
  public final Object defaultValue;

  private GservicesFlag(String name, Object defaultValue) {
    this.name = name;
    this.defaultValue = ExecutorHelper.checkNotNull(defaultValue);
  }

}
