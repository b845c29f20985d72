/*
 * An image button that shows whether a section is expanded. setExpanded stores the flag, swaps the
 * content description between two strings loaded from resources at construction, and asks the view
 * to rebuild its drawable state. onCreateDrawableState then adds the state in STATE_EXPANDED_SET
 * while expanded, so a state-aware drawable can change its look.
 */
package com.google.android.gms.people.accountswitcherview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ExpanderView extends ImageButton {
    private static final int[] STATE_EXPANDED_SET = { 16842920 };
    private String collapsedDescription;
    /**
     * Starts false, so a new view reports collapsed drawable state, though no content description
     * is set until setExpanded is first called.
     */
    private boolean expanded;
    private String expandedDescription;

    public ExpanderView(Context paramContext) {
        this(paramContext, null);
    }

    public ExpanderView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        loadDescriptions(paramContext);
    }

    public ExpanderView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        loadDescriptions(paramContext);
    }

    /**
     * Both attribute-taking constructors call this (the one-argument constructor delegates to
     * one), so both strings exist before setExpanded reads them.
     */
    private final void loadDescriptions(Context paramContext) {
        Resources localResources = paramContext.getResources();
        this.collapsedDescription = localResources.getString(2131886496);
        this.expandedDescription = localResources.getString(2131886306);
    }

    public final void setExpanded(boolean paramBoolean) {
        this.expanded = paramBoolean;
        setContentDescription(this.expanded ? this.expandedDescription : this.collapsedDescription);
        // Without this call the drawable keeps its old state until some other event refreshes it.
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int paramInt) {
        // Asking for one extra slot beyond paramInt leaves room for mergeDrawableStates to add the
        // single expanded state.
        int[] arrayOfInt = super.onCreateDrawableState(1 + paramInt);
        if (this.expanded) {
            mergeDrawableStates(arrayOfInt, STATE_EXPANDED_SET);
        }
        return arrayOfInt;
    }
}
