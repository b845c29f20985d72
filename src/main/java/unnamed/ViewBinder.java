package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.StyleableRes;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view data binding helper that binds view properties to values of a {@link DataHolder2}.
 *
 * <p>The data keys are read from the view's XML attributes. This supports the following bindings:
 * background (resource id, drawable or color string), content description, accessibility
 * importance, enabled state, visibility, minimum height, click listener, transition name and an
 * alternate visibility.
 */
public class ViewBinder {

    private static final Logger log = Logger.forClass(ViewBinder.class);

    /**
     * Read from XML with GONE as the fallback; this is the hidden state used by both visibility
     * bindings.
     */
    private final int defaultVisibility;

    private final View view;

    /**
     * Each key is a resource id from an XML attribute; null means the attribute is absent, and
     * bind then leaves that view property untouched.
     */
    private Integer backgroundKey;

    private Integer clickKey;
    private Integer visibilityKey;
    private Integer altVisibilityKey;
    private Integer minHeightKey;
    private Integer enabledKey;
    private Integer importantKey;
    private Integer transitionNameKey;
    private Integer contentDescKey;

    /**
     * @param attrs the view's attributes
     * @param view the View
     */
    public ViewBinder(final Context context, AttributeSet attrs, View view) {
        this.view = view;

        // All reads must happen before recycle below, since the TypedArray cannot be used
        // afterwards.
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds2.LIST_ATTRS);
        backgroundKey = readResourceId(array, ResourceIds2.SLOT_ZERO);
        contentDescKey = readResourceId(array, ResourceIds2.SLOT_ONE);
        importantKey = readResourceId(array, ResourceIds2.SLOT_TWO);
        enabledKey = readResourceId(array, ResourceIds2.SLOT_THREE);
        clickKey = readResourceId(array, ResourceIds2.SLOT_SIX);
        visibilityKey = readResourceId(array, ResourceIds2.SLOT_FOUR);
        minHeightKey = readResourceId(array, ResourceIds2.SLOT_FIVE);
        altVisibilityKey = readResourceId(array, ResourceIds2.ACTION_SIZE_EIGHT);
        transitionNameKey = readResourceId(array, ResourceIds2.SLOT_SEVEN);
        defaultVisibility = array.getInteger(ResourceIds2.ACTION_SIZE_NINE, View.GONE);
        array.recycle();
    }

    /**
     * Performs view bindings against data.
     */
    public final void bind(DataHolder2 data) {
        // A configured binding is applied even when data is null. This resets the property to its
        // default so a reused view keeps nothing from earlier data.
        if (backgroundKey != null) {
            Object backValue = data == null ? null : data.getValue(backgroundKey);
            if (backValue == null) {
                view.setBackgroundResource(0);
            } else if (backValue instanceof Integer) {
                view.setBackgroundResource((Integer) backValue);
            } else if (backValue instanceof Drawable) {
                view.setBackground((Drawable) backValue);
            } else if (backValue instanceof String) {
                // parseColor throws IllegalArgumentException on an unparseable string; "#FF0000"
                // is a valid input.
                view.setBackground(new ColorDrawable(Color.parseColor((String) backValue)));
            } else {
                // Unknown types only log at level 6 (Log.ERROR) and keep the current background.
                Logger.printer.println(6, log.tag,
                        Logger.format(null, "Unrecognized bound background for key: %s", new Object[]{backgroundKey}));
            }
        }

        if (contentDescKey != null) {
            // The value must be a CharSequence; any other type throws ClassCastException.
            CharSequence contentDesc =
                    data == null ? null : (CharSequence) data.getValue(contentDescKey);
            view.setContentDescription(contentDesc);
        }

        if (importantKey != null) {
            Integer importance = data == null ? null : (Integer) data.getValue(importantKey);
            if (importance == null) {
                importance = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
            }
            ViewCompat.setImportantForAccessibility(view, importance);
        }

        if (enabledKey != null) {
            // An absent value disables the view; any bound value other than Boolean.FALSE enables
            // it, a String included.
            boolean enabled =
                    data != null && data.hasValue(enabledKey) &&
                    !data.getValue(enabledKey).equals(Boolean.FALSE);
            view.setEnabled(enabled);
        }

        // Inverted: with the default GONE, a bound true gives GONE, while false or a missing value
        // gives VISIBLE. A non-Boolean value gives GONE.
        int visibility = resolveVisibility(
                data, visibilityKey, defaultVisibility, true);
        if (visibility >= 0) {
            view.setVisibility(visibility);
        }

        if (minHeightKey != null) {
            Number height = data == null ? null : (Number) data.getValue(minHeightKey);
            // A missing height resets the minimum to 0; any Number is truncated, e.g. 48.9 becomes
            // 48.
            view.setMinimumHeight(height == null ? 0 : height.intValue());
        }

        if (clickKey != null) {
            View.OnClickListener action =
                    data == null ? null : (View.OnClickListener) data.getValue(clickKey);
            view.setOnClickListener(action);

            if (action == null) {
                // setOnClickListener makes the view clickable even for a null listener, which would
                // swallow input events meant for views behind it, so clickable is reset here.
                view.setClickable(false);
            }
        }

        if (transitionNameKey != null) {
            Object transitionValue = data == null ? null : data.getValue(transitionNameKey);
            String name = transitionValue == null ? null : transitionValue.toString();
            // Non-String values are bound through toString.
            view.setTransitionName(name);
        }

        // Alt visibility is applied after the normal visibility.
        visibility = resolveVisibility(data, altVisibilityKey, defaultVisibility, false);
        if (visibility >= 0) {
            view.setVisibility(visibility);
        }
    }

    private static Integer readResourceId(TypedArray array, int styleableRes) {
        // Integer.MAX_VALUE marks an absent attribute, so a real id with that value would read as
        // absent.
        int id = array.getResourceId(styleableRes, Integer.MAX_VALUE);
        return id == Integer.MAX_VALUE ? null : id;
    }

    @Nullable
    public static ResourceKey readKeyFromArray(TypedArray array, @StyleableRes int slot) {
        // Uses the same absent-attribute sentinel; each call returns a new ResourceKey.
        int resourceId = array.getResourceId(slot, Integer.MAX_VALUE);
        return resourceId == Integer.MAX_VALUE ? null : DataHolder2.newKey(resourceId);
    }

    /**
     * Returns -1 without a key. Otherwise a bound {@code false} gives the default visibility and any
     * other bound value gives VISIBLE, a missing value the default visibility; {@code inverted}
     * swaps VISIBLE and the default visibility.
     */
    private static int resolveVisibility(DataHolder2 data, Integer key,
                                         int defaultVisibility, boolean inverted) {
        // -1 tells bind to leave visibility untouched.
        int visibility = -1;
        if (key != null) {
            visibility = defaultVisibility;
            if (data != null && data.hasValue(key)) {
                Object value = data.getValue(key);
                if (value instanceof Boolean) {
                    visibility = (Boolean) value ? View.VISIBLE : defaultVisibility;
                } else {
                    visibility = View.VISIBLE;
                }
            }
            if (inverted) {
                visibility = visibility == View.VISIBLE ? defaultVisibility : View.VISIBLE;
            }
        }
        return visibility;
    }

}
