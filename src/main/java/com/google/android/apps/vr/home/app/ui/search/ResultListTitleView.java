/*
 * Title area above a search result list: after its XML children are inflated it looks up the title
 * container, page title and search query text views and exposes them as public fields for callers
 * to fill. Every constructor runs the same activity component lookup, so creation from code or
 * from XML behaves alike.
 */
package com.google.android.apps.vr.home.app.ui.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.vr.home.R;

import unnamed.FieldInjector;
import unnamed.ActivityComponent;

public class ResultListTitleView extends RelativeLayout {
    public static final String logTag = ResultListTitleView.class.getSimpleName();

    public TextView titleView;
    public TextView subtitleView;
    public View titleContainer;

    public ResultListTitleView(Context context) {
        super(context);
        injectFields();
    }

    public ResultListTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectFields();
    }

    public ResultListTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectFields();
    }

    private void injectFields() {
        ((ActivityComponent) FieldInjector.getActivityComponent(getContext())).noOp();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These fields stay null until inflation finishes, so they cannot be used from the
        // constructors.
        titleContainer = findViewById(R.id.title_container);
        titleView = (TextView) findViewById(R.id.page_title_view);
        subtitleView = (TextView) findViewById(R.id.search_query_view);
    }
}
