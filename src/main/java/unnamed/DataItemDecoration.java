/*
 * Draws and offsets RecyclerView items using callbacks carried in each item's own data. In onDraw,
 * onDrawOver and getItemOffsets it looks at child views that implement DataHolderView. It skips
 * any whose DataHolder2 is null or has no value under decorationKey, and calls draw, drawOver or
 * applyOffsets on every DecorationCallback in the stored list, in list order. Both draw passes
 * fill the shared bounds Rect with the child's decorated bounds before running its callbacks.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

/**
 * An {@link android.support.v7.widget.RecyclerView.ItemDecoration} that applies
 * {@link DecorationCallback} callbacks found in a data item's data.
 */
public final class DataItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Created once, when the class loads. Equality is by resource id, so any ResourceKey with the
     * same id finds the same entry.
     */
    private static final ResourceKey decorationKey = DataHolder2.newKey(R.id.DataItemDecoration__decorationKey);

    /**
     * Overwritten for each child in both draw passes, so it only holds the bounds of the child
     * being processed.
     */
    private final Rect bounds = new Rect();

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);

        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            // Children that are not DataHolderView count as having no data and get no decoration.
            DataHolder2 data = child instanceof DataHolderView ? ((DataHolderView) child).getData() : null;
            if (data == null || !data.containsValue(decorationKey)) {
                continue;
            }

            recyclerView.getDecoratedBoundsWithMargins(child, bounds);

            // The stored value must be a List of DecorationCallback, stored directly or given by a
            // ValueProvider, or this cast throws ClassCastException.
            List<DecorationCallback> decorationList =
                    (List<DecorationCallback>) data.getValueByKey(decorationKey);
            for (DecorationCallback callback : decorationList) {
                callback.drawOver();
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, recyclerView, state);

        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            DataHolder2 data = child instanceof DataHolderView ? ((DataHolderView) child).getData() : null;
            if (data == null || !data.containsValue(decorationKey)) {
                continue;
            }

            recyclerView.getDecoratedBoundsWithMargins(child, bounds);

            List<DecorationCallback> decorationList =
                    (List<DecorationCallback>) data.getValueByKey(decorationKey);
            for (DecorationCallback callback : decorationList) {
                callback.draw();
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (!(view instanceof DataHolderView)) {
            return;
        }

        DataHolder2 data = ((DataHolderView) view).getData();
        if (data == null || !data.containsValue(decorationKey)) {
            return;
        }

        List<DecorationCallback> decorationList = (List<DecorationCallback>) data.getValueByKey(decorationKey);
        for (DecorationCallback callback : decorationList) {
            // The context is fetched but not passed on.
            view.getContext();
            callback.applyOffsets();
        }
    }

}
