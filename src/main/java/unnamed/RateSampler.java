package unnamed;

import android.os.SystemClock;
import android.support.annotation.VisibleForTesting;

import java.util.Random;

/**
 * Decides if an event should be sampled, given the sampling rate between 0 and 1.
 */
public final class RateSampler {

	private final float samplingRate;
	private final Random random;

	public RateSampler(float samplingRate) {
		// Seeded with elapsed realtime, so samplers created in the same millisecond produce the
		// same sequence.
		this(samplingRate, new Random(SystemClock.elapsedRealtime()));
	}

	@VisibleForTesting
	private RateSampler(float samplingRate, Random random) {
		// NaN fails both comparisons and is rejected.
		PrimesUtil.checkArgumentWithMessage(samplingRate >= 0 && samplingRate <= 1,
			"Sampling rate should be a floating number >= 0 and <= 1.");
		this.samplingRate = samplingRate;
		this.random = random;
	}

	/**
	 * Returns true if an event should be sampled.
	 */
	public boolean shouldSample() {
		// Strict less-than: a rate of 0 never samples, and a rate of 1 always does, since
		// nextFloat is below 1.
		return random.nextFloat() < samplingRate;
	}

}
