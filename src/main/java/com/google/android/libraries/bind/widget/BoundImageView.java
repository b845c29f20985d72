/*
 * Shows an image chosen by up to three keys read once from layout attributes: a URI, a color
 * filter and a drawable, each applied only when its key was set. bindData first hands the holder
 * to the ViewBinder, then looks each key up in the holder, treating a null holder as having no
 * values. currentResId remembers the last drawable loaded from a resource id, so rebinding the
 * same id does not reload it.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.HashUtils;
import unnamed.DataBinder;
import unnamed.DataHolder2;
import unnamed.ResourceIds2;
import unnamed.ResourceKey;
import unnamed.ViewBinder;

/**
 * An ImageView that binds to data to set its image URI, color filter and drawable.
 */
public class BoundImageView extends AppCompatImageView implements DataBinder {

  private final ViewBinder bindingHelper;

  // We don't allow changing this after init.
  private final ResourceKey uriBinding;
  private final ResourceKey drawableBinding;
  private final ResourceKey colorFilterBinding;

  private Integer currentResId;

  public BoundImageView(Context context) {
    this(context, null);
  }

  public BoundImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BoundImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    bindingHelper = new ViewBinder(context, attrs, this);

    TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds2.PAGER_ATTRS, defStyle, 0);
    uriBinding = ViewBinder.readKeyFromArray(a, ResourceIds2.INDEX_ZERO);
    drawableBinding = ViewBinder.readKeyFromArray(a, ResourceIds2.FLAG_ONE);
    colorFilterBinding = ViewBinder.readKeyFromArray(a, ResourceIds2.FLAG_TWO);
    a.recycle();
  }

  @Override
  public final void bindData(DataHolder2 holder) {
    bindingHelper.bind(holder);

    if (uriBinding != null) {
      // Anything that is not a Uri, including a missing value or a null holder, clears the URI
      // image.
      Object uriObject = holder == null ? null : holder.getValueByKey(uriBinding);
      if (uriObject instanceof Uri) {
          setImageURI((Uri) uriObject);
      } else {
        setImageURI(null);
      }
    }

    if (colorFilterBinding != null) {
      // The value must be a ColorFilter or null: null removes the filter, and another type fails
      // the cast.
      setColorFilter(holder == null ? null : (ColorFilter) holder.getValueByKey(colorFilterBinding));
    }

    if (drawableBinding != null) {
      Object drawableObject = holder == null ? null : holder.getValueByKey(drawableBinding);

      boolean update;
      Drawable drawable = null;
      if (drawableObject instanceof Drawable) {
        update = true;
        drawable = (Drawable) drawableObject;
        currentResId = null;
      } else if (drawableObject instanceof Number) {
        int resId = ((Number) drawableObject).intValue();
        // Only update the Drawable on the ImageView if the ResId has changed.
        if (!HashUtils.objectsEqual(currentResId, resId)) {
          update = true;
          currentResId = resId;
          drawable = AppCompatResources.getDrawable(getContext(), resId);
        } else {
          update = false;
        }
      } else {
        // With no usable value, the image is cleared only if it last came from a resource id.
        update = currentResId != null;
        currentResId = null;
      }

      if (update) {
        setImageDrawable(drawable);
      }
    }
  }
}
