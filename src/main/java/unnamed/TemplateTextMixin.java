/*
 * Copies text from a layout's styled attributes into the TextView the layout manages under
 * R.id.suw_layout_text. Callers can later replace that text with a string resource.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.android.setupwizardlib.TemplateLayout;

public class TemplateTextMixin implements TemplateMixin {

  private final TemplateLayout layout;

  public TemplateTextMixin(
      @NonNull TemplateLayout layout,
      @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr) {
    this.layout = layout;

    // The attribute array is recycled below once it has been read, which lets it be reused.
    TypedArray a = layout.getContext().obtainStyledAttributes(
        attrs, StyleableAttrs.TEXT_MIXIN, defStyleAttr, 0);

    CharSequence text = a.getText(StyleableAttrs.TEXT_MIXIN_TEXT);
    if (text != null) {
      TextView textView = getTextView();
      if (textView != null) {
        textView.setText(text);
      }

    }

    a.recycle();
  }

  /**
   * Looks the view up on every call instead of caching it. Both callers here treat a null result
   * as having no text view and do nothing.
   */
  public final TextView getTextView() {
    return (TextView) layout.findManagedViewById(R.id.suw_layout_text);
  }

  public final void setText(int resId) {
    TextView textView = getTextView();
    if (textView != null) {
      textView.setText(resId);
    }
  }
}
