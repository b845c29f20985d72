/*
 * Inflates card views in the compact or full layout, chosen by the inherited compact flag, and
 * binds content through the click handler. When binding succeeds on a CardView2 with a tree node,
 * the card's list position is stored in that node's component state.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DefaultCardAdapter extends CardAdapter
{
    private static final String TAG = DefaultCardAdapter.class.getSimpleName();

    private final BaseBinder clickHandler;

    public DefaultCardAdapter(BaseBinder clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    final View createView(ViewGroup parent)
    {
        // Passing false returns the inflated view without attaching it to parent.
        return LayoutInflater.from(parent.getContext())
                .inflate(compact ? R.layout.card_view_2_compact : R.layout.card_view_2, parent, false);
    }

    @Override
    final void bindView(final View view, AppContent content, int index)
    {
        if (clickHandler.bind(view, content) && (view instanceof CardView2))
        {
            final TreeNode node = ((CardView2) view).getNode();
            if (node != null)
                ViewStateHelper.setIndex(node.getComponent(), index);
        }
    }
}
