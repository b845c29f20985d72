package unnamed;

import java.io.File;

/**
 * Stand-in for Primes' reader of a heap dump file that streams it, used when the mapped analysis
 * gave a result too large; part of its heap dump analyzer, which can't be had here (see {@link
 * HprofProcessor}).
 */
final class HprofStreamReader {
  HprofStreamReader(HprofProcessor processor, File file) {}
}
