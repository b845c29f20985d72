package unnamed;

import java.io.File;

/**
 * Stand-in for Primes' reader of a heap dump file that maps the whole file into memory, part of
 * its heap dump analyzer, which can't be had here (see {@link HprofProcessor}).
 */
final class HprofFileReader {
  HprofFileReader(HprofProcessor processor, File file) {}
}
