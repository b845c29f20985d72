/*
 * Injection hook that fills the dependencies of a RegisterCurrentAccountJobService.
 */
package unnamed;

import com.google.android.apps.vr.home.notifications.RegisterCurrentAccountJobService;

public interface RegisterJobServiceInjector {
    void inject(RegisterCurrentAccountJobService service);
}
