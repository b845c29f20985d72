/*
 * Holds the styleable array and the attribute indices used to read a card view's attributes from
 * an obtained TypedArray.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

/**
 * The attributes that a card view's background is set up from (see {@link CardViewImplBase}), and
 * each one's index in them.
 */
final class CardViewStyleable {
    /**
     * Pass ATTRS to obtainStyledAttributes; the indices below are positions within this array, not
     * resource ids.
     */
    static final int[] ATTRS = R.styleable.CardViewStyleable;
    static final int BACKGROUND_COLOR = R.styleable.CardViewStyleable_cardBackgroundColor;
    static final int CORNER_RADIUS = R.styleable.CardViewStyleable_cardCornerRadius;
    static final int ELEVATION = R.styleable.CardViewStyleable_cardElevation;
    static final int MAX_ELEVATION = R.styleable.CardViewStyleable_cardMaxElevation;
    /**
     * The padding entries are the platform's own attributes, listed in the same styleable and read
     * from the same TypedArray.
     */
    static final int PADDING_START = R.styleable.CardViewStyleable_android_paddingStart;
    static final int PADDING_TOP = R.styleable.CardViewStyleable_android_paddingTop;
    static final int PADDING_END = R.styleable.CardViewStyleable_android_paddingEnd;
    static final int PADDING_BOTTOM = R.styleable.CardViewStyleable_android_paddingBottom;
    static final int CLIP_TO_OUTLINE = R.styleable.CardViewStyleable_clipToOutline;

    private CardViewStyleable() {
    }
}
