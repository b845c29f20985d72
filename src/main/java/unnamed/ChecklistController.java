/*
 * Drives the setup checklist by keeping a current step and walking the ordered step list held in
 * the shared StepRegistry. advance moves to the next listed step and posts a StepNavigationEvent,
 * or runs onFinished once the list is used up. StepCompletedEvent marks a step COMPLETE, may drop
 * it from the list, and advances when the completed step is current. StepRefreshEvent asks the FOP
 * or PIN presenter to fetch its state again. The two @Subscribe handlers receive events only while
 * the controller is registered on the EventBus, and both edit the registry's list and state map
 * directly.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

public class ChecklistController {
    @Nullable
    public Runnable onFinished;
    public ChecklistStep currentStep;

    @VisibleForTesting
    public final WelcomeDownloadCallback welcomeDownloadPresenter;
    public final EventBus eventBus;
    @VisibleForTesting
    public final PinReauthPresenter pinReauthPresenter;
    public final StepRegistry stepRegistry;
    @VisibleForTesting
    public final FopSetupPresenter fopSetupPresenter;

    public ChecklistController(EventBus eventBus, FopSetupPresenter status, PinReauthPresenter presenter, WelcomeDownloadCallback callback, StepRegistry stepRegistry) {
        this.eventBus = eventBus;
        this.fopSetupPresenter = status;
        this.pinReauthPresenter = presenter;
        this.welcomeDownloadPresenter = callback;
        this.stepRegistry = stepRegistry;
    }

    public final void advance() {
        StepRegistry stepRegistry = this.stepRegistry;
        // indexOf gives -1 when currentStep is null or no longer listed, so the checklist then
        // starts at index 0; with steps [A, B, C], current B gives index 2 (C), and current C
        // gives 3, which is past the end and yields null.
        int nextIndex = stepRegistry.steps.indexOf(this.currentStep) + 1;
        this.currentStep = nextIndex >= stepRegistry.steps.size() ? null : stepRegistry.steps.get(nextIndex);
        ChecklistStep nextStep = this.currentStep;
        // Reaching the end sends no navigation event and only runs onFinished, if one is set.
        if (nextStep == null) {
            Runnable onFinished = this.onFinished;
            if (onFinished != null) {
                onFinished.run();
            }
            return;
        }
        this.eventBus.post(new StepNavigationEvent(nextStep, true));
    }

    /**
     * currentStep is left unchanged, so removing the current step makes the next advance restart
     * at index 0.
     */
    public final void removeStep(ChecklistStep remove) {
        this.stepRegistry.steps.remove(remove);
    }

    public final void setStepState(ChecklistStep i, StepState step) {
        this.stepRegistry.setStepState(i, step);
    }

    /**
     * Returns null for a step whose state was never set.
     */
    public final StepState getStepState(ChecklistStep step) {
        return (StepState) this.stepRegistry.stepStates.get(step);
    }

    @Subscribe
    public void onEvent(StepRefreshEvent stepRefreshEvent) {
        Log.w(TAG, "StepRefresh received");
        // Ordinals follow ChecklistStep's declaration order: 4 is FOP_SETUP and 5 is PIN_SETUP, so
        // reordering the enum changes which presenter is asked. Every other step is ignored.
        int ordinal = stepRefreshEvent.step.ordinal();
        if (ordinal == 4) {
            this.fopSetupPresenter.requestFopState();
        } else if (ordinal == 5) {
            PinReauthPresenter pinReauthPresenter = this.pinReauthPresenter;
            Log.w(PinReauthPresenter.TAG, "retrying PIN");
            pinReauthPresenter.requestReauthSettings();
        }
    }

    @Subscribe
    public void onEvent(StepCompletedEvent stepCompletedEvent) {
        ChecklistStep checklistStep = stepCompletedEvent.step;
        if (checklistStep == null) {
            return;
        }
        setStepState(checklistStep, StepState.COMPLETE);
        StepRegistry stepRegistry = this.stepRegistry;
        ChecklistStep current = this.currentStep;
        ChecklistStep checklistStep2 = ChecklistStep.CHECKING_ACCOUNT_INFO;
        // The completed step is removed if it is CHECKING_ACCOUNT_INFO or is listed after the
        // current step; with [A, B, C] and current B, completing C (2 > 1) removes it, while
        // completing A or B keeps it.
        boolean z = true;
        if (checklistStep != checklistStep2) {
            int i = stepRegistry.steps.indexOf(current);
            if (stepRegistry.steps.indexOf(checklistStep) <= i) {
                z = false;
            }
        }
        if (z) {
            removeStep(checklistStep);
        }
        // A completed CHECKING_ACCOUNT_INFO that was current has already been removed above, so
        // advance sees index -1 and moves to the list's first step.
        if (this.currentStep == checklistStep) {
            advance();
        } else if (getStepState(ChecklistStep.PIN_SETUP) != StepState.LOADING && getStepState(ChecklistStep.FOP_SETUP) != StepState.LOADING) {
            if (this.currentStep == ChecklistStep.CHECKING_ACCOUNT_INFO) {
                advance();
            }
            removeStep(ChecklistStep.CHECKING_ACCOUNT_INFO);
        }
    }

    public static final String TAG = ChecklistController.class.getSimpleName();
}
