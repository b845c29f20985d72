/*
 * Robolectric tests drive MainActivity through shared helpers. start builds it from the launch
 * intent. startSignedIn first puts an account on the device and stores it as current, then waits
 * for the discovery content and the email question; startSignedInAndAnswered also answers that
 * question. Assertions read the screen through texts and act through tapTitle, tapDrawerItem and
 * direct clicks, while waitUntil runs the main looper until background work has shown its result.
 * controller holds the running activity so tearDown can close it, and tests that visit twice close
 * the first visit themselves.
 */
package com.google.android.apps.vr.home.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.android.vending.billing.PurchaseScreen;
import com.google.android.apps.vr.home.R;
import com.google.android.apps.vr.home.dagger.HomeApplication;
import com.google.android.apps.vr.home.settings.MainSettingsActivity;
import com.google.android.apps.vr.home.start.StartActions;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.HelpScreenActivity;
import com.google.vr.ndk.base.DaydreamApi;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AccountProvider;
import unnamed.ActivityModule;
import unnamed.AppCollectionFragment;
import unnamed.Attachment;
import unnamed.AppDiscoveryFragment;
import unnamed.AppLibraryFragment;
import unnamed.FeatureHighlightFragment;
import unnamed.HistoryEntry;
import unnamed.PrefScope;
import unnamed.SearchFragment;

/**
 * The main screen started as the launcher starts it, on a phone whose VR setup is done, with its
 * data from the replacement discovery server. The phone is a tall one, so that the discovery page
 * lays out its first rows of collections on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class MainActivityTest {
  /**
   * The account that startSignedInAndAnswered signs in with.
   */
  private static final String ACCOUNT = "someone@example.com";
  private Application app;
  /**
   * Set by every start path; a second start replaces it, so earlier visits must be closed before
   * that.
   */
  private ActivityController<MainActivity> controller;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Must run before any activity is built, because every test starts MainActivity after this.
    DaydreamApi.setDaydreamSetupCompleted(app, true);
  }

  /** The screen leaves the app's event bus, which outlives it, as when the user leaves it. */
  @After
  public void tearDown() {
    // Null only when a test failed before starting the activity.
    if (controller != null) {
      controller.close();
    }
  }

  private MainActivity start() {
    // The package's launch intent gives the activity the same action and category as a start from
    // the launcher.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // setup runs create, start, postCreate, resume and visible, and idle then runs whatever those
    // steps posted.
    controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return controller.get();
  }

  /** Starts with a Google account on the phone, once the discovery page shows its collections. */
  private MainActivity startSignedIn(String account) throws InterruptedException {
    // The account is added to the shadow AccountManager so that the app finds it on the device.
    shadowOf(AccountManager.get(app)).addAccount(new Account(account, "com.google"));
    // The app chose this account on an earlier visit.
    AccountProvider accounts = (AccountProvider)
        ((ActivityModule) ((HomeApplication) app).getComponent()).sharedPrefsProvider.get();
    // Stored before start so the activity reads this name when it is created.
    accounts.setCurrentAccountName(account);
    start();
    // The account is then asked about emails, until it answers.
    waitUntil(() -> texts(controller.get()).contains("Games")
        && texts(controller.get()).contains("News and offers"));
    return controller.get();
  }

  /** Starts signed in and answers the email question, as most visits find the screen. */
  private MainActivity startSignedInAndAnswered() throws InterruptedException {
    MainActivity activity = startSignedIn(ACCOUNT);
    // Clicking continue_with_sync answers the email question, and idle lets the screen react
    // before the method returns.
    activity.findViewById(R.id.continue_with_sync).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Runs the main thread, as a phone does, until the condition holds. */
  private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    // Polls every 5 ms for up to 10 seconds, running the main looper between checks so that
    // results posted from background threads get delivered.
    for (long end = System.currentTimeMillis() + 10000;
        !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
      Thread.sleep(5);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Checks once more, so a condition that became true at the deadline still passes; otherwise
    // the test fails with "timed out".
    assertTrue("timed out", condition.getAsBoolean());
  }

  /** The texts shown on the screen. */
  private static List<String> texts(MainActivity activity) {
    List<String> texts = new ArrayList<>();
    collectTexts(activity.getWindow().getDecorView(), texts);
    return texts;
  }

  private static void collectTexts(View view, List<String> texts) {
    // A hidden view is skipped along with its whole subtree, so only views that are shown add
    // their text.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /** The shown view with this text. */
  private static View find(View view, String text) {
    // Unlike collectTexts, this does not check visibility, so a hidden view can match; the search
    // is depth-first and the first match wins.
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    // Null when no view has the text; tapTitle then throws NullPointerException.
    return null;
  }

  /** Taps the drawer item at the given place in the program's own drawer list. */
  private static void tapDrawerItem(MainActivity activity, int position) {
    // Clicks the row view that the adapter builds for that position, so the drawer does not need
    // to be opened first.
    activity.navDrawerFragment.navAdapter
        .getView(position, null, activity.navDrawerFragment.listView).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Fragment shownPage(MainActivity activity) {
    // Whatever fragment sits in fragment_container, which tells the tests which page is showing.
    return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  @Test
  public void discoveryPageShowsTheServersCollectionsAsCards() throws Exception {
    MainActivity activity = startSignedInAndAnswered();
    assertTrue(shownPage(activity) instanceof AppDiscoveryFragment);
    List<String> texts = texts(activity);
    assertTrue(texts.contains("Games"));
    assertTrue(texts.contains("Mountain Run"));
    assertTrue(texts.contains("4.2"));
    assertTrue(texts.contains("Ski and snowboard down five mountains against the clock or against"
        + " your friends."));
    // The slides at the top show the first guide collection's apps: headline and summary.
    assertTrue(texts.contains("A gallery in your living room"));
    assertTrue(texts.contains("Galleries of art in one room."));
  }

  @Test
  public void emailOptInShowsOnceForTheAccountAndSavesTheChoice() throws Exception {
    // The server keeps the answer for the account, so this visit is by an account of its own.
    MainActivity activity = startSignedIn("new@example.com");
    assertTrue(texts(activity).contains("News and offers"));
    // The floating action button stays hidden while the email question is on screen.
    assertEquals(View.GONE, activity.floatingActionButton.getVisibility());

    activity.findViewById(R.id.continue_no_sync).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(texts(activity).contains("News and offers"));
    assertEquals(View.VISIBLE, activity.floatingActionButton.getVisibility());
    assertTrue(activity.accountManager.getBoolean(
        "update_emails_enabled", PrefScope.ACCOUNT_SPECIFIC, false));
    // Once answered, the prompt is not offered again for this account.
    assertFalse(activity.shouldShowNewsletterPrompt());
  }

  @Test
  public void enterVrTutorialWaitsForTheEmailAnswerAndTheButtonStartsVr() throws Exception {
    MainActivity first = startSignedInAndAnswered();
    // No highlight is shown on the visit that answered the email question.
    assertNull(FeatureHighlightFragment.a(first));
    // Ends the first visit; start then builds a second activity into controller, as a later launch
    // would.
    controller.close();

    start();
    // On the second visit the highlight may appear only after background work, so the test polls
    // for it.
    waitUntil(() -> FeatureHighlightFragment.a(controller.get()) != null);
    FeatureHighlightFragment highlight =
        (FeatureHighlightFragment) FeatureHighlightFragment.a(controller.get());
    assertEquals(R.id.fab, highlight.options.target.viewId);
    // Read with a default of true, so false can only mean a value was written once the highlight
    // showed.
    assertFalse(controller.get().accountManager.getBoolean(
        "show_enter_vr_button_tutorial", PrefScope.GLOBAL, true));

    // The fab starts the VR launcher activity.
    controller.get().floatingActionButton.performClick();
    assertEquals("com.google.vr.app.Launcher.Launcher",
        shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void collectionTitleOpensTheCollectionPage() throws Exception {
    MainActivity activity = startSignedInAndAnswered();
    tapTitle(activity, "Featured apps");
    // Waits for an app of the collection to appear before checking the page type and the action
    // bar title.
    waitUntil(() -> texts(activity).contains("Home Cinema"));

    assertTrue(shownPage(activity) instanceof AppCollectionFragment);
    assertEquals("Featured apps", activity.getSupportActionBar().getTitle());
    assertTrue(texts(activity).contains("Ocean Dive"));
  }

  /** An app's card, on the discovery page and on a collection page, opens its store page. */
  @Test
  public void appCardOpensItsStorePageOnThePlayStore() throws Exception {
    // The Play Store is installed first so that the market link resolves to an activity.
    StartActions.installPlayStore(app);
    MainActivity activity = startSignedInAndAnswered();
    tapTitle(activity, "Mountain Run");
    ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(12345, page.requestCode);
    assertEquals("market://details?id=com.example.vr.mountainrun&referrer="
        + app.getPackageName() + "&utm_source=browse", page.intent.getDataString());
    // Resolving the intent against the package manager shows which activity would receive it:
    // PurchaseScreen.
    assertEquals(PurchaseScreen.class.getName(),
        page.intent.resolveActivity(app.getPackageManager()).getClassName());

    tapTitle(activity, "Featured apps");
    waitUntil(() -> texts(activity).contains("Home Cinema"));
    // Star Map is a card on the collection page here, so this checks that the same kind of store
    // link is built from that page too.
    tapTitle(activity, "Star Map");
    page = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals("com.example.vr.starmap", page.intent.getData().getQueryParameter("id"));
  }

  /** A guide row's title posts its collection; a signed-out user is sent to view its title. */
  @Test
  public void guideTitleViewsTheCollectionOnlyWhenSignedOut() throws Exception {
    start();
    waitUntil(() -> texts(controller.get()).contains("Games"));
    // Signed out, tapping the guide title starts an ACTION_VIEW intent whose data is the
    // collection title parsed as a URI.
    tapTitle(controller.get(), "Games");
    Intent view = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(Uri.parse("Games"), view.getData());
    // Closes the signed-out visit before the signed-in one replaces controller.
    controller.close();

    MainActivity activity = startSignedInAndAnswered();
    tapTitle(activity, "Games");
    shadowOf(Looper.getMainLooper()).idle();
    // Signed in, no activity is started and the discovery page stays shown.
    assertNull(shadowOf(app).getNextStartedActivity());
    assertTrue(shownPage(activity) instanceof AppDiscoveryFragment);
  }

  /** Taps the clickable title row that holds the text. */
  private static void tapTitle(MainActivity activity, String text) {
    View title = find(activity.getWindow().getDecorView(), text);
    // Walks up from the text to the first clickable ancestor, since the tap target is the row and
    // not the text; the loop assumes such an ancestor exists.
    while (!title.isClickable()) {
      title = (View) title.getParent();
    }
    title.performClick();
  }

  @Test
  public void searchIntentShowsTheResultsOrTheNoResultState() throws Exception {
    MainActivity activity = startSignedInAndAnswered();
    // Opens search from the toolbar action, so the search page is showing before any query intent
    // arrives.
    activity.findViewById(R.id.action_search).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shownPage(activity) instanceof SearchFragment);

    // newIntent hands the intent to the running activity's onNewIntent instead of starting a new
    // activity.
    controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra("query", "ocean"));
    waitUntil(() -> texts(activity).contains("Ocean Dive"));
    // Only matching apps are listed, so Star Map is absent.
    assertFalse(texts(activity).contains("Star Map"));

    // A query with no matches shows the no-result text, which contains the query.
    controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra("query", "zeppelin"));
    waitUntil(() -> texts(activity).contains("No results for zeppelin"));
  }

  @Test
  public void searchSuggestsFromTheServerAndRemembersWhatWasSearched() throws Exception {
    MainActivity activity = startSignedInAndAnswered();
    activity.findViewById(R.id.action_search).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Kept before querying so that the history check below reads this same fragment's controller.
    SearchFragment search = activity.searchFragment;

    // Typing without submitting only asks for suggestions.
    activity.searchView.setQuery("puz", false);
    waitUntil(() -> texts(activity).contains("Puzzle Cube"));
    ListView suggestions = activity.findViewById(R.id.suggestion_list);
    // Taps the first suggestion, which this test expects to be Puzzle Cube, and waits for the
    // results list.
    suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
    View results = activity.findViewById(R.id.results_list);
    waitUntil(() -> results.getVisibility() == View.VISIBLE);
    assertTrue(texts(activity).contains("By Square Mind"));

    // An empty query lists history, and the tapped suggestion is now its first entry, flagged as
    // history.
    activity.searchView.setQuery("", false);
    HistoryEntry remembered = (HistoryEntry) search.suggestionsController.view.getItem(0);
    assertEquals("Puzzle Cube", remembered.getText());
    assertTrue(remembered.isHistory());
  }

  @Test
  public void libraryListsAVrAppOnceInstalledAndATapLaunchesIt() {
    MainActivity activity = start();
    // Position 1 in the drawer list opens the library.
    tapDrawerItem(activity, 1);
    assertTrue(shownPage(activity) instanceof AppLibraryFragment);
    // With no VR app installed, the empty view shows.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.app_library_empty).getVisibility());

    ComponentName game = StartActions.installVrApp(app, "com.example.vrgame", "Space Game");
    // The package-added broadcast makes the open library pick up the new app without a restart.
    app.sendBroadcast(
        new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.vrgame")));
    shadowOf(Looper.getMainLooper()).idle();

    RecyclerView list = activity.findViewById(R.id.apps_list);
    assertEquals(View.VISIBLE, list.getVisibility());
    assertEquals(1, list.getAdapter().getItemCount());
    TextView title = list.getChildAt(0).findViewById(R.id.id_7f0f012f);
    assertEquals("Space Game", title.getText().toString());
    // Tapping the card launches the component that installVrApp returned.
    list.getChildAt(0).findViewById(R.id.app_card_view).performClick();
    assertEquals(game, shadowOf(activity).getNextStartedActivity().getComponent());
  }

  @Test
  public void drawerSettingsItemStartsTheSettings() {
    MainActivity activity = start();
    // Position 3 in the drawer list starts the settings.
    tapDrawerItem(activity, 3);
    assertEquals(MainSettingsActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void drawerHelpItemShowsHelpWithTheScreenAndTheAppsDetails() throws Exception {
    MainActivity activity = start();
    // Position 4 in the drawer list opens help.
    tapDrawerItem(activity, 4);
    // The report is built off the main thread; the help service's stand-in shows the request.
    Intent shown = null;
    // Polls up to 40 times at 50 ms, about 2 seconds, while the report is built in the background.
    for (int i = 0; i < 40 && shown == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      shown = shadowOf(activity).getNextStartedActivity();
    }
    assertEquals(HelpScreenActivity.class.getName(), shown.getComponent().getClassName());
    GoogleHelp help = shown.getParcelableExtra("EXTRA_GOOGLE_HELP");
    assertEquals("https://support.google.com/daydream/topic/7105096", help.q.toString());
    assertTrue(help.w.feedback.screenshot != null);
    Attachment details = (Attachment) help.w.feedback.attachments.get(0);
    // The first attachment is UTF-8 text with the app's details, including its build type.
    assertTrue(new String(details.data, StandardCharsets.UTF_8).contains("Build type: PRODUCTION"));
  }

  @Test
  public void accountSwitcherMakesThePickedAccountTheCurrentOne() throws Exception {
    // A second account on the phone gives the switcher an account to switch to.
    shadowOf(AccountManager.get(app)).addAccount(new Account("other@example.com", "com.google"));
    MainActivity activity = startSignedInAndAnswered();

    // The header opens the list of the other accounts; its first row is the header itself.
    activity.navDrawerFragment.accountNavigationView.performClick();
    // The phone's accounts load in the background: the list's first row is then an account.
    waitUntil(() -> activity.navDrawerFragment.accountAdapter.getItemViewType(0) == 0);
    // Clicks list position 1, the first row after the header.
    activity.navDrawerFragment.listView.performItemClick(null, 1, 0);
    shadowOf(Looper.getMainLooper()).idle();

    // Read through controller.get(), the same activity, after the switch.
    assertEquals("other@example.com", controller.get().accountManager.getCurrentAccountName());
  }

  @Test
  public void accountIntentSwitchesTheAccountAndSaysSo() throws Exception {
    // The launch intent carries the account name extra, which the activity applies and then
    // removes.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        .putExtra("com.google.android.apps.vr.home.common.ACCOUNT_NAME_EXTRA", ACCOUNT);
    shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
    controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(ACCOUNT, controller.get().accountManager.getCurrentAccountName());
    // A message naming the account is shown after the switch.
    assertTrue(texts(controller.get()).contains("Signed in as " + ACCOUNT));
    // After the extra has been handled, it no longer reads from the activity's intent.
    assertNull(controller.get().getIntent()
        .getStringExtra("com.google.android.apps.vr.home.common.ACCOUNT_NAME_EXTRA"));
  }
}
