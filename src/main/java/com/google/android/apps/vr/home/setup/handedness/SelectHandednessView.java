/*
 * Wires the step's three buttons to listeners and offers logHandSelection for the hand taps. The
 * only choice it keeps is the checked state of rightHandedButton. bind ignores every StepState, so
 * the step's views never change with the setup's state. Each constructor injects the fields from
 * the activity component before onFinishInflate attaches the listeners.
 */
package com.google.android.apps.vr.home.setup.handedness;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import unnamed.AccountClientFactory;
import unnamed.AccountProvider;
import unnamed.BaseFrameLayout;
import unnamed.ClickType;
import unnamed.DaydreamSettingsEventBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.GConfigManager;
import unnamed.HandednessLeftListener;
import unnamed.HandednessRightListener;
import unnamed.HandednessSaveListener;
import unnamed.SelectHandednessBinder;
import unnamed.StepState;

/**
 * Step that asks which hand holds the controller. HandednessLeftListener and HandednessRightListener
 * log the taps on the hands, and HandednessSaveListener saves the choice from rightHandedButton.
 */
public class SelectHandednessView extends BaseFrameLayout {
    public EventBus eventBus;
    public AccountProvider clientProvider;
    public GConfigManager settings;
    public AccountClientFactory eventLogger;
    /**
     * Checked for right-handed; HandednessSaveListener saves from it.
     */
    public CompoundButton rightHandedButton;

    public SelectHandednessView(Context context) {
        super(context);
        ((SelectHandednessBinder) FieldInjector.getActivityComponent(context)).inject(this);
    }

    public SelectHandednessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((SelectHandednessBinder) FieldInjector.getActivityComponent(context)).inject(this);
    }

    public SelectHandednessView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((SelectHandednessBinder) FieldInjector.getActivityComponent(context)).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Kept in a field because the save listener reads its checked state; the left button needs
        // no stored reference.
        rightHandedButton = (CompoundButton) findViewById(R.id.right_handed_button);
        findViewById(R.id.left_handed_button).setOnClickListener(new HandednessLeftListener(this));
        rightHandedButton.setOnClickListener(new HandednessRightListener(this));
        findViewById(R.id.primary_button).setOnClickListener(new HandednessSaveListener(this));
    }

    /**
     * No event code of its own is known for this step, so back presses on it log 0.
     */
    @Override
    public final int getLayoutId() {
        return 0;
    }

    /**
     * Does nothing for any state, so the buttons stay as they were inflated.
     */
    @Override
    public final void bind(StepState state) {
    }

    /**
     * Logs the tap on a hand. Which hand is not part of the event; it is saved only on save.
     */
    public final void logHandSelection(boolean rightHanded) {
        // When settings.isEnabled() returns false, the tap is not logged at all.
        if (settings.isEnabled()) {
            // Logged for clientProvider's current account, with the tap as the event's only
            // content.
            eventLogger.getClient(clientProvider.getCurrentAccount())
                    .logEvent(new DaydreamSettingsEventBuilder().setSource(ClickType.TAP));
        }
    }
}
