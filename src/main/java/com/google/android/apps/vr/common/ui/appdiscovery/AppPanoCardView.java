/*
 * Card that shows an app's cover image, icon, title, ratings and price, and can swap an
 * interactive panorama view in and out of its pano container. Dependencies are injected in the
 * constructor, child views are bound in onFinishInflate, and the card is registered with the event
 * bus only while attached, with its onEvent handler re-running refreshStatus. showPano and
 * hidePano toggle panoAttached so each acts once per state, and showCover ends a load by revealing
 * the cover.
 */
package com.google.android.apps.vr.common.ui.appdiscovery;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;

import unnamed.FieldInjector;

import unnamed.App;
import unnamed.AppImage;
import unnamed.AppLoader;
import unnamed.AppPanoCardComponent;
import unnamed.AppStrings;
import unnamed.ContentStrings;
import unnamed.DimenResources;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Inject;
import unnamed.InstallChecker;
import unnamed.PanoListener;
import unnamed.PanoView;
import unnamed.PriceFormatter;
import unnamed.StringResources;

/**
 * Card showing an app's panorama together with its title, ratings and price.
 */
public class AppPanoCardView extends CardView{
  public static final String TAG = AppPanoCardView.class.getSimpleName();


  @Inject public AppLoader panoLoader;
  @Inject public AppStrings appStrings;
  @Inject public ContentStrings appStatusListener;
  @Inject public PriceFormatter priceFormatter;
  @Inject public EventBus registry;
  @Inject public InstallChecker installChecker;
  @Inject public PanoView panoView;

  public ImageView coverImage;
  public ImageView iconImage;
  public TextView titleText;
  private TextView priceText;
  public TextView userRatingText;
  public TextView vrRatingText;
  private FrameLayout panoContainer;
  public @Nullable App app;
  public @Nullable Bitmap panoBitmap;
  public @Nullable AppImage primaryImage;
  public @Nullable AppImage secondaryImage;
  public boolean installed;
  /**
   * True while panoView is a child of panoContainer; it keeps showPano and hidePano from adding or
   * removing the view twice.
   */
  private boolean panoAttached;
  /**
   * Extra height in pixels added below the 16:9 area in onMeasure, read from a dimension resource.
   */
  private int extraHeight;
  private PanoListener panoListener = new PanoListener(this);
  /**
   * When set, the next showCover call clears it and detaches the panorama.
   */
  public boolean pendingShow;
  public boolean loading;

  public AppPanoCardView(Context context) {
    super(context);
    ((AppPanoCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public AppPanoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ((AppPanoCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  public AppPanoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ((AppPanoCardComponent) FieldInjector.getActivityComponent(context)).inject(this);
  }

  @Override
  public String toString() {
    // Relies on titleText, which is bound only after onFinishInflate.
    return titleText.getText().toString();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    panoContainer = (FrameLayout) findViewById(StringResources.pano_container);
    coverImage = (ImageView) findViewById(StringResources.pano_cover);
    iconImage = (ImageView) findViewById(StringResources.icon);
    titleText = (TextView) findViewById(StringResources.title);
    userRatingText = (TextView) findViewById(StringResources.user_rating);
    vrRatingText = (TextView) findViewById(StringResources.vr_rating);
    priceText = (TextView) findViewById(StringResources.price);
    extraHeight = (int) getResources().getDimension(DimenResources.pano_card_extra_height);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // The height ignores the parent's height spec: width 1600 gives 1600 * 9 / 16 = 900 pixels
    // plus extraHeight, and integer division rounds down.
    heightMeasureSpec = MeasureSpec.makeMeasureSpec((width * 9 / 16) + extraHeight,
        MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registration is paired with unregistration in onDetachedFromWindow, so the card takes part
    // in the event bus only while attached.
    registry.register(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    registry.unregister(this);
    super.onDetachedFromWindow();
  }

  /**
   * Update pane content if the status change.
   */
  public void onEvent(UpdateAppStatusEvent updateAppStatusEvent) {
    refreshStatus();
  }

  public final void showCover() {
    loading = false;
    coverImage.setVisibility(View.VISIBLE);


    if (pendingShow) {
      pendingShow = false;
      hidePano();
    }
  }

  /**
   * Refreshes the install state and updates the price text to show either
   * the open-app label or the app's price.
   */
  public final void refreshStatus() {
    // Reads app.packageName, so app must be assigned before this runs.
    installed = installChecker.isInstalled(app.packageName);
    if (installed) {
      priceText.setText(AppStrings.open_app_button);
    } else {
      priceText.setText(PriceFormatter.formatPrice(app));
    }
  }

  public final void showPano() {

    if (!panoAttached) {
      panoAttached = true;
      panoView.interactive = true;
      panoView.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // Index 0 places the panorama beneath any other children of the container.
      panoContainer.addView(panoView, 0);
      panoView.setEventListener(panoListener);

      panoView.setVisibility(View.VISIBLE);
      // Set before the image load starts; showCover clears it.
      loading = true;
      VrPanoramaView.Options options = new VrPanoramaView.Options();
      // The bitmap is loaded as a single mono panorama rather than a stereo pair.
      options.inputType = VrPanoramaView.Options.TYPE_MONO;
      panoView.loadImageFromBitmap(panoBitmap, options);
    }

  }

  /**
   * Undoes showPano in reverse: it hides the view, detaches it and turns off interaction, then
   * clears the flag so a later showPano can attach it again.
   */
  public final void hidePano() {
    if (panoAttached) {
      panoView.setVisibility(View.GONE);
      panoContainer.removeView(panoView);
      panoView.interactive = false;
      panoAttached = false;
    }
  }
}
