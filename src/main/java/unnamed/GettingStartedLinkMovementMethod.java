/*
 * Link movement method for the getting-started text. On each touch-up, when the flags are enabled,
 * it logs a generic click whose item carries the view's partner URL as its name, plus code 5029.
 * It then hands the touch to LinkMovementMethod, so links still behave as usual.
 */
package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.apps.vr.home.setup.start.GlifGettingStartedView;

public final class GettingStartedLinkMovementMethod extends LinkMovementMethod {
    private final GlifGettingStartedView gettingStartedView;

    public GettingStartedLinkMovementMethod(GlifGettingStartedView view) {
        this.gettingStartedView = view;
    }

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // 1 is MotionEvent.ACTION_UP, so one tap logs once and down or move events log nothing.
        if (motionEvent.getAction() == 1) {
            GlifGettingStartedView gettingStartedView = this.gettingStartedView;
            if (gettingStartedView.flags.isEnabled()) {
                gettingStartedView.eventLogger.getClient(gettingStartedView.accountManager.getCurrentAccount()).logEvent(new DaydreamSettingsEventBuilder().setSource(ClickType.GENERIC_CLICK).setItems(new ListItem[]{new RequestBuilder(5004).withName(gettingStartedView.partnerUrl).build(), RequestBuilder.forCode(5029)}));
            }
        }
        return super.onTouchEvent(textView, spannable, motionEvent);
    }
}
