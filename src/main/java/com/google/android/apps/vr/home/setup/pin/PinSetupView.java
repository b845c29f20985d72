/*
 * Renders the PIN-setup step as a small state machine driven by StepState. bind stores a state
 * only when it differs from the current one and then calls updateView. updateView switches on the
 * state's ordinal to show the error, progress, completed or retry screen, logging some of them
 * when the flag is enabled. showProgress clears ready and posts a timeout runnable two seconds
 * later; while ready is false, further LOADING binds are dropped. goNext logs a tap and posts
 * CreatePinEvent. onFinishInflate must find the views before any render, because setTitleAndIcon
 * checks that layout is non-null.
 */
package com.google.android.apps.vr.home.setup.pin;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.setupwizardlib.GlifLayout;

import unnamed.AccountClientFactory;
import unnamed.BaseFrameLayout;
import unnamed.RequestBuilder;
import unnamed.BuildRequest;
import unnamed.ClickType;
import unnamed.DaydreamSettingsEventBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.ExecutorHelper;
import unnamed.FieldInjector;
import unnamed.GConfigManager;
import unnamed.ListItem;
import unnamed.PinSetupContinueListener;
import unnamed.PinSetupNavigateClickListener;
import unnamed.PinSetupNextClickListener;
import unnamed.PinSetupRetryClickListener;
import unnamed.PinSetupTimeoutRunnable;
import unnamed.PinSetupViewListener;
import unnamed.AccountProvider;
import unnamed.StepState;
import unnamed.TemplateTextMixin;

public class PinSetupView extends BaseFrameLayout {
    public EventBus eventBus;
    public AccountProvider accountManager;
    public GConfigManager flags;
    public AccountClientFactory eventLogger;
    /**
     * Starts as LOADING, so an early bind(LOADING) is ignored by the equality check in bind. The
     * first render comes from onFinishInflate.
     */
    public StepState state = StepState.LOADING;
    @Nullable
    private GlifLayout layout;
    private Button primaryButton;
    private Button secondaryButton;
    @Nullable
    private TextView statusText;
    /**
     * Starts true so that the first LOADING render can show progress. It is public, so code
     * outside this class can reset it.
     */
    public boolean ready = true;

    public PinSetupView(Context context) {
        super(context);
        ((PinSetupViewListener) FieldInjector.getActivityComponent(context)).visit(this);
    }

    public PinSetupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((PinSetupViewListener) FieldInjector.getActivityComponent(context)).visit(this);
    }

    public PinSetupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((PinSetupViewListener) FieldInjector.getActivityComponent(context)).visit(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        layout = (GlifLayout) findViewById(R.id.layout);
        primaryButton = (Button) findViewById(R.id.primary_button);
        secondaryButton = (Button) findViewById(R.id.secondary_button);
        statusText = (TextView) findViewById(R.id.pin_status_text);

        // These are the initial listeners. Ordinals 2 and 3 later replace the primary button's
        // listener.
        primaryButton.setOnClickListener(new PinSetupContinueListener(this));
        secondaryButton.setOnClickListener(new PinSetupNextClickListener(this));

        updateView();
    }

    @Override
    public final int getLayoutId() {
        return 5020;
    }

    @Override
    public final void bind(StepState state) {
        // Skipping equal states means repeated binds neither redraw nor log the same impression
        // again.
        if (state != this.state) {
            this.state = state;
            updateView();
        }
    }

    public final void goNext() {
        if (flags.isEnabled()) {
            eventLogger.getClient(accountManager.getCurrentAccount()).logEvent(new DaydreamSettingsEventBuilder()
                    .setSource(ClickType.TAP)
                    .setItems(new ListItem[]{
                            RequestBuilder.forCode(5021),
                            RequestBuilder.forCode(5020)
                    }));
        }
        // The event is posted even when logging is disabled.
        eventBus.post(new CreatePinEvent());
    }

    public final void updateView() {
        // Once the progress screen has been shown, further loading updates are ignored.
        if (state == StepState.LOADING && !ready) {
            return;
        }

        // Ordinals outside 0 to 3 hit the default branch and leave the screen as it was.
        switch (state.ordinal()) {
            case 0:
                setTitleAndIcon(R.string.request_failed, R.drawable.ic_pin_setup_error);

                layout.setProgressBarShown(false);
                // Only the secondary button stays available here; the primary button is hidden.
                secondaryButton.setVisibility(View.VISIBLE);
                primaryButton.setVisibility(View.GONE);
                statusText.setText(R.string.request_failed_desc);

                if (flags.isEnabled()) {
                    eventLogger.getClient(accountManager.getCurrentAccount()).logEvent(
                            new BuildRequest().setPayload(
                                    RequestBuilder.forCodeWithExtensions(5010, new ListItem[]{
                                            RequestBuilder.forCode(4),
                                            RequestBuilder.forCode(2)
                                    })));
                }
                break;
            case 1:
                showProgress();
                break;
            case 2:
                setTitleAndIcon(R.string.pin_setup_completed_title, R.drawable.ic_pin_setup);

                primaryButton.setVisibility(View.VISIBLE);
                // The completed screen reuses the primary button with a new listener but leaves
                // the secondary button's visibility unchanged.
                primaryButton.setOnClickListener(new PinSetupNavigateClickListener(this));
                statusText.setText(R.string.pin_setup_completed_desc);

                layout.setProgressBarShown(false);
                break;
            case 3:
                setTitleAndIcon(R.string.pin_setup_title, R.drawable.ic_pin_setup);

                // Swaps the primary listener, so the same button acts differently depending on the
                // last state rendered.
                primaryButton.setOnClickListener(new PinSetupRetryClickListener(this));
                layout.setProgressBarShown(false);
                secondaryButton.setVisibility(View.GONE);
                primaryButton.setVisibility(View.VISIBLE);
                statusText.setText(R.string.pin_setup_failed_desc);

                if (flags.isEnabled()) {
                    eventLogger.getClient(accountManager.getCurrentAccount()).logEvent(
                            new BuildRequest().setPayload(
                                    RequestBuilder.forCodeWithExtensions(5020, new ListItem[]{
                                            RequestBuilder.forCode(5021),
                                            RequestBuilder.forCode(2)
                                    })));
                }
                break;
            default:
                break;

        }
    }

    public final void showProgress() {
        setTitleAndIcon(R.string.pin_setup_title, R.drawable.ic_pin_setup);

        layout.setProgressBarShown(true);
        secondaryButton.setVisibility(View.GONE);
        primaryButton.setVisibility(View.GONE);
        statusText.setText(R.string.pin_setup_please_wait);

        if (flags.isEnabled()) {
            eventLogger.getClient(accountManager.getCurrentAccount())
                    .logEvent(new BuildRequest()
                            .setPayload(RequestBuilder.forCodeWithExtensions(5023, new ListItem[]{
                                    RequestBuilder.forCode(5020)
                            })));
        }

        // Clearing ready makes updateView ignore later LOADING states. The runnable posted 2000 ms
        // later on this view's queue receives this view.
        ready = false;
        postDelayed(new PinSetupTimeoutRunnable(this), 2000);
    }

    private final void setTitleAndIcon(int title, int iconId) {
        // Fails if called before onFinishInflate has set layout.
        ExecutorHelper.checkState(layout != null);
        ((TemplateTextMixin) layout.getMixin(TemplateTextMixin.class)).setText(title);
        Drawable icon = getResources().getDrawable(iconId);
        layout.setIcon(icon);
    }
}
