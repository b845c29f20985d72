package unnamed;

import com.google.android.apps.vr.home.notifications.ActionButtonActivity;

/** The activity component's injector for {@link ActionButtonActivity}. */
public interface ActionButtonActivityInjector {
  void inject(ActionButtonActivity activity);
}
