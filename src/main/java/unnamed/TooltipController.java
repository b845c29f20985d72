/*
 * Walks a sequence of tutorial steps, showing one highlighted panel at a time and inhibiting
 * system buttons according to each step's enabled flag. showTooltip hands the previous step's
 * click hash and a new TooltipAdvanceListener for the current step's click to the dispatcher under
 * tooltipEvents, then swaps the highlighted panel. TooltipAdvanceListener calls showTooltip again
 * for each following step until hideTooltips restores the buttons, shows the guide and tears down
 * the view. tutorialView and guideBar must be set before these methods run, and only hideTooltips
 * checks tutorialView for null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.vr.ndk.base.DaydreamApi;

import javax.inject.Provider;

public class TooltipController {
    public static final String TAG = TooltipController.class.getSimpleName();

    /**
     * Owner passed with each tooltip listener, and passed alone to the dispatcher when the
     * tooltips are hidden.
     */
    private final CallbackRegistry tooltipEvents;
    private final EntityRegistryApi eventHub;
    public final TutorialSteps tooltipSequence;
    public final AccountProvider dataSource;
    /**
     * Component passed to DaydreamApi whenever system buttons are inhibited or released.
     */
    private final ComponentName launcherComponent;
    private final Context context;
    public final Provider tooltipFactory;

    @Nullable
    public TutorialStep currentStep;

    @Nullable
    public TutorialPresenter tutorialView;

    @Nullable
    public HomeController guideBar;

    /**
     * Creates a new DaydreamApi on every call. When create returns null the change is only logged
     * and the buttons keep their current state.
     */
    private void setSystemButtonsInhibited(boolean inhibited) {
        DaydreamApi api = DaydreamApi.create(this.context);
        if (api == null) {
            Log.e(TAG, "Unable to create instance of DaydreamApi");
        } else {
            api.setInhibitSystemButtons(this.launcherComponent, inhibited);
        }
    }

    public final void showTooltip(TutorialStep currentStep, @Nullable TutorialStep prevStep) {
        // The inhibit state is set on the first step and afterwards only when the enabled flag
        // differs from the previous step's. For steps with enabled true, true, false, it is set on
        // the first and the third.
        if (prevStep == null || prevStep.enabled != currentStep.enabled) {
            this.setSystemButtonsInhibited(currentStep.enabled);
        }

        if (prevStep != null) {
            this.eventHub.getDispatcher().a(this.tooltipEvents,
                    0L, EventName.hash(prevStep.clickEvent));
        }

        this.eventHub.getDispatcher().a(this.tooltipEvents,
                EventName.hash(currentStep.clickEvent), new TooltipAdvanceListener(this));

        TutorialPresenter view = this.tutorialView;
        String blueprint = currentStep.cardId;
        // The panel is looked up by the step's cardId. Any earlier highlight is removed from the
        // tutorial panel and destroyed first, so at most one highlight is attached.
        Entity panelEntity = view.entityManager.getEntity(blueprint);
        if (view.highlightEntity != null) {
            Entity tutorialPanel = view.tutorialPanelEntity;
            Entity highlightPanel = view.highlightEntity;
            Object event = tutorialPanel.createEvent("lull::RemoveChildEvent");
            tutorialPanel.setEventField(event, "child", Long.valueOf(highlightPanel.getEntityId()), "lull::Entity");
            tutorialPanel.dispatchEvent(event);
            view.highlightEntity.sendNamedEvent("lull::DestroyEntityEvent");
        }

        view.tutorialPanelEntity.addChild(panelEntity);
        view.highlightEntity = panelEntity;
    }

    public final void hideTooltips() {
        // System buttons are released and the guide is shown even when tutorialView is null.
        this.setSystemButtonsInhibited(false);
        this.guideBar.showGuide();
        TutorialPresenter view = this.tutorialView;
        if (view != null) {
            view.sendTutorialEvent("lull::HideTooltipEvent", 0, null);
            view.sendTutorialEvent("lull::HideTooltipEvent", 1, null);
            view.sendTutorialEvent("lull::HideTooltipEvent", 2, null);
            view.tutorialRootEntity.sendNamedEvent("lull::DisableEvent");
            view.tutorialPanelEntity.sendNamedEvent("lull::DisableEvent");
            // The highlight is cleared before the panel and root are destroyed, so a later
            // showTooltip on this view finds no highlight to remove.
            if (view.highlightEntity != null) {
                view.highlightEntity.sendNamedEvent("lull::DestroyEntityEvent");
                view.highlightEntity = null;
            }

            view.tutorialPanelEntity.sendNamedEvent("lull::DestroyEntityEvent");
            view.tutorialRootEntity.sendNamedEvent("lull::DestroyEntityEvent");
        }

        // tooltipEvents is handed to the dispatcher last, even when tutorialView is null.
        this.eventHub.getDispatcher().a(this.tooltipEvents);
    }

    public TooltipController(Context context, EntityRegistryApi eventHub, Provider tooltipFactory, TutorialSteps tooltipSequence, AccountProvider dataSource) {
        this.launcherComponent = new ComponentName("com.google.android.vr.home",
                "com.google.vr.app.Launcher.Launcher");
        this.context = context;
        this.eventHub = eventHub;
        this.tooltipFactory = tooltipFactory;
        this.tooltipSequence = tooltipSequence;
        this.dataSource = dataSource;
        this.tooltipEvents = new CallbackRegistry();
    }
}
