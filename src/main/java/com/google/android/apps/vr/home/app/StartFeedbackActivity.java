/*
 * Opens the feedback flow as soon as the activity starts, passing finish as the callback. The
 * category comes from the EXTRA_FEEDBACK_CATEGORY_TAG extra. The current account is attached only
 * when channelState.isAtLeast(DOGFOOD) is false, and the collaborators are supplied through
 * injectComponent.
 */
package com.google.android.apps.vr.home.app;

import android.accounts.Account;

import unnamed.StartFeedbackComponent;
import unnamed.AccountProvider;
import unnamed.BuildFlag;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.ChannelState;
import unnamed.FeedbackController;

public class StartFeedbackActivity extends BaseActivity {
    public ChannelState channelState;
    public FeedbackController feedbackController;
    public AccountProvider accountManager;

    @Override
    protected void onStart() {
        super.onStart();
        Account account = !this.channelState.isAtLeast(BuildFlag.DOGFOOD) ? this.accountManager.getCurrentAccount() : null;
        this.feedbackController.sendFeedbackWithCallback(this, account, getIntent().getStringExtra("com.google.android.apps.vr.home.app.EXTRA_FEEDBACK_CATEGORY_TAG"), false, this::finish, new String[0]);
    }

    @Override
    protected final void injectComponent(ActivityComponent component) {
        ((StartFeedbackComponent)component).inject(this);
    }
}
