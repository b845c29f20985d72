/*
 * Stacks a configured number of full-size ImageViews in a frame and loads app images into them.
 * configure must run first: it stores the ParallaxConfig, builds the image layers and creates the
 * pre-draw listener that attach and detach add and remove. showApps then hides every layer and
 * collects image URLs from a PromoCardText built over the given apps. It queues one resized load
 * per layer and then starts the loads.
 */
package com.google.android.apps.vr.home.app.ui.appdiscovery;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfo2;
import unnamed.FieldInjector;
import unnamed.FifeUrlUtils;
import unnamed.ImageLoadHelper;
import unnamed.PackageInfoHelper;
import unnamed.ParallaxConfig;
import unnamed.PromoCardText;
import unnamed.SlideVisibilityListener;
import unnamed.ViewState;
import unnamed.WindowCallback;
import unnamed.WindowPreDrawListener;

/**
 * A view for a window into an app in the list.
 *
 * <p>Layouts without parallax show at most two image layers.
 */
public class DiscoveryWindow extends FrameLayout {
    public ImageView images[];
    public int[] location = new int[2];
    public Rect bounds = new Rect();
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    public PackageInfoHelper bitmapLoader;
    public FifeUrlUtils imageRequestFactory;
    public ImageLoadHelper imageLoader;

   public ParallaxConfig config;

    public DiscoveryWindow(Context context) {
        super(context);
        ((WindowCallback) FieldInjector.getActivityComponent(context)).bind(this);
    }

    public DiscoveryWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((WindowCallback) FieldInjector.getActivityComponent(context)).bind(this);
    }

    public DiscoveryWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((WindowCallback) FieldInjector.getActivityComponent(context)).bind(this);
    }

    final void configure(ParallaxConfig config) {
        this.config = config;
        int numImages = config.getNumImageLayers();
        // Without parallax in either direction the layer count is capped at two; a config with
        // four layers, for example, yields two ImageViews.
        if (!isLargeLayout()) {
            numImages = Math.min(numImages, 2);
        }
        images = new ImageView[numImages];
        for (int i = 0; i < numImages; ++i) {
            ImageView image = new ImageView(getContext());
            image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            image.setVisibility(View.INVISIBLE);

            // The last view created is the foreground: it is added last, so the frame draws it
            // above the earlier layers, and it gets the foreground scale.
            if (i == numImages - 1) {
                image.setScaleX(config.getForegroundImageScale());
                image.setScaleY(config.getForegroundImageScale());
            } else {
                image.setScaleX(config.getBackgroundImageScale());
                image.setScaleY(config.getBackgroundImageScale());
            }

            addView(image);
            // Views are stored in reverse, so images[0] is the foreground layer. With three
            // layers, i=0 lands in images[2] and i=2 in images[0]. showApps therefore loads its
            // first URL into the foreground.
            images[numImages - i - 1] = image;
        }

        setVisibility(View.VISIBLE);
        // The listener exists only after this runs, which is why configure must come before the
        // view is attached.
        preDrawListener = new WindowPreDrawListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }

    /**
     * Start the process of loading images into the images for the list-item.
     */
    public final void showApps(AppInfo2 apps[]) {
        imageLoader.cancelAll();
        // Every layer is hidden before new loads are queued, so a layer that gets no URL this time
        // is left hidden by this method.
        for (ImageView image : images) {
            image.setVisibility(View.INVISIBLE);
        }

        List<String> urls = new ArrayList<>(config.getNumImageLayers());
        // With null apps no URLs are gathered and nothing is loaded, yet the listener is still set
        // and startLoads is still called.
        if (apps != null) {
            ViewState viewState = new ViewState();
            viewState.valueA = config.getImageSize();
            viewState.valueB = config.getImageSize();
            viewState.valueC = config.getImageSize();
            PromoCardText text = new PromoCardText(viewState, apps);

            // First get the url from the title
            if (!TextUtils.isEmpty(text.title)) {
                urls.add(text.title);
            }

            // Then get the urls from the remaining apps, depending on layout type
            if (isLargeLayout()) {
                if (text.extraLines != null) {
                    for (String url : text.extraLines) {
                        if (!TextUtils.isEmpty(url)) {
                            urls.add(url);
                        }
                    }
                }
            } else { // For the small-layout, we only want the title and subtitle urls
                if (!TextUtils.isEmpty(text.subtitle)) {
                    urls.add(text.subtitle);
                }
            }
        }

        // Small layouts add at most two URLs, matching their cap of two views, and large layouts
        // have one view per configured layer. Capping at the layer count therefore keeps every
        // index inside images.
        int count = Math.min(urls.size(), config.getNumImageLayers());
        for (int i = 0; i < count; ++i) {
            imageLoader.load(
                    FifeUrlUtils.addFifeResize(urls.get(i), config.getImageSize()), images[i]);
        }

        imageLoader.setOnImagesLoadedListener(new SlideVisibilityListener(this));
        imageLoader.startLoads();
    }

    public final boolean isLargeLayout() {
        // True when either parallax direction is enabled. It reads config, so it is valid only
        // after configure.
        return config.isHorizontalParallaxEnabled() || config.isVerticalParallaxEnabled();
    }

    public static float clamp(float value, float min, float max) {
        return Math.min(Math.max(value, -1), 1);
    }

    static {
        DiscoveryWindow.class.getSimpleName();
    }
}
