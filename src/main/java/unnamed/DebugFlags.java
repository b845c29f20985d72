/*
 * Holds compile-time constants, so code guarded by a false flag can be dropped at compile time,
 * and the class cannot be instantiated. Both sets are unmodifiable, so browserPackages is a fixed
 * membership test for package names.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Build-time debug switches; all are off in this build.
 */
public final class DebugFlags {
  public static final boolean isDebug = false;
  public static final boolean isDebugBuild = false;
  /** When set, dev devices drop configuration fetched from the server. */
  public static final boolean ignoreServerConfig = false;
  /** Packages whose install and update cards are dropped; none in this build. */
  public static final Set<String> blockedPackages = Collections.emptySet();
  /** Browser packages whose VR activity is launched directly for web URIs: the Chrome channels. */
  public static final Set<String> browserPackages = Collections.unmodifiableSet(new HashSet<>(
      Arrays.asList("com.android.chrome", "com.chrome.beta", "com.chrome.dev", "com.chrome.canary")));

  /**
   * Private, so the flags are only ever read statically.
   */
  private DebugFlags() {}
}
