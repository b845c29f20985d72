/*
 * Four list kinds. The enum declares no numbers, so only the constants and their order identify
 * them.
 */
package unnamed;

/** Kind of timer list an entry passed to {@link StatNameMapper#mapTypedName} comes from. */
public enum StatType {
  WAKELOCK,
  SYNC,
  JOB,
  SENSOR
}
