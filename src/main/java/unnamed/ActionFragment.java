/*
 * Inflates a layout holding a content view, a container view and a button, and wires the button to
 * the listener given at construction. The two views are public so the owner can reach them once
 * onCreateView has run.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class ActionFragment extends Fragment {
    public static final String TAG = ActionFragment.class.getSimpleName();
    public View contentView;
    public View containerView;
    private Button actionButton;
    private final View.OnClickListener clickListener;

    public ActionFragment(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(2131034346, container, false);
        this.contentView = v.findViewById(2131690057);
        this.containerView = v.findViewById(2131689832);
        this.actionButton = (Button) v.findViewById(2131689833);
        // The listener is fixed at construction, so each fragment instance reports clicks to the
        // same handler.
        this.actionButton.setOnClickListener(this.clickListener);
        return v;
    }
}
