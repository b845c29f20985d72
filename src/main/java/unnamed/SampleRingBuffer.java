/*
 * Preallocates capacity slots of axisCount floats each. currentIndex and sampleCount are public,
 * and no method here changes them after construction.
 */
package unnamed;

/**
 * The last samples of a sensor with several axes, oldest overwritten first (see
 * {@link MotionScreenKeeper}).
 */
public final class SampleRingBuffer {
    public final int capacity;
    public final int axisCount;
    public final float[][] samples;
    /**
     * The slot of the newest sample; the first sample goes to slot 0.
     */
    public int currentIndex;
    public int sampleCount;

    public SampleRingBuffer(int capacity, int axisCount) {
        this.capacity = capacity;
        this.axisCount = axisCount;
        this.samples = new float[capacity][axisCount];
        // Starts at -1, one before slot 0, while no sample is held.
        this.currentIndex = -1;
    }

    /**
     * Uses >= so a count that has run past capacity still reads as full.
     */
    public final boolean isFull() {
        return this.sampleCount >= this.capacity;
    }
}
