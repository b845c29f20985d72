/*
 * Gives page layouts a per-instance registry of helper objects keyed by class. Subclasses fill it
 * through registerMixin and any caller reads it through getMixin. Lookups return a plain Object,
 * so callers cast it themselves.
 */
package com.android.setupwizardlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A setup wizard page layout that holds mixins, helpers each looking after one part of the page
 * (its header text, icon, progress bar, ...), registered under their class. The page's views are
 * the layout's own children.
 */
public class TemplateLayout extends FrameLayout {
    /**
     * Holds one entry per class key, so a second registerMixin with the same class overwrites the
     * first. The HashMap is not synchronized and nothing here guards concurrent access.
     */
    private final Map<Class<?>, Object> mixins = new HashMap<>();

    public TemplateLayout(Context context) {
        super(context);
    }

    public TemplateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected final void registerMixin(Class<?> mixinClass, Object mixin) {
        mixins.put(mixinClass, mixin);
    }

    /** The mixin registered under the class, or null if there is none. */
    public Object getMixin(Class<?> mixinClass) {
        return mixins.get(mixinClass);
    }

    /** Finds a view of the page by id, or null. */
    public View findManagedViewById(int id) {
        // Searches this layout itself and all of its descendants, as View.findViewById does.
        return findViewById(id);
    }
}
