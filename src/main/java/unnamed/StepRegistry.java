/*
 * Holds the ordered step list and the per-step state map that ChecklistController reads and edits
 * in place. It also carries the required-step flags and the config, device and restriction objects
 * passed in.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class StepRegistry {
    public final GConfigManager flags;
    public final RetailDemoRestrictions setupPrefs;
    public boolean fopRequired;
    public boolean pinRequired;
    public boolean welcomeDownloadRequired;
    public final List<ChecklistStep> steps = new ArrayList<>();
    /**
     * EnumMap keyed by ChecklistStep; a step with no entry reads back as null.
     */
    public final Map<ChecklistStep, StepState> stepStates = new EnumMap<>(ChecklistStep.class);
    public final ServiceHolder deviceInfo;

    public StepRegistry(GConfigManager flags, ServiceHolder serviceHolder, RetailDemoRestrictions restrictions) {
        this.flags = flags;
        this.deviceInfo = serviceHolder;
        this.setupPrefs = restrictions;
    }

    @Nullable
    public final ChecklistStep getPreviousStep(ChecklistStep checklistStep) {
        // The first step gives 0 - 1 and an unlisted step gives -1 - 1, so both return null; with
        // [A, B, C], B returns A.
        int indexOf = this.steps.indexOf(checklistStep) - 1;
        if (indexOf < 0) {
            return null;
        }
        return this.steps.get(indexOf);
    }

    public final void setStepState(ChecklistStep step, StepState state) {
        this.stepStates.put(step, state);
    }
}
