/*
 * Binds the text, text color, link color and start/end compound drawables of a text view to values
 * in a data holder, using keys read from layout attributes when the view is created. bindData
 * passes the holder to the ViewBinder first and then updates only the properties whose key was
 * set. A null holder clears the text and the bound drawable slots. In edit mode the constructor
 * also shows a sample-text attribute.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.DataBinder;
import unnamed.DataHolder2;
import unnamed.ResourceIds2;
import unnamed.ResourceKey;
import unnamed.SharedSpannableFactory;
import unnamed.ViewBinder;

/**
 * Provides TextViews with binding capabilities.
 */
public class BoundTextView extends AppCompatTextView implements DataBinder {

  // Single reusable SpannableFactory so each instance doesn't have one
  private static final SharedSpannableFactory spannableFactory = new SharedSpannableFactory();

  private final ViewBinder bindingHelper;

  private ResourceKey textBinding;
  private final ResourceKey textColorBinding;
  private final ResourceKey linkTextColorBinding;
  private final ResourceKey drawableStartBinding;
  private final ResourceKey drawableEndBinding;

  public BoundTextView(Context context) {
    this(context, null, 0);
  }

  public BoundTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoundTextView(Context context, AttributeSet attrs, int defStyle) {
    this(context, attrs, defStyle, 0);
  }

  public BoundTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr);
    bindingHelper = new ViewBinder(context, attrs, this);

    // Attributes are resolved with both the default style attribute and the default style
    // resource, and the array is recycled once every key has been read.
    TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds2.CARD_ATTRS, defStyleAttr, defStyleRes);
    if (isInEditMode()) {
      String sampleText = a.getString(ResourceIds2.KIND_ZERO);
      if (sampleText != null) {
        setText(sampleText);
      }
    }

    textBinding = ViewBinder.readKeyFromArray(a, ResourceIds2.STYLE_ONE);
    textColorBinding = ViewBinder.readKeyFromArray(a, ResourceIds2.STYLE_TWO);
    linkTextColorBinding = ViewBinder.readKeyFromArray(a, ResourceIds2.STYLE_THREE);
    drawableStartBinding = ViewBinder.readKeyFromArray(a, ResourceIds2.COUNT_FOUR);
    drawableEndBinding = ViewBinder.readKeyFromArray(a, ResourceIds2.COUNT_FIVE);
    a.recycle();

    setSpannableFactory(spannableFactory);
  }

  @Override
  public final void bindData(DataHolder2 holder) {
    bindingHelper.bind(holder);

    if (textBinding != null) {
      if (holder == null) {
        this.setText(null);
      } else {
        Object textObject = holder.getValueByKey(textBinding);
        CharSequence text;
        // Spannable and other CharSequence values are passed through as they are. Any other
        // non-null object is shown through toString, so an Integer 42 becomes "42".
        if (textObject instanceof Spannable) {
          text = (Spannable) textObject;
        } else if (textObject instanceof CharSequence) {
          text = (CharSequence) textObject;
        } else {
          text = textObject == null ? null : textObject.toString();
        }
        this.setText(text, TextView.BufferType.NORMAL);
      }
    }

    if (textColorBinding != null) {
      Object textColorObject = holder == null ? null : holder.getValueByKey(textColorBinding);
      // A missing color value sets the fixed int color -1, and a ColorStateList is applied as is.
      // Any other value must be an Integer color resource id, resolved through the context
      // resources, or the cast fails.
      if (textColorObject == null) {
          setTextColor(-1);
      } else if (textColorObject instanceof ColorStateList) {
          setTextColor((ColorStateList) textColorObject);
      } else {
          setTextColor(getContext().getResources().getColor(((Integer) textColorObject).intValue()));
      }
    }

    if (linkTextColorBinding != null) {
      Object linkTextColorObject = holder == null ? null : holder.getValueByKey(linkTextColorBinding);
      // Unlike the text color, a missing link color leaves the current link color untouched.
      // Non-list values follow the same Integer resource-id rule.
      if (linkTextColorObject instanceof ColorStateList) {
          setLinkTextColor((ColorStateList) linkTextColorObject);
      } else if (linkTextColorObject != null) {
          setLinkTextColor(getContext().getResources().getColor(((Integer) linkTextColorObject).intValue()));
      }
    }

    if (drawableStartBinding != null || drawableEndBinding != null) {
      // The current drawables (left, top, right, bottom) are read out and only the start and end
      // slots are replaced. All four are then set back, so top and bottom survive the rebind.
      Drawable[] compoundDrawables = getCompoundDrawables();
      applyCompoundDrawable(compoundDrawables, holder, drawableStartBinding, true /* isStart */);
      applyCompoundDrawable(compoundDrawables, holder, drawableEndBinding, false /* isStart */);
      setCompoundDrawablesWithIntrinsicBounds(
          compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }
  }

  private final void applyCompoundDrawable(Drawable[] compoundDrawables, DataHolder2 holder, ResourceKey resourceKey, boolean isStart) {
    if (resourceKey != null) {
      // Need to take layout direction into account.
      int index;
      // Start and end map to array slots by layout direction: in LTR, start is index 0 and end is
      // index 2, and in RTL, start is index 2 and end is index 0.
      if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR) {
        index = isStart ? 0 : 2;
      } else {
        index = isStart ? 2 : 0;
      }

      // A null holder or a null int value clears the slot; otherwise the value is treated as a
      // drawable resource id.
      Integer compoundDrawableResId = holder == null ? null : holder.getIntValue(resourceKey);
      Drawable compoundDrawable = compoundDrawableResId == null ?
          null : getContext().getResources().getDrawable(compoundDrawableResId);
      compoundDrawables[index] = compoundDrawable;
    }
  }
}
