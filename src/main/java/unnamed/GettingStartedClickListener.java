/*
 * Click handler for the getting-started step that compares the installed version codes of two
 * packages against minimum version codes from the view's flags. If the first package is too old or
 * missing, it shows a confirm dialog carrying secondIntent. Otherwise, if the second package needs
 * an update, it shows a dialog carrying firstIntent. When neither package needs action, it posts
 * the step as completed.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import com.google.android.apps.vr.home.setup.start.GlifGettingStartedView;

public final class GettingStartedClickListener implements View.OnClickListener {
    private final GlifGettingStartedView gettingStartedView;

    public GettingStartedClickListener(GlifGettingStartedView view) {
        this.gettingStartedView = view;
    }

    @Override
    public final void onClick(View view) {
        boolean needUpdate = false;
        GlifGettingStartedView gettingStartedView = this.gettingStartedView;
        boolean needVrhome = false;
        try {
            // The Long flag is narrowed to int before comparing; an installed code of 100 with a
            // minimum of 120 means an update is needed.
            needVrhome = gettingStartedView.resultStore.getVersionCode("com.google.android.vr.home") < ((Long) gettingStartedView.flags.minVrHomeVersionCode.getValue()).intValue();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(GlifGettingStartedView.TAG, "VrHome not installed, install required");
			// A missing package counts as needed, unless DebugFlags.isDebug is set or the config
			// is the DEV channel.
			needVrhome = !DebugFlags.isDebug
                    && !gettingStartedView.config.isDev();
        }

        try {
            needUpdate = gettingStartedView.resultStore.getVersionCode("com.google.vr.vrcore") < ((Long) gettingStartedView.flags.minVrCoreVersionCode.getValue()).intValue();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(GlifGettingStartedView.TAG, "VrCore not installed, install required");
			needUpdate = !DebugFlags.isDebug
					&& !gettingStartedView.config.isDev();
        }
        // The first package takes priority, so at most one dialog is shown per click.
        if (needVrhome) {
            gettingStartedView.showConfirmDialog(2131886530, 5005, gettingStartedView.secondIntent);
        } else if (needUpdate) {
            gettingStartedView.showConfirmDialog(2131886529, 5006, gettingStartedView.firstIntent);
        } else {
            gettingStartedView.eventBus.post(new StepCompletedEvent(ChecklistStep.GETTING_STARTED_GLIF));
        }
    }
}
