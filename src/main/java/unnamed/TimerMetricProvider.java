/*
 * Provider that gets a Context from its delegate on each call and returns the TimerMetric built
 * from it by PrimesModuleFactory, throwing NullPointerException if that result is null.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimerMetricProvider implements Provider {
    private final Provider delegate;

    public TimerMetricProvider(Provider provider) {
        this.delegate = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return (TimerMetric) Preconditions.checkNotNull(PrimesModuleFactory.createTimerMetric((Context) this.delegate.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
