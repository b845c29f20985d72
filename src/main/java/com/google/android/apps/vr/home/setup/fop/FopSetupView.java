/*
 * Keeps the step's StepState in state and shows or hides its buttons to match. bind and onContinue
 * change the state and call applyState, which redraws only once initialized is set. Until then,
 * changes are held in state and applied when FopSetupLoadedRunnable runs. Each constructor injects
 * the fields from the activity component before any listener exists.
 */
package com.google.android.apps.vr.home.setup.fop;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import unnamed.AccountClientFactory;
import unnamed.AccountProvider;
import unnamed.BaseFrameLayout;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.FopSetupBinder;
import unnamed.FopSetupLoadedRunnable;
import unnamed.FopSetupRetryListener;
import unnamed.FopSetupSkipListener;
import unnamed.FopSetupStartListener;
import unnamed.GConfigManager;
import unnamed.StepState;

/**
 * Payment method (FOP) setup step. The primary button starts the setup, or retries it after an
 * error; the secondary button skips the step.
 */
public class FopSetupView extends BaseFrameLayout {
    public EventBus eventBus;
    public AccountProvider clientProvider;
    public GConfigManager settings;
    public AccountClientFactory eventLogger;
    /**
     * Starts as LOADING, so the first redraw hides both buttons unless bind has changed the state
     * by then.
     */
    public StepState state = StepState.LOADING;
    /**
     * Set by FopSetupLoadedRunnable after the first layout pass; until then state changes are
     * only stored.
     */
    public boolean initialized;
    private Button primaryButton;
    private Button secondaryButton;

    public FopSetupView(Context context) {
        super(context);
        ((FopSetupBinder) FieldInjector.getActivityComponent(context)).inject(this);
    }

    public FopSetupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((FopSetupBinder) FieldInjector.getActivityComponent(context)).inject(this);
    }

    public FopSetupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((FopSetupBinder) FieldInjector.getActivityComponent(context)).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        primaryButton = (Button) findViewById(R.id.primary_button);
        secondaryButton = (Button) findViewById(R.id.secondary_button);
        primaryButton.setOnClickListener(new FopSetupStartListener(this));
        secondaryButton.setOnClickListener(new FopSetupSkipListener(this));
        // Posting defers the first redraw until the view is attached and its message queue reaches
        // the runnable.
        post(new FopSetupLoadedRunnable(this));
    }

    /**
     * No event code of its own is known for this step, so back presses on it log 0.
     */
    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final void bind(StepState state) {
        // An equal state is ignored, so binding the same state again neither redraws nor replaces
        // listeners.
        if (state != this.state) {
            this.state = state;
            applyState();
        }
    }

    public final void applyState() {
        if (initialized) {
            updateView();
        }
    }

    /**
     * While loading both buttons are hidden. After an error the primary button retries.
     */
    public final void updateView() {
        boolean loading = state == StepState.LOADING;
        primaryButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        secondaryButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        // The start listener is replaced by the retry listener and is never restored here, so
        // after the first error the primary button always retries.
        if (state == StepState.ERROR) {
            primaryButton.setOnClickListener(new FopSetupRetryListener(this));
        }
    }

    /**
     * Asks again for the FOP setup, as the start button does but without logging the tap.
     */
    public final void onContinue() {
        // Setting LOADING first hides both buttons, once initialized, before CreateFopEvent is
        // posted.
        state = StepState.LOADING;
        applyState();
        // Sent on the injected EventBus to whichever subscriber handles CreateFopEvent.
        eventBus.post(new CreateFopEvent());
    }
}
