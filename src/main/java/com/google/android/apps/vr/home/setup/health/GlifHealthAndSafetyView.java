/*
 * A setup step view that has itself injected through the hosting activity's component in each
 * constructor. Once inflation is done, it wires its primary button to a
 * HealthSafetyContinueListener built around this view. bind ignores the step state it is given, so
 * the view holds no per-step data.
 */
package com.google.android.apps.vr.home.setup.health;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.AccountClientFactory;
import unnamed.AccountProvider;
import unnamed.BaseFrameLayout;
import org.greenrobot.eventbus.EventBus;
import unnamed.FieldInjector;
import unnamed.GConfigManager;
import unnamed.HealthSafetyBinder;
import unnamed.HealthSafetyContinueListener;
import unnamed.StepState;

/**
 * Health and safety step in the GLIF setup style. Continuing completes the HS_GLIF step.
 */
public class GlifHealthAndSafetyView extends BaseFrameLayout {
    public EventBus eventBus;
    public AccountProvider clientProvider;
    public GConfigManager settings;
    public AccountClientFactory eventLogger;

    /**
     * All three constructors cast the activity component to HealthSafetyBinder. A context whose
     * component does not implement it fails with ClassCastException while the view is being built.
     */
    public GlifHealthAndSafetyView(Context context) {
        super(context);
        ((HealthSafetyBinder) FieldInjector.getActivityComponent(context)).inject(this);
    }

    public GlifHealthAndSafetyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((HealthSafetyBinder) FieldInjector.getActivityComponent(context)).inject(this);
    }

    public GlifHealthAndSafetyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ((HealthSafetyBinder) FieldInjector.getActivityComponent(context)).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        // The children exist when onFinishInflate runs, so the button lookup can find them. A
        // layout without primary_button makes findViewById return null, and setOnClickListener
        // then throws a NullPointerException.
        super.onFinishInflate();
        ((Button) findViewById(R.id.primary_button)).setOnClickListener(new HealthSafetyContinueListener(this));
    }

    /**
     * No event code of its own is known for this step, so back presses on it log 0.
     */
    @Override
    public final int getLayoutId() {
        return 0;
    }

    /**
     * Left empty, so the state passed in has no effect on this view.
     */
    @Override
    public final void bind(StepState state) {
    }
}
