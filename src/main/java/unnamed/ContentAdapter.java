/*
 * Inflates one content view per card, hands the view and its AppContent to the shared binder, and
 * then records the card's position on the bound view's tree node.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Card adapter for search result sections of content details: each card is a content view filled
 * by the details binder.
 */
public class ContentAdapter extends CardAdapter {
    private final BaseBinder binder;

    public ContentAdapter(BaseBinder binder) {
        this.binder = binder;
    }

    @Override
    final View createView(ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the inflated
        // view is returned unattached.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_view, parent, false);
    }

    /** As in DefaultCardAdapter, the index is stored only after a successful bind. */
    @Override
    final void bindView(View view, AppContent content, int index) {
        // Views that aren't NodeHolders, or that hold no node, get no index.
        if (binder.bind(view, content) && view instanceof NodeHolder) {
            TreeNode node = ((NodeHolder) view).getNode();
            if (node != null) {
                ViewStateHelper.setIndex(node.getComponent(), index);
            }
        }
    }
}
