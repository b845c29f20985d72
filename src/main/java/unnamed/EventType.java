/*
 * Event categories with display labels. EventsFragment lists them in ordinal order after an
 * all-types entry, and EventsCursorLoader filters the type column by that ordinal, so reordering
 * constants changes which stored rows each entry matches.
 */
package unnamed;

public enum EventType {
    UNKNOWN("Unknown"),
    MEMORY("Memory"),
    TIMER("Timer"),
    NETWORK("Network"),
    CRASH("Crash"),
    JANK("Jank"),
    BATTERY("Battery"),
    PRIMES_INTERNAL("Primes Internal Events"),
    CPU("CPU"),
    TRACE("Trace"),
    LEAK("Leak"),
    CPU_PROFILING("CPU Profiling"),
    STRICT_MODE("Strict Mode");

    private final String label;

    EventType(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
