package com.google.vr.app.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.google.android.apps.vr.home.app.MainActivity;
import com.google.android.apps.vr.playstore.PlayStoreActivity;
import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.EntityRegistryApi;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
  private Application app;

  @Before
  public void phone() {
    app = RuntimeEnvironment.getApplication();
  }

  private static void idle() {
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  @Test
  public void homeRunsOnThePhoneAndGoesOnToTheMainScreen() {
    ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
    idle();
    Launcher launcher = controller.get();

    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(launcher.isFinishing());
    // The engine's app is ready: the home's Java side is joined and waits in its tutorial.
    assertEquals("tutorial-intro-card", launcher.peer.tutorial.currentStep.cardId);
    controller.pause().stop().destroy();
  }

  @Test
  public void systemButtonEndsTheTutorialAndTheStoreButtonLaunchesTheStore() {
    Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    idle();
    shadowOf(app).clearNextStartedActivities();
    EntityRegistryApi engine = launcher.peer.eventBus;

    engine.getDispatcher().send(engine.createEvent("lull::SystemButtonClick"));
    idle();
    assertEquals(null, launcher.peer.tutorial.currentStep);
    assertEquals("HomeFragment", launcher.peer.bgTask.stack.peek().getClass().getSimpleName());

    engine.getEntity("guide-collections-nav-bar").findChild("guide-collections-store-button")
        .sendNamedEvent("ClickEvent");
    idle();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(PlayStoreActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void eventsReachTheirHandlersWithTheirValuesUntilTheOwnerDisconnects() {
    Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    idle();
    Dispatcher dispatcher = launcher.peer.eventBus.getDispatcher();
    Object owner = new Object();
    List<Object> queries = new ArrayList<>();
    dispatcher.a(owner, "PerformSearchEvent", event -> queries.add(event.get("search_text", String.class)));

    Event search = new Event("PerformSearchEvent");
    search.set("search_text", "space");
    dispatcher.send(search);
    dispatcher.send(new Event("OtherEvent"));
    idle();
    assertEquals(Arrays.asList("space"), queries);

    dispatcher.a(owner);
    dispatcher.send(search);
    idle();
    assertEquals(1, queries.size());
  }
}
