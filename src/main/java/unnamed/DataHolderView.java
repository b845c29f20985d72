package unnamed;

/**
 * Defines methods added to {@link android.view.View}s which allow them to interact with the data
 * holder framework.
 */
public interface DataHolderView {
    /**
     * Implement to receive updates to the bound data.
     */
    void setData(DataHolder2 data);

    /**
     * Returns the current data for the view.
     *
     * @return current data for the view, or null if the view has no data.
     */
    DataHolder2 getData();
}
