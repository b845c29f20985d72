/*
 * Declares the single member-injection method that a component implements to fill in the feedback
 * activity.
 */
package unnamed;

import com.google.android.apps.vr.home.app.StartFeedbackActivity;

/**
 * Injector for StartFeedbackActivity; its injectComponent casts the activity component to this.
 */
public interface StartFeedbackComponent {
    void inject(StartFeedbackActivity activity);
}
