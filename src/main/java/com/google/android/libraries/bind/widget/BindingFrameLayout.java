/*
 * Wraps a frame layout around a BindingViewHelper that holds its bound data and its attach state.
 * Lifecycle callbacks (attach, detach, temporary detach and measure) update the helper's attached
 * and temporarilyDetached flags, then let the helper decide whether to unregister or reattach.
 * setData stores the holder on the helper and forwards it to the helper's view. Drawing is routed
 * through that view when it can decorate.
 */
package com.google.android.libraries.bind.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import unnamed.BaseFrameLayout;
import unnamed.BindingViewHelper;
import unnamed.DataBinder;
import unnamed.DataHolder2;
import unnamed.DecoratableView;
import unnamed.LoggedUtils;
import unnamed.ResourceIds2;
import unnamed.ViewState2;

/**
 * A FrameLayout that binds to a single child view.
 */
public class BindingFrameLayout extends BaseFrameLayout implements DecoratableView {

  /**
   * Created with this layout, so every state flag and the bound data live in the helper rather
   * than in fields of this class.
   */
  private final BindingViewHelper bindingHelper = new BindingViewHelper(this);

  public BindingFrameLayout(Context context) {
    this(context, null, 0);
  }

  public BindingFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BindingFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
      // The clear-on-detach flag comes from layout attributes and defaults to false, and the
      // TypedArray is recycled right after that single read.
      TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds2.DIVIDER_ATTRS);
      this.bindingHelper.clearDataOnDetach = a.getBoolean(ResourceIds2.FLAG_ZERO, false);
      a.recycle();
  }

  @Override
  public final void bindHelper(LoggedUtils helper) {
      return;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    BindingViewHelper.prepareView(this.bindingHelper.view);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Both flags are reset before unregisterIfDetached runs, so a full detach is not mistaken for
    // a temporary one.
    ViewState2 helper = this.bindingHelper;
    helper.attached = false;
    helper.temporarilyDetached = false;
    helper.unregisterIfDetached();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    ViewState2 helper = this.bindingHelper;
    helper.attached = true;
    helper.temporarilyDetached = false;
    helper.unregisterIfDetached();
  }

  @Override
  public void onStartTemporaryDetach() {
    super.onStartTemporaryDetach();
    ViewState2 helper = this.bindingHelper;
    helper.temporarilyDetached = true;
    helper.unregisterIfDetached();
  }

  @Override
  public void onFinishTemporaryDetach() {
    super.onFinishTemporaryDetach();
    this.bindingHelper.reattach();
  }

  @Override
  public final DataHolder2 getData() {
    return this.bindingHelper.getData();
  }

  @Override
  public final void setData(DataHolder2 data) {
      BindingViewHelper helper = this.bindingHelper;
    helper.registered = data;
    if (helper.view instanceof DataBinder) {
        ((DataBinder)helper.view).bindData(data);
    }
    BindingViewHelper.bindView(helper.view, data);
  }

  @Override
  public void draw(Canvas canvas) {
      BindingViewHelper helper = this.bindingHelper;
    // Drawing is delegated to the helper's view only when it is a DecoratableView. drawOnCanvas
    // below calls the superclass draw, so that path does not loop back into this override.
    if (helper.view instanceof DecoratableView) {
        ((DecoratableView)helper.view).drawOnCanvas(canvas);
    }
  }

  @Override
  public final void setClearDataOnDetach(boolean enabled) {
      this.bindingHelper.clearDataOnDetach = enabled;
  }

  /**
   * @return whether this view passes null data if detached from its window.
   */
  @Override
  public final boolean isClearDataOnDetach() {
      return this.bindingHelper.clearDataOnDetach;
  }

  @Override
  public final void drawOnCanvas(Canvas canvas) {
    super.draw(canvas);
  }

  @SuppressLint("WrongCall")
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    ViewState2 helper = this.bindingHelper;
    // A temporary detach still pending when measurement starts is ended through reattach before
    // the normal measure pass.
    if (helper.temporarilyDetached) {
        helper.reattach();
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
