/*
 * Gives a set of tagged child views shimmering backgrounds that run only while the overlay is
 * attached to a window. On first attach it finds the descendants matched by a TagMatcher built
 * from the shimmer accessibility string, gives each a ShimmerDrawable in a colour picked at random
 * from four background colours, and keeps the drawables. Each later attach restarts the same
 * drawables, and each detach stops them.
 */
package com.google.android.play.onboard;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import unnamed.PrimesUtil;
import unnamed.ShimmerDrawable;
import unnamed.TagMatcher;

public class InterstitialOverlay extends FrameLayout {
    /**
     * Four resource ids, resolved to colour values only on first attach, when a Context is
     * available.
     */
    private static final int[] colorIds = new int[] {
            R.color.play_onboard_interstitial_background_gold,
            R.color.play_onboard_interstitial_background_blue,
            R.color.play_onboard_interstitial_background_green,
            R.color.play_onboard_interstitial_background_purple,
        };
    private final Random random;
    private int[] colors;
    /**
     * Created once, on the first attach; its non-null value marks that the backgrounds are already
     * set, so a reattach does not replace them.
     */
    private List shimmers;

    public InterstitialOverlay(Context context) {
        this(context, null);
    }

    public InterstitialOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterstitialOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.random = new Random();
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String str;
        int[] iArr;
        if (this.shimmers == null) {
            str = getResources().getString(R.string.play_onboard_accessibility_interstitial_shimmer);
            Collection views = PrimesUtil.findViews(this, new TagMatcher(str));
            // Colours are loaded only when none are held yet, so a non-empty array already present
            // is kept.
            if (this.colors == null || this.colors.length == 0) {
                Context context = getContext();
                iArr = colorIds;
                int[] iArr2 = new int[iArr.length];
                Resources resources = context.getResources();
                for (int i = 0; i < iArr.length; i++) {
                    iArr2[i] = resources.getColor(iArr[i]);
                }
                this.colors = iArr2;
            }
            List list = new ArrayList(views.size());
            for (View view : (Collection<View>) views) {
                iArr = this.colors;
                // Besides a random colour, each drawable gets its own random value from 0 to 799
                // as its third argument; the other arguments are fixed.
                ShimmerDrawable shimmerDrawable = new ShimmerDrawable(iArr[this.random.nextInt(iArr.length)], 800, this.random.nextInt(800), 0.1f, 1.0f);
                view.setBackground(shimmerDrawable);
                list.add(shimmerDrawable);
            }
            this.shimmers = list;
        }
        for (ShimmerDrawable shimmerDrawable : (List<ShimmerDrawable>) this.shimmers) {
            shimmerDrawable.start();
        }
    }

    protected void onDetachedFromWindow() {
        // The list is built in onAttachedToWindow, so this loop assumes an attach came first.
        for (ShimmerDrawable shimmerDrawable : (List<ShimmerDrawable>) this.shimmers) {
            shimmerDrawable.stop();
        }
        super.onDetachedFromWindow();
    }
}
