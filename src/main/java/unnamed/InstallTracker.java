/*
 * Links one app install to its details page. PackageLauncher's receivers, its session callback and
 * its timeout task call it with status, progress and the final result, and it updates a progress
 * bar or the presenter. Status -1 replaces the page's button row with a progress display. Status 2
 * pushes a store page. A result shows launch options on success and refreshes the details on
 * failure.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.google.vr.internal.lullaby.Event;

class InstallTracker {
    @Nullable
    public ProgressBarController progressDisplay;
    public final DetailsPage handler;
    public final AppDetailsPresenter host;

    public void onStatusChanged(int status) {
        if (status == 2) {
            StorePageFactory factory = (StorePageFactory) this.host.owner.serviceLocator.get(StorePageFactory.class);
            factory.controller.push(new StorePage(factory), 1);
        } else if (status == -1) {
            this.progressDisplay = (ProgressBarController) this.host.owner.providerD.get();
            ProgressBarController display = this.progressDisplay;
            String string = this.host.owner.resources.getString(2131886312);
            display.statusTextEntity.setText(string);
            display.statusTextEntity.sendNamedEvent("lull::EnableEvent");
            this.handler.destroyButtonRow().attach(this.progressDisplay);
        }
    }

    public void setProgress(float progress) {
        ProgressBarController display = this.progressDisplay;
        // Progress at or below 0.1 is ignored. For 0.456, the bar animates over 1000 ms and the
        // text shows 45%. If the display's visible flag was set, the bar moves in 0 ms and the
        // flag is cleared.
        if (display != null && progress > 0.1) {
            float time = 1000.0f;
            if (display.visible) {
                time = 0.0f;
                display.visible = false;
            }
            Event event = display.context.createEvent("SetProgressEvent");
            event.set("progress", Float.valueOf(progress));
            event.set("time_ms", Float.valueOf(time));
            display.barEntity.fireEvent(event);
            int min = Math.min(100, Math.max(0, (int) (100.0f * progress)));
            display.percentageTextEntity.setText(String.format("%d%%", Integer.valueOf(min)));
            display.percentageTextEntity.sendNamedEvent("lull::EnableEvent");
        }
    }

    public void onInstallResult(boolean success) {
        if (success) {
            this.host.showLaunchOptions();
        } else {
            this.host.refreshDetails();
        }
    }

    InstallTracker(AppDetailsPresenter host, DetailsPage handler) {
        this.host = host;
        this.handler = handler;
    }
}
