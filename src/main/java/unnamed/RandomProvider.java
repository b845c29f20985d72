package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider implements Provider2 {
    private final AppComponent2 component;

    public RandomProvider(AppComponent2 component) {
        this.component = component;
    }

    /**
     * Returns the calling thread's ThreadLocalRandom, so each thread gets its own instance; do not
     * hand the result to other threads.
     */
    @Override
    public final Object get() {
        AppComponent2 component = this.component;
        return (Random) Preconditions2.checkNotNull(ThreadLocalRandom.current(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
