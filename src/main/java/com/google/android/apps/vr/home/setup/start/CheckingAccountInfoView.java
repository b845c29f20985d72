/*
 * Shows a status screen for the account check with two looks. ERROR shows a failure icon and text
 * with a visible cancel button, and every other state shows a progress bar with running text and
 * hides the button. bind always stores the state and re-renders, and each render logs an
 * impression when the flag is enabled, so binding the same state twice logs twice. onFinishInflate
 * finds the views and renders once.
 */
package com.google.android.apps.vr.home.setup.start;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.setupwizardlib.GlifLayout;

import unnamed.AccountClientFactory;
import unnamed.BaseFrameLayout;
import unnamed.BuildRequest;
import unnamed.RequestBuilder;
import unnamed.CheckingAccountInfoClickListener;
import unnamed.CheckingAccountInfoListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.GConfigManager;
import unnamed.ListItem;
import unnamed.SetupTemplateHelper;
import unnamed.AccountProvider;
import unnamed.StepState;

public class CheckingAccountInfoView extends BaseFrameLayout {
    public EventBus eventBus;
    public AccountProvider accountManager;
    public GConfigManager flags;
    public AccountClientFactory eventLogger;
    private StepState state = StepState.LOADING;
    private GlifLayout layout;
    private Button button;
    private TextView statusText;
    private ProgressBar progressBar;

    public CheckingAccountInfoView(Context context) {
        super(context);
        ((CheckingAccountInfoListener) FieldInjector.getActivityComponent(context)).visit(this);
    }

    public CheckingAccountInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((CheckingAccountInfoListener) FieldInjector.getActivityComponent(context)).visit(this);
    }

    public CheckingAccountInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((CheckingAccountInfoListener) FieldInjector.getActivityComponent(context)).visit(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        layout = (GlifLayout) findViewById(R.id.layout);

        // The button is looked up and captioned "cancel" only when the layout provides this mixin.
        if (layout.getMixin(SetupTemplateHelper.class) != null) {
            button = (Button) findViewById(R.id.primary_button);
            button.setText(R.string.cancel);
        }
        // Status text and progress bar are searched within the layout rather than the whole view.
        statusText = (TextView) layout.findViewById(R.id.status_text);
        progressBar = (ProgressBar) layout.findViewById(R.id.progress_bar);

        button.setOnClickListener(new CheckingAccountInfoClickListener(this));
        updateView();
    }

    @Override
    public final int getLayoutId() {
        return 5009;
    }

    @Override
    public final void bind(StepState state) {
        // Unlike PinSetupView.bind, there is no equality check, so every call redraws and may log.
        this.state = state;
        updateView();
    }

    private final void updateView() {
        Drawable drawable;
        // Only ERROR is treated specially; LOADING and any other state take the running branch.
        if (state == StepState.ERROR) {
            progressBar.setVisibility(GONE);

            drawable = getResources().getDrawable(R.drawable.ic_generic_failure, null);
            layout.setIcon(drawable);
            layout.setHeaderText(R.string.request_failed);
            statusText.setText(R.string.request_failed_desc);
            button.setVisibility(View.VISIBLE);
            if (flags.isEnabled()) {
                // The error impression logs 5010 with a single child code 4.
                eventLogger.getClient(accountManager.getCurrentAccount()).logEvent(
                        new BuildRequest().setPayload(
                                RequestBuilder.forCodeWithExtensions(5010, new ListItem[]{
                                        RequestBuilder.forCode(4)
                                })));
            }
        } else {
            progressBar.setVisibility(VISIBLE);

            drawable = getResources().getDrawable(R.drawable.ic_generic_loading, null);
            layout.setIcon(drawable);
            layout.setHeaderText(R.string.request_running);
            statusText.setText(R.string.request_running_desc);
            button.setVisibility(View.GONE);
            if (flags.isEnabled()) {
                // The running impression logs 5009, the same value getLayoutId returns.
                eventLogger.getClient(accountManager.getCurrentAccount()).logEvent(
                        new BuildRequest().setPayload(
                                RequestBuilder.forCode(5009)));
            }

        }
    }
}
