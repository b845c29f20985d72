/*
 * A concrete BaseLayoutManager that adds no behavior; both constructors only forward, with or
 * without a RecyclerConfig.
 */
package unnamed;

public final class DefaultLayoutManager extends BaseLayoutManager {
    public DefaultLayoutManager() {
    }

    public DefaultLayoutManager(RecyclerConfig recyclerConfig) {
        super(recyclerConfig);
    }
}
