/*
 * Builds a setup page on TemplateLayout by registering four mixins in its three-argument
 * constructor, then routes header, icon and progress-bar calls to them through getMixin. The
 * setters look up the mixin by class on every call and cast the result. This works because the two
 * shorter constructors chain into the full one with null attributes and style 0, so registration
 * always runs.
 */
package com.android.setupwizardlib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import unnamed.IconMixin;
import unnamed.ProgressBarMixin;
import unnamed.SetupTemplateHelper;
import unnamed.TemplateTextMixin;

/**
 * A setup wizard page in the Google look: a header text, an icon and a progress bar above the
 * page's content. Each part is looked after by its mixin.
 */
public class GlifLayout extends TemplateLayout {
    public GlifLayout(Context context) {
        this(context, null);
    }

    public GlifLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlifLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each mixin is stored under its own class, which is the same key the setters below pass
        // to getMixin. Registering another object under a class replaces the earlier one.
        registerMixin(TemplateTextMixin.class, new TemplateTextMixin(this, attrs, defStyleAttr));
        registerMixin(IconMixin.class, new IconMixin(this, attrs, defStyleAttr));
        registerMixin(ProgressBarMixin.class, new ProgressBarMixin(this));
        registerMixin(SetupTemplateHelper.class, new SetupTemplateHelper(this));
    }

    /**
     * The constructor always registers TemplateTextMixin, so this lookup is not null-checked.
     */
    public void setHeaderText(int title) {
        ((TemplateTextMixin) getMixin(TemplateTextMixin.class)).setText(title);
    }

    /** Shows the icon; a null icon hides the icon view. */
    public void setIcon(Drawable icon) {
        ImageView iconView = ((IconMixin) getMixin(IconMixin.class)).getIconView();
        // Only the icon view may be absent, and without it the call does nothing.
        if (iconView != null) {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows or hides the progress bar; a page without one is left as it is. */
    public void setProgressBarShown(boolean shown) {
        ProgressBar progressBar = ((ProgressBarMixin) getMixin(ProgressBarMixin.class)).getProgressBar();
        if (progressBar != null) {
            progressBar.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
