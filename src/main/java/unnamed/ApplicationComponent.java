/*
 * Dagger component interface: the inject methods fill the members of the application and two job
 * services, and the no-argument methods hand out app-wide objects and the ExecutorService.
 * newSubcomponent builds an ActivityComponent from a ParentComponent and an ActivityModule2;
 * BaseActivity calls it once in each activity's onCreate.
 */
package unnamed;

import com.google.android.apps.vr.home.common.tos.UpdaterJobService;
import com.google.android.apps.vr.home.dagger.HomeApplication;
import com.google.android.apps.vr.home.notifications.RegisterCurrentAccountJobService;

import java.util.concurrent.ExecutorService;

/**
 * The application's component: injects the application and its services, and hands out the
 * app-wide notification objects and activity subcomponents.
 */
public interface ApplicationComponent {
  void injectApplication(HomeApplication application);

  void injectUpdaterJobService(UpdaterJobService service);

  void injectRegisterCurrentAccountJobService(RegisterCurrentAccountJobService service);

  ExecutorService executorService();

  ChimeExecutor chimeExecutor();

  InjectorModule injectorModule();

  ChimeLifecycle chimeLifecycle();

  ChimeSchedule chimeSchedule();

  ChimeRecovery chimeRecovery();

  ChimeRequestDispatcher requestDispatcher();

  ChimeServices chimeSettings();

  ChimeStatus chimeStatus();

  ActivityComponent newSubcomponent(ParentComponent parent, ActivityModule2 module);
}
