/*
 * Listens for RecyclerView children being attached and makes the health and safety view the link
 * click listener of each child's multi-line rich text view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.setupwizardlib.view.RichTextView;
import com.google.android.apps.vr.home.setup.health.GlifHealthAndSafetyView;

/**
 * Hands the health and safety view to rich text items as they are attached.
 */
public final class RichTextAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
  private final GlifHealthAndSafetyView view;

  public RichTextAttachListener(GlifHealthAndSafetyView view) {
    this.view = view;
  }

  @Override
  public final void onChildViewAttachedToWindow(View view) {
    RichTextView webview = (RichTextView) view.findViewById(R.id.sud_items_multi_line_text);
    // Children without that text view give null and are skipped; detaching does nothing.
    if (webview != null) {
      webview.linkClickListener = this.view;
    }
  }

  @Override
  public final void onChildViewDetachedFromWindow(View view) {}
}
