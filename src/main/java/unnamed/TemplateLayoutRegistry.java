/*
 * Fills a SparseArray at construction that maps five fixed template types to layout resource ids.
 * Every entry goes through putLayoutResource, which replaces any earlier value stored for the same
 * type.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;

/**
 * Contains logic for mapping template ids to layout resource ids.
 */
public class TemplateLayoutRegistry {
    private static final String TAG = TemplateLayoutRegistry.class.getSimpleName();

    public final SparseArray<Integer> layoutResources = new SparseArray<>();
    private final LayoutInflater inflater = null;

    public TemplateLayoutRegistry() {
        putLayoutResource(1, 2131034363);
        putLayoutResource(2, 2131034218);
        putLayoutResource(5, 2131034220);
        putLayoutResource(8, 2131034219);
        putLayoutResource(12, 2131034348);
    }

    private final void putLayoutResource(int templateType, int layoutResId) {
        // indexOfKey returns a value of 0 or more only when the type is already present, so a
        // repeated type gets its new id from the put below.
        if (this.layoutResources.indexOfKey(templateType) >= 0) {
            String.format("Replacing layout resource for template type %d - was %d, is now %d",
                    Integer.valueOf(templateType),
                    this.layoutResources.get(templateType),
                    Integer.valueOf(layoutResId));
        }
        this.layoutResources.put(templateType, layoutResId);
    }
}
