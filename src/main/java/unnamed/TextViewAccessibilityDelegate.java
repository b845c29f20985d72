/*
 * Accessibility delegate for a TextView that forwards each of its nine overridden callbacks to an
 * inner delegate and returns that delegate's result unchanged. The inner delegate is picked once,
 * at construction, from the SDK level, so the behavior stays fixed for the object's lifetime.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

public final class TextViewAccessibilityDelegate extends AccessibilityDelegateCompat
{
    /**
     * Receives every forwarded call and is never replaced after construction.
     */
    public final AccessibilityDelegateCompat delegate;

    public TextViewAccessibilityDelegate(final TextView textView) {
        // On API 26 and up, a plain AccessibilityDelegateCompat gives the default behavior; below
        // 26, ApiBelow26AccessibilityDelegate is built for the given text view.
        this((Build.VERSION.SDK_INT >= 26) ? new AccessibilityDelegateCompat() : new ApiBelow26AccessibilityDelegate(textView));
    }

    /**
     * Lets a test supply any delegate directly, bypassing the SDK check.
     */
    @VisibleForTesting
    private TextViewAccessibilityDelegate(@NonNull final AccessibilityDelegateCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void sendAccessibilityEvent(final View view, final int n) {
        this.delegate.sendAccessibilityEvent(view, n);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(final View view, final AccessibilityEvent accessibilityEvent) {
        this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(final ViewGroup viewGroup, final View view, final AccessibilityEvent accessibilityEvent) {
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final AccessibilityNodeProviderCompat getAccessibilityNodeProvider(final View view) {
        return this.delegate.getAccessibilityNodeProvider(view);
    }

    @Override
    public final boolean performAccessibilityAction(final View view, final int n, final Bundle bundle) {
        // The action id and its arguments pass through unchanged; the boolean result tells whether
        // the inner delegate handled the action.
        return this.delegate.performAccessibilityAction(view, n, bundle);
    }
}
