/*
 * Declares the hook that supplies a ChecklistActivity's dependencies.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.checklist.ChecklistActivity;

public interface ChecklistActivityInjector {
    void inject(ChecklistActivity activity);
}
