package unnamed;

/**
 * Stand-in for Primes' serializer of a mini heap dump (the part of a heap dump that an analysis
 * keeps), which belongs to its heap dump analyzer and can't be had here (see {@link
 * HprofProcessor}).
 */
final class HprofSerializer {
  HprofSerializer() {}
}
