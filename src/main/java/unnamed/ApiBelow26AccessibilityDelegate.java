/*
 * Keeps the text view it serves; no callback is overridden, so every call gets
 * AccessibilityDelegateCompat's default behaviour.
 */
package unnamed;

import android.support.v4.view.AccessibilityDelegateCompat;
import android.widget.TextView;

/**
 * The accessibility delegate of a text view on Android versions below 8.0 (see
 * {@link TextViewAccessibilityDelegate}).
 */
final class ApiBelow26AccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextView textView;

    ApiBelow26AccessibilityDelegate(TextView textView) {
        this.textView = textView;
    }
}
