/*
 * Supplies the calling thread's ThreadLocalRandom as a Random. Each thread has its own instance,
 * so the value belongs to the thread that called get().
 */
package unnamed;

import dagger.internal.Preconditions;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import javax.inject.Provider;

public final class RandomProvider implements Provider {
    private final AppComponent2 component;

    public RandomProvider(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppComponent2 component = this.component;
        return (Random) Preconditions.checkNotNull(ThreadLocalRandom.current(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
