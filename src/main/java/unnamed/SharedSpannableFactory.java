/*
 * Returns a Spannable source itself, so spans set later on the result also change the caller's
 * text; any other text is wrapped in a new SpannableString.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;

/**
 * A spannable factory that hands back text that is already spannable as it is, instead of a copy.
 */
public final class SharedSpannableFactory extends Spannable.Factory {
    @Override
    public final Spannable newSpannable(CharSequence source) {
        return source instanceof Spannable ? (Spannable) source : new SpannableString(source);
    }
}
