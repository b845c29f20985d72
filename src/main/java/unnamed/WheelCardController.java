/*
 * Creates VideoCard objects of a requested size. Each card gets the entity registry, context, URL
 * utilities and executor this controller was built with. The image loader is taken from the
 * provider on every create call and cast to ImageLoadHelper.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Builds the video cards of a wheel. The image loader provider is kept unresolved, so each card
 * gets its own loader.
 */
public final class WheelCardController {
    private final EntityRegistryApi lullaby;
    private final Context context;
    /**
     * A raw Provider: the compiler does not check its type, so a value that is not an
     * ImageLoadHelper fails in create with ClassCastException.
     */
    private final Provider imageLoaderProvider;
    private final FifeUrlUtils urlUtils;
    private final Executor executor;

    public WheelCardController(EntityRegistryApi lullaby, Context context, Provider imageLoaderProvider, FifeUrlUtils urlUtils, Executor executor) {
        this.lullaby = lullaby;
        this.context = context;
        this.imageLoaderProvider = imageLoaderProvider;
        this.urlUtils = urlUtils;
        this.executor = executor;
    }

    public VideoCard create(CardSize size) {
        // Only the size and the loader can differ between cards; the other four arguments are the
        // same objects for every card.
        return new VideoCard(size, this.lullaby, this.context, (ImageLoadHelper) this.imageLoaderProvider.get(), this.urlUtils, this.executor);
    }
}
