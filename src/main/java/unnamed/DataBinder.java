package unnamed;

/**
 * An interface for objects that get data bound to them.
 */
public interface DataBinder {
    /**
     * Called to bind data.
     *
     * @param data A data to bind
     */
    void bindData(DataHolder2 data);
}
