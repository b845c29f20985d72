/*
 * A LinearLayout that hands itself, its context, its attributes and its default style to
 * CardViewHelper.IMPLEMENTATION.initialize after the superclass constructor has run, so each
 * construction path sets up the card exactly once.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.CardViewHelper;

/**
 * A LinearLayout that is set up as a card by {@link CardViewHelper}.
 */
public class CardLinearLayout extends LinearLayout {

    public CardLinearLayout(Context context) {
        // Delegates rather than calling initialize itself, so the card is not set up twice.
        this(context, null);
    }

    public CardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CardViewHelper.IMPLEMENTATION.initialize(this, context, attrs, 0);
    }

    public CardLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CardViewHelper.IMPLEMENTATION.initialize(this, context, attrs, defStyle);
    }
}
