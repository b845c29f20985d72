/*
 * Link movement method for the terms text. It opens a tapped URL in an in-app web dialog instead
 * of following the link.
 */
package unnamed;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.android.apps.vr.home.common.tos.TosActivity;

public final class UrlLinkMovementMethod extends LinkMovementMethod {
    private final TosActivity activity;

    public UrlLinkMovementMethod(TosActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motion) {
        // Only the touch release (ACTION_UP, value 1) is checked. Other actions, and taps that
        // land off a link, get the default behaviour.
        if(motion.getAction() == 1) {
            int x = (int) motion.getX();
            int y = (int) motion.getY();
            // Touch coordinates are moved into text layout space by removing the padding and
            // adding the scroll. For example, a tap at x=50 with 10 px of left padding and no
            // scroll lands at x=40 in the layout.
            int textX = x + (textView.getScrollX() - textView.getTotalPaddingLeft());
            int textY = y + (textView.getScrollY() - textView.getTotalPaddingTop());
            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(textY);
            int offset = layout.getOffsetForHorizontal(line, textX);
            URLSpan[] spans = spannable.getSpans(offset, offset, URLSpan.class);
            // The first span at the offset wins, and returning true consumes the event.
            if(spans.length != 0) {
                TosActivity activity = this.activity;
                WebDialogFragment.newInstance(spans[0].getURL()).show(activity.getFragmentManager(), null);
                return true;
            }
        }

        return super.onTouchEvent(textView, spannable, motion);
    }
}
