package unnamed;

import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;

/**
 * Presenter for a {@link DocumentInfo}.
 */
public class ItemPresenter {
    private static final String TAG = ItemPresenter.class.getSimpleName();
    private final Resources resources;

    public ItemPresenter(Context context) {
        resources = context.getResources();
    }

    public ItemPresenter(Resources res) {
        resources = res;
    }

    /**
     * Builds a new CardContent on every call. A null item gives the no-location title with no
     * icon.
     */
    public final CardContent createContent(@Nullable DocumentInfo documentInfo) {
        return new CardContent(documentInfo, resources);
    }

    /**
     * @param item the app item
     * @return the item's version if it has a non-zero file size, or {@code null} otherwise.
     */
    @Nullable
    public static String getMessage(@Nullable DocumentInfo item) {
        // A null size counts as zero, so no version is returned for it. A non-zero size returns
        // version as is, even when version is null.
        return item == null || item.fileSize == null || item.fileSize.longValue() == 0
                ? null : item.version;
    }

    /**
     * @param item the app item
     * @return the title or a fallback title if the app has no title
     */
    @Nullable
    public final String getTitle(@Nullable DocumentInfo item) {

        // A null item or null or empty sections give null, not the generic title. Only an item
        // with at least one section falls back.
        if (item == null || !hasEntries(item)) {
            return null;
        } else {
            LinkInfo firstLink = item.sections[0];
            if (hasTitle(item)) {
                return firstLink.title;
            } else {
                return resources.getString(R.string.app_generic_title);
            }
        }
    }

    /**
     * @param item the app item
     * @return whether or not the app has a title
     */
    private static boolean hasTitle(@Nullable DocumentInfo item) {
        if (item == null || !hasEntries(item)) {
            return false;
        } else {
            LinkInfo firstLink = item.sections[0];
            // Only the first section decides. A title also needs a positive id, so a section with
            // id 0 and a title counts as untitled.
            return firstLink != null
                    && firstLink.id != null
                    && firstLink.id > 0L
                    && firstLink.title != null
                    && !firstLink.title.isEmpty();
        }
    }

    private static boolean hasEntries(@Nullable DocumentInfo item) {
        return item != null && item.sections != null && item.sections.length > 0;
    }

    /**
     * @param item the app item
     * @return {@code true} if the item has a title and its page count is 2.
     */
    public static boolean isPromoted(@Nullable DocumentInfo item) {
        // pageCount is an Integer unboxed for the comparison. The null check comes first so that
        // it cannot throw.
        return hasTitle(item) && item != null
                && item.pageCount != null && item.pageCount == 2;
    }
}
