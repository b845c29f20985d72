/*
 * Reports whether the current process runs 64-bit by asking android.os.Process; findNativeLibDir
 * uses it to pick its ABI list.
 */
package unnamed;

/** Helper class for determining process bitness (32-bit or 64-bit). */
public class ProcessBitness {
  static {
    ProcessBitness.class.getSimpleName();
  }

  /** Returns true when in a 64-bit processes and false when in a 32-bit processes. */
  public static boolean is64Bit() {
    return android.os.Process.is64Bit();
  }
}
