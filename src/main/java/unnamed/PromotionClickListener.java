/*
 * Opens the promotion collection page in whatever app handles an ACTION_VIEW of PROMOTION_URI.
 * When no app can handle it, a short toast is shown instead of letting ActivityNotFoundException
 * escape the click.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class PromotionClickListener implements View.OnClickListener {
    private final AppDiscoveryFragment fragment;

    @Override
    public final void onClick(View view) {
        try {
            this.fragment.activity
                    .startActivity(new Intent(Intent.ACTION_VIEW, AppDiscoveryFragment.PROMOTION_URI));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.fragment.activity, this.fragment.activity
                    .getString(R.string.discovery_empty_no_browser), Toast.LENGTH_SHORT).show();
        }
    }

    PromotionClickListener(AppDiscoveryFragment fragment) {
        this.fragment = fragment;
    }
}
