/*
 * Maps integer keys to the binder that handles them, and several keys share one binder. For
 * example, 7, 8 and 9 all map to the card binder.
 */
package unnamed;

import android.util.SparseArray;

public final class BinderRegistry {

    /**
     * Left empty when the registry is built with the no-argument constructor.
     */
    public final SparseArray<BaseBinder> binders = new SparseArray<>();

    public BinderRegistry(DetailsBinder detailsBinder, MediaInfoBinder mediaInfoBinder, CardBinder2 cardBinder, DescriptionBinder descriptionBinder) {
        this.binders.put(1, detailsBinder);
        this.binders.put(2, detailsBinder);
        this.binders.put(5, mediaInfoBinder);
        this.binders.put(7, cardBinder);
        this.binders.put(8, cardBinder);
        this.binders.put(9, cardBinder);
        this.binders.put(12, descriptionBinder);
    }

    BinderRegistry() {
    }

}
