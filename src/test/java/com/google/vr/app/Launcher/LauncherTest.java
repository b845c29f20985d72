/*
 * Runs the VR home's Launcher activity on Robolectric with one Google account on the phone.
 * homeShown builds the Launcher and clears started activities. It ends the tutorial with a
 * system-button event and waits until the HomeState on top of the background task's stack has
 * items. search builds on homeShown to open search and type a query. Tests read internal state
 * through fields and ReflectionHelpers, and read started activities from the application's queue.
 * Because server answers arrive on other threads, waitFor moves the looper in steps and sleeps in
 * between.
 */
package com.google.vr.app.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import com.google.android.apps.vr.home.app.MainActivity;
import com.google.android.apps.vr.home.dagger.HomeApplication;
import com.google.android.apps.vr.playstore.PlayStoreActivity;
import com.google.vr.internal.lullaby.Dispatcher;
import com.google.vr.internal.lullaby.Event;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import unnamed.ActivityModule;
import unnamed.CardItem;
import unnamed.CardPresenter;
import unnamed.EntityRegistryApi;
import unnamed.FeaturedContent;
import unnamed.GConfigManager;
import unnamed.HomeBuilder;
import unnamed.HomeState;
import unnamed.ScenePanel;
import unnamed.SearchController;

/**
 * The VR home on the engine's stand-in: the events that the engine's scene would raise are sent
 * here as the engine sends them, and the discovery data comes from the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
  private Application app;

  @Before
  public void phoneWithAnAccount() {
    app = RuntimeEnvironment.getApplication();
    // Sets the clock to the real time of day before any home code reads it, as StartScreen does.
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    shadowOf(AccountManager.get(app)).addAccount(new Account("user@example.com", "com.google"));
  }

  /** Runs the main looper until the condition holds; server answers come from other threads. */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Up to 250 rounds of 100 ms of looper time and 20 ms of sleep, which is about five seconds of
    // real time at most. The assertion fails if the condition never holds.
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }

  private static void idle() {
    // Moves the looper one second ahead without sleeping, so it runs only work that is already
    // posted to the main thread.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }

  /** The app's flags, which the config server sets. */
  private GConfigManager config() {
    // The settings come from the application's component, and the casts expect an ActivityModule
    // and a GConfigManager. Tests change them before homeShown, so the home reads the new values.
    return (GConfigManager)
        ((ActivityModule) ((HomeApplication) app).getComponent()).homeSettingsProvider.get();
  }

  /** Starts the home and ends its tutorial with the headset's system button, as its user does. */
  private Launcher homeShown() throws InterruptedException {
    Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    idle();
    // Clears what setup started, so that later reads see only activities started by the events
    // that follow.
    shadowOf(app).clearNextStartedActivities();
    EntityRegistryApi engine = launcher.peer.eventBus;
    engine.getDispatcher().send(engine.createEvent("lull::SystemButtonClick"));
    idle();
    // The top of the background task's stack holds the home, whose private "state" field is read
    // by reflection.
    HomeState home = ReflectionHelpers.getField(launcher.peer.bgTask.stack.peek(), "state");
    waitFor(() -> home.items.size() > 0);
    return launcher;
  }

  @Test
  public void homeRunsOnThePhoneAndGoesOnToTheMainScreen() {
    ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
    idle();
    Launcher launcher = controller.get();

    Intent next = shadowOf(app).getNextStartedActivity();
    // Built on the phone, the Launcher goes on to MainActivity and finishes.
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(launcher.isFinishing());
    // The engine's app is ready: the home's Java side is joined and waits in its tutorial.
    assertEquals("tutorial-intro-card", launcher.peer.tutorial.currentStep.cardId);
    // Takes the activity through the rest of its lifecycle before the test ends.
    controller.pause().stop().destroy();
  }

  @Test
  public void systemButtonShowsTheServersGuideCollectionsAndTheStoreButtonOpensTheStore()
      throws InterruptedException {
    Launcher launcher = homeShown();
    HomeState home = ReflectionHelpers.getField(launcher.peer.bgTask.stack.peek(), "state");

    assertNull(launcher.peer.tutorial.currentStep);
    List<String> titles = new ArrayList<>();
    // Section titles in the order the loader holds them.
    for (Object section : home.loader.sections) {
      titles.add(((FeaturedContent) section).title);
    }
    assertEquals(Arrays.asList("Start here", "Games"), titles);
    assertEquals(2, home.items.size());

    // The store button is a named child of the nav bar, and is clicked by sending it a ClickEvent.
    home.homeScene.collectionsView.navBarEntity.findChild("guide-collections-store-button")
        .sendNamedEvent("ClickEvent");
    idle();
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(PlayStoreActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void aGuideCollectionsMoreButtonOpensItsPageWhichGoesOnWithTheServersNextCards()
      throws InterruptedException {
    // The config server turns the home's "more" button on and shows one card per guide collection.
    config().showMoreButtonGuideCollections.setAllValues(true);
    config().maxNumChildrenPerGuideCollection.setAllValues(1L);
    Launcher launcher = homeShown();
    HomeState home = ReflectionHelpers.getField(launcher.peer.bgTask.stack.peek(), "state");
    // Index 1 is the second item, which is the Games collection given the order of sections
    // checked above.
    ScenePanel games = (ScenePanel) home.items.get(1);
    games.wheel.getRootEntity().findChild("wheel-title-layout").findChild("more-button")
        .sendNamedEvent("ClickEvent");
    idle();

    // After the click, the top of the stack holds the collection page, whose presenter is read by
    // reflection.
    HomeBuilder page =
        ReflectionHelpers.getField(launcher.peer.bgTask.stack.peek(), "collectionPresenter");
    // With one card per collection, the page starts with a single card. It reaches two only after
    // it loads more cards from the server.
    waitFor(() -> page.homeConfig.items.size() == 2);
    assertEquals("Games", page.homeConfig.title);
    assertEquals("com.example.vr.puzzlecube",
        ((CardItem) page.homeConfig.items.get(0)).content.details.region);
    assertEquals("com.example.vr.oceandive",
        ((CardItem) page.homeConfig.items.get(1)).content.details.region);
  }

  /** Opens the home's search and enters the text, as the headset's keyboard does. */
  private SearchController search(String text) throws InterruptedException {
    Launcher launcher = homeShown();
    HomeState home = ReflectionHelpers.getField(launcher.peer.bgTask.stack.peek(), "state");
    EntityRegistryApi engine = launcher.peer.eventBus;
    home.homeScene.collectionsView.navBarEntity.findChild("guide-collections-search-button")
        .sendNamedEvent("ClickEvent");
    // After the click, HideHomeCompleted is sent as the engine sends it, and only then is the
    // search controller read from the top of the stack.
    engine.getDispatcher().send(engine.createEvent("HideHomeCompleted"));
    idle();
    SearchController search =
        ReflectionHelpers.getField(launcher.peer.bgTask.stack.peek(), "controller");

    Event entered = engine.createEvent("lull::TextEnteredEvent");
    entered.set("text", text);
    // The text event goes to the search-text entity inside the search bar's input region.
    search.searchBar.rootEntity.findChild("search-text-input-region").findChild("search-text")
        .dispatchEvent(entered);
    waitFor(() -> !search.collectedResults.isEmpty());
    return search;
  }

  @Test
  public void searchIsAnsweredByTheServerAndItsCardOpensTheAppsStorePage()
      throws InterruptedException {
    SearchController search = search(" whales ");
    // The query is kept without the spaces around it.
    assertEquals("whales", search.query);
    assertEquals(1, search.collectedResults.size());
    assertEquals("com.example.vr.oceandive",
        ((CardItem) search.collectedResults.get(0)).content.details.region);

    ((CardPresenter) search.searchView.resultsPresenter.visibleCards.get(0)).getRootEntity()
        .sendNamedEvent("ClickEvent");
    idle();
    Intent store = shadowOf(app).getNextStartedActivity();
    assertEquals(PlayStoreActivity.class.getName(), store.getComponent().getClassName());
    // Clicking the card starts the store with a details link for the card's package and a
    // direct_link parameter.
    assertEquals("https://play.google.com/vr/store/apps/details?id=com.example.vr.oceandive"
        + "&direct_link=true", store.getDataString());
  }

  @Test
  public void searchResultsGoOnWithTheServersNextPageOnceTheLastCardIsShown()
      throws InterruptedException {
    // The config server asks for one result a page.
    config().vrNumSearchResults.setAllValues(1L);
    SearchController search = search("walk");
    // With one result per page, the second result arrives only after the next page is fetched.
    waitFor(() -> search.collectedResults.size() == 2);
    assertEquals("com.example.vr.puzzlecube",
        ((CardItem) search.collectedResults.get(0)).content.details.region);
    assertEquals("com.example.vr.museumwalk",
        ((CardItem) search.collectedResults.get(1)).content.details.region);
  }

  @Test
  public void homeStartedForAnotherAccountMakesItCurrent() {
    shadowOf(AccountManager.get(app)).addAccount(new Account("second@example.com", "com.google"));
    // The extra names the second account, not the first one added in the setup method.
    Intent intent = new Intent(app, Launcher.class)
        .putExtra("com.google.android.apps.vr.home.common.ACCOUNT_NAME_EXTRA", "second@example.com");
    Launcher launcher = Robolectric.buildActivity(Launcher.class, intent).setup().get();
    idle();

    assertEquals("second@example.com", launcher.peer.settings.getCurrentAccountName());
  }

  @Test
  public void eventsReachTheirHandlersWithTheirValuesUntilTheOwnerDisconnects() {
    Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    idle();
    Dispatcher dispatcher = launcher.peer.eventBus.getDispatcher();
    Object owner = new Object();
    List<Object> queries = new ArrayList<>();
    // The handler appends each event's search_text value to the list.
    dispatcher.a(owner, "PerformSearchEvent", event -> queries.add(event.get("search_text", String.class)));

    Event search = new Event("PerformSearchEvent");
    search.set("search_text", "space");
    dispatcher.send(search);
    // No handler is registered for OtherEvent here, so the list must hold only "space".
    dispatcher.send(new Event("OtherEvent"));
    idle();
    assertEquals(Arrays.asList("space"), queries);

    // After this call with only the owner, sending the same event again must leave the list with
    // one entry.
    dispatcher.a(owner);
    dispatcher.send(search);
    idle();
    assertEquals(1, queries.size());
  }
}
