package unnamed;

import java.io.File;

/**
 * Stand-in for Primes' heap dump analyzer, which parses an hprof file, finds what holds the most
 * memory and serializes that part to a file for upload. It can't be had here and would outgrow
 * the module that calls it, so nothing is analyzed: every analysis fails with an unknown reason
 * and writes no file.
 */
final class HprofProcessor {
  HprofProcessor(HprofSerializer serializer, ProcessConfig config) {}

  /** Analyzes the dump that the reader (an {@link HprofFileReader} or {@link HprofStreamReader}) reads. */
  FailureRecord analyze(Object reader, MemoryAlert alert, File cacheFile) {
    FailureRecord record = (FailureRecord) FailureRecord.newBuilder().build();
    FailureRecord.setReason(record, HeapFailureReason.UNKNOWN);
    return record;
  }
}
