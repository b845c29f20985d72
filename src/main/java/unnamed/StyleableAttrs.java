/*
 * Styleable array holding one attribute, plus the index used to read that attribute back.
 */
package unnamed;

/**
 * The attributes TemplateTextMixin reads from a setup wizard layout's XML: the page's header text,
 * given as android:text.
 */
public final class StyleableAttrs {
    public static final int[] TEXT_MIXIN = new int[] {android.R.attr.text};
    public static final int TEXT_MIXIN_TEXT = 0;

    private StyleableAttrs() {}
}
