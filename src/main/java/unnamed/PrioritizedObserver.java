package unnamed;

/**
 * Pairs an observer state with a priority; instances are ordered by their priority.
 */
final class PrioritizedObserver implements Comparable {
    public ViewStateBase state;
    private int priority;

    @Override
    public final int compareTo(Object other) {
        PrioritizedObserver po = (PrioritizedObserver) other;
        // Compares instead of subtracting, so extreme priorities cannot overflow;
        // Integer.MIN_VALUE - 1 would wrap to a positive value.
        return priority > po.priority ? 1 : (priority < po.priority ? -1 : 0);
    }
}
