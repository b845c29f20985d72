/*
 * Builds the onboarding navigation bar by inflating the play_onboard_nav_footer layout into itself
 * and setting the navigation bar background colour. Every constructor leads to the four-argument
 * one, so each way of creating the view inflates the same content.
 */
package com.google.android.play.onboard;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class OnboardNavFooter extends FrameLayout {
    public OnboardNavFooter(Context context) {
        this(context, null);
    }

    public OnboardNavFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnboardNavFooter(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public OnboardNavFooter(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.play_onboard_nav_footer, this);
        setBackgroundColor(context.getResources().getColor(R.color.play_onboard_navigation_bar_background));
        // The three lookups below discard their results; they only expect the inflated layout to
        // hold these ids.
        findViewById(R.id.nav_circles);
        findViewById(R.id.nav_forward_arrow);
        findViewById(R.id.nav_back_arrow);
    }
}
