/*
 * Contract for code that runs work against an UpdaterJobService.
 */
package unnamed;

import com.google.android.apps.vr.home.common.tos.UpdaterJobService;

public interface UpdaterJobHandler {
    void handle(UpdaterJobService updaterJobService);
}
