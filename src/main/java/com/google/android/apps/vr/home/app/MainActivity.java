/*
 * Hosts the home screen. On creation it handles an account extra in the launch intent, and it
 * starts setup and finishes if setup is incomplete. Otherwise it builds the toolbar, the drawer
 * and a single fragment container. The container shows discovery, library and collection pages
 * created here, plus search and email opt-in fragments that are only found by tag. Requests arrive
 * as EventBus events, which reach this activity only between onStart and onStop. Page changes lead
 * to refreshToolbarForFragment, which styles the toolbar from the tag of the fragment in the
 * container. A changed account name in onResume, an account-changed event or a mismatched new
 * intent triggers recreate(), so the data is rebuilt for the new account.
 */
package com.google.android.apps.vr.home.app;
import com.google.android.apps.vr.home.R;

import android.Manifest;
import android.accounts.Account;
import android.animation.ArgbEvaluator;
import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;
import com.google.vr.ndk.base.DaydreamApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DiscoveryAdapter;
import unnamed.AppDiscoveryFragment;
import unnamed.AppDiscoveryController;
import unnamed.FeatureTutorialEvent;
import unnamed.AppLibraryFragment;
import unnamed.AppCollectionFragment;
import unnamed.AppLaunchData;
import unnamed.PackageChangeReceiver;
import unnamed.SearchFragment;
import unnamed.EnvironmentResolver;
import unnamed.AccountIntentHandler;
import unnamed.ServiceHolder;
import unnamed.CacheStore;
import unnamed.PrefScope;
import unnamed.AccountProvider;
import unnamed.PlaceholderProvider;
import unnamed.IntFactory;
import unnamed.AppInjectors;
import unnamed.GConfigManager;
import unnamed.NotificationRegistrar;
import unnamed.NotificationPreferences;
import unnamed.SyncCallback;
import unnamed.DaydreamSettingsEventBuilder;
import unnamed.AccountClientFactory;
import unnamed.BuildRequest;
import unnamed.LoggingContext;
import unnamed.ListItem;
import unnamed.TreeNode;
import unnamed.RequestBuilder;
import unnamed.ApkInstaller;
import unnamed.WelcomeManager;
import unnamed.FeatureHighlightOptions;
import unnamed.FeatureHighlightBuilder;
import unnamed.FeatureHighlightFragment;
import unnamed.FeatureHighlightTarget;
import unnamed.PrimesUtil;
import dagger.Lazy;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PageState;
import unnamed.BuildFlag;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.ChannelState;
import unnamed.DaydreamLauncher2;
import unnamed.DeviceParamsProvider;
import unnamed.FeedbackController;
import unnamed.RetailDemoRestrictions;
import unnamed.EmailOptInFragment;
import unnamed.CloseDrawerClickListener;
import unnamed.SystemInsetsListener;
import unnamed.ExpiredCacheCleaner;
import unnamed.StoragePermissionClickListener;
import unnamed.EmailOptInCallback;
import unnamed.SearchMenuListener;
import unnamed.ActivityAttacher;

public class MainActivity extends BaseActivity {
    /**
     * Simple class name "MainActivity", used as the log tag and as the prefix of
     * SEARCH_ACTIVE_KEY.
     */
    private static final String TAG = MainActivity.class.getSimpleName();
    /** Tracks whether the app is currently running, or saved to the state bundle (onSaveInstanceState()). */
    public boolean isActive;
    /**
     * Bundle key "MainActivity_search_active"; onSaveInstanceState stores searchActive under it
     * and onCreate reads it back with a default of false.
     */
    private static final String SEARCH_ACTIVE_KEY = String.valueOf(TAG).concat("_search_active");
    /** The account name cached in onCreate(). Used to know if the account changed. */
    @Nullable private String accountName = null;
    /** Whether or not to display a message about the account changing. */
    private boolean showAccountChangedMessage = false;
    /**
     * Saved across recreation so that onCreateOptionsMenu can expand the search item again and
     * refill the restored query.
     */
    public boolean searchActive;
    /**
     * Checked by the tutorial event handler; while true, no highlight is shown.
     */
    public boolean tutorialShown = false;
    public boolean pendingRecreate = false;
    /** Background thread for clearing out the expired channel cache. */
    private final HandlerThread backgroundThread = new HandlerThread("clearExpiredThread");
    /**
     * onBackPressed checks this drawer first, so back closes an open drawer before anything else.
     */
    public DrawerLayout drawerLayout;
    private Toolbar toolbar;
    @Nullable public SearchFragment searchFragment;
    @Nullable public SearchView searchView;
    /** Menu item for search functionality. Null until the options menu is created. */
    private MenuItem searchMenuItem;
    /** Whether the current screen shows the search menu item. */
    private boolean searchMenuVisible;
    /** Listen for background package changes so that we can keep the app list up to date. */
    private PackageChangeReceiver packageReceiver;
    /** Animation for changing action bar color. */
    public ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    /** UI components from main_content.xml. */
    private FrameLayout fragmentContainer;
    /**
     * Lies behind the fragments; configureActionBar gives it backgroundDrawable, and the search
     * page clears its background.
     */
    public View backgroundView;
    /**
     * Overlay that configureActionBar switches between a faint black tint and the theme's primary
     * color; the search page sets black_54 instead.
     */
    public View scrimView;
    public FloatingActionButton floatingActionButton;
    /**
     * Dark grey fill shared with backgroundView; only its alpha, 0 or 255, changes afterwards,
     * making the toolbar area look transparent or opaque.
     */
    public ColorDrawable backgroundDrawable;
    /**
     * Theme actionBarSize in pixels, added to statusBarHeight to form the top padding of the
     * opaque layout.
     */
    public int actionBarHeight;
    /**
     * Theme colorPrimary, applied to the scrim whenever the toolbar is opaque.
     */
    public int scrimColor;
    /**
     * Reused on every return to discovery; it is created on first launch or by the discovery menu
     * event, and otherwise found again by tag.
     */
    @Nullable public AppDiscoveryFragment appDiscoveryFragment;
    @Nullable private AppLibraryFragment appLibraryFragment;
    @Nullable public NavDrawerFragment navDrawerFragment;
    @Nullable public EmailOptInFragment emailOptInFragment;
    @Nullable private AppCollectionFragment collectionFragment;
    public final SyncCallback activityCallbacks = new EmailOptInCallback(this);

    /**
     * Supplies the context for the setup check in onCreate. This and the other public
     * collaborators are not assigned in this class; injectComponent hands the activity to
     * ActivityAttacher.attach.
     */
    public DaydreamLauncher2 contextProvider;
    public EventBus eventBus;
    /**
     * Only asked whether retail demo mode is active, which hides search and skips its setup.
     */
    public RetailDemoRestrictions lockStateProvider;
    /**
     * Invalidated on every onStart.
     */
    public DeviceParamsProvider sessionManager;
    /**
     * Supplies the remote tutorial setting and the switch that enables collection pages.
     */
    public GConfigManager settings;
    /**
     * Its isAtLeast(DOGFOOD) check decides whether feedback is sent without an account and whether
     * the storage permission prompt appears; its channel name is reported in feedback details.
     */
    public ChannelState featureFlags;
    /**
     * dagger Lazy builds its value on the first get() and then returns it, so the endpoint lookup
     * only happens when feedback details are built.
     */
    public Lazy apiEndpointProvider;
    public Lazy welcomeEndpointProvider;
    public FeedbackController feedbackLauncher;

    /**
     * Prebuilt intents started unchanged: tutorialIntent for menu value 7, setupIntent when setup
     * is unfinished, and videoIntent for menu value 1.
     */
    public Intent tutorialIntent;
    public Intent setupIntent;
    @Nullable public Intent launchIntent;
    public Intent videoIntent;

    /**
     * Built in onCreate from code 3013 and assigned to the discovery, library and collection
     * fragments, including instances the fragment manager restored.
     */
    public TreeNode loggingContext;
    /**
     * Only read in this class; until something assigns it, it is 0, and the opaque padding then
     * equals actionBarHeight alone.
     */
    public int statusBarHeight;

    /**
     * Removed from the launch intent once handleAccountIntent accepts it. A recreate reuses the
     * same intent, so otherwise the account would be handled and the message shown again.
     */
    private static final String KEY_INTENT_ACCOUNT_NAME =
            "com.google.android.apps.vr.home.common.ACCOUNT_NAME_EXTRA";

    /**
     * These tags let onCreate find fragments again after recreation and tell
     * refreshToolbarForFragment which page is in the container.
     */
    private static final String EMAIL_OPT_IN_FRAGMENT_TAG = "EMAIL_OPT_IN_FRAGMENT_TAG";
    private static final String APP_DISCOVERY_FRAGMENT_TAG = "APP_DISCOVERY_FRAGMENT_TAG";
    private static final String APP_LIBRARY_FRAGMENT_TAG = "APP_LIBRARY_FRAGMENT_TAG";
    private static final String SEARCH_FRAGMENT_TAG = "SEARCH_FRAGMENT_TAG";
    private static final String COLLECTION_FRAGMENT_TAG = "COLLECTION_FRAGMENT_TAG";
    /**
     * Back stack entry names for pages pushed over discovery; the discovery menu event pops every
     * entry regardless of name.
     */
    private static final String APP_LIBRARY_FRAGMENT_TRANSACTION = "APP_LIBRARY_FRAGMENT_TRANSACTION";
    private static final String COLLECTION_FRAGMENT_TRANSACTION = "COLLECTION_FRAGMENT_TRANSACTION";

    /**
     * Source of the current account and account name, and of the global and per-account preference
     * flags read here.
     */
    public AccountProvider accountManager;
    /**
     * Given the cached account name at the end of a completed onCreate.
     */
    public NotificationRegistrar accountTracker;
    public ServiceHolder preferenceStore;

    /**
     * Hands out a logging client per account; every event here is logged with the current account.
     */
    public AccountClientFactory clearcutLogger;
    /**
     * Reads the account extra of the launch intent and detects new intents whose account does not
     * match.
     */
    public AccountIntentHandler intentChecker;
    public CacheStore accountPreferences;
    public NotificationPreferences eventRecorder;

    /**
     * Checks the DaydreamApi to determine if the user has completed setup and launches the setup
     * flow if not. Logs VR Welcome start events and sets up the UI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and before any view is inflated, or the
        // views would not pick it up.
        setTheme(R.style.AppTheme);
        // The injected collaborators must be in place once this returns, because intentChecker and
        // accountManager are used right after.
        super.onCreate(savedInstanceState);

        // Handle an account passed in the launch intent.
        Intent launchIntent = getIntent();
        // True means the intent carried an accepted account, so onResume shows the account-changed
        // snackbar once.
        boolean validAccount = intentChecker.handleAccountIntent(launchIntent);
        if (validAccount) {
            showAccountChangedMessage = true;
            launchIntent.removeExtra(KEY_INTENT_ACCOUNT_NAME);
        }
        // Cached so that onResume can compare it with the provider's current name and recreate on
        // a switch.
        accountName = accountManager.getCurrentAccountName();

        isActive = true;

        // Exit and launch setup if the user hasn't completed setup.
        if (!DaydreamApi.getDaydreamSetupCompleted(contextProvider.context)) {
            // In this case nothing else in onCreate runs: no layout, no background thread and no
            // account registration.
            startActivity(this.setupIntent);
            finish();
            return;
        }

        setContentView(R.layout.main_content);

        // Set status bar color to be transparent instead of black.
        getWindow().setStatusBarColor(0x00000000);

        // Setup action bar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the support action bar, which configureActionBar later reads back
        // through getSupportActionBar.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        // All insets and padding are zeroed so the navigation icon and the logo sit flush with the
        // toolbar edges.
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setContentInsetEndWithActions(0);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.setPadding(0, 0, 0, 0);

        drawerLayout = (DrawerLayout) findViewById(R.id.nav_drawer_layout);

        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
        backgroundView = (View) findViewById(R.id.background_view);
        scrimView = (View) findViewById(R.id.scrim_view);
        TypedValue actionBarSizeTypedValue = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.actionBarSize, actionBarSizeTypedValue, true);
        // Converts the dimension to pixels for this display; for example, 56dp at density 3 gives
        // 168 px.
        actionBarHeight = TypedValue.complexToDimensionPixelSize(
                actionBarSizeTypedValue.data, getResources().getDisplayMetrics());

        TypedValue primaryColorValue = new TypedValue();
        getTheme().resolveAttribute(
                R.attr.colorPrimary, primaryColorValue, true);
        scrimColor = primaryColorValue.data;
        // Created once and reused as backgroundView's background; configureActionBar changes only
        // its alpha.
        backgroundDrawable = new ColorDrawable(getResources().getColor(R.color.dark_grey, getTheme()));

        ListItem loggingData;
        loggingData = RequestBuilder.forCode(3013);
        this.loggingContext = new TreeNode(loggingData);

        floatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        floatingActionButton.setOnClickListener(new CloseDrawerClickListener(this));
        // Hide the button while the email opt-in is showing.
        if (getSupportFragmentManager().findFragmentByTag(EMAIL_OPT_IN_FRAGMENT_TAG) != null) {
            floatingActionButton.setVisibility(View.GONE);
        }

        // Taken from the layout rather than created in code; configureActionBar still checks it
        // for null.
        navDrawerFragment = (NavDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.nav_drawer_fragment);

        // First time launch creates the fragments. Re-launches reuse the existing ones.
        if (savedInstanceState == null) {
            // A null bundle means nothing was restored, so only the discovery page is added;
            // library and collection pages are created later by events.
            appDiscoveryFragment = new AppDiscoveryFragment();
            // Set before the add is committed, so the fragment has its logging node from the
            // start.
            appDiscoveryFragment.cardController = loggingContext;

            // Added without a back stack entry, so discovery is the bottom page and back from it
            // falls through to the default handling.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, appDiscoveryFragment, APP_DISCOVERY_FRAGMENT_TAG).commit();
        } else {
            // Re-launches + configuration changes grab the existing fragments
            appDiscoveryFragment = (AppDiscoveryFragment) getSupportFragmentManager().findFragmentByTag(APP_DISCOVERY_FRAGMENT_TAG);
            // Restored fragments are new instances whose plain fields are empty, so their logging
            // node is set again; a page that was never shown is null and skipped.
            if (appDiscoveryFragment != null) {
                appDiscoveryFragment.cardController = loggingContext;
            }
            appLibraryFragment = (AppLibraryFragment) getSupportFragmentManager().findFragmentByTag(APP_LIBRARY_FRAGMENT_TAG);
            if (appLibraryFragment != null) {
                appLibraryFragment.visibilityTracker = loggingContext;
            }
            emailOptInFragment = (EmailOptInFragment) getSupportFragmentManager().findFragmentByTag(EMAIL_OPT_IN_FRAGMENT_TAG);
            searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_FRAGMENT_TAG);
            collectionFragment = (AppCollectionFragment) getSupportFragmentManager().findFragmentByTag(COLLECTION_FRAGMENT_TAG);
            if (collectionFragment != null) {
                collectionFragment.visibilityTracker = loggingContext;
            }
            // Restore whether search was active.
            searchActive = savedInstanceState.getBoolean(SEARCH_ACTIVE_KEY, false);
        }

        // On a first launch searchFragment is still null here, so a search in the launch intent is
        // ignored.
        handleSearchIntent(launchIntent);
        // Runs after both branches so that a new or a restored discovery fragment gets its toolbar
        // controller.
        initDiscoveryCallbacks();

        // Refresh the toolbar whenever the back stack changes.
        getSupportFragmentManager().addOnBackStackChangedListener(
                this::refreshToolbarForFragment);

        // Listen for window insets.
        getWindow().getDecorView().setOnApplyWindowInsetsListener(new SystemInsetsListener(this));

        // Typing starts a local search.
        setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);

        // Clear the expired channel cache on a background thread.
        backgroundThread.start();
        (new Handler(backgroundThread.getLooper())).post(
                new ExpiredCacheCleaner(this));

        // Log an event if the welcome flow has never been launched for this account.
        if (!accountManager.hasLaunchedWelcome()) {
            clearcutLogger.getClient(accountManager.getCurrentAccount()).logEvent(new BuildRequest().setPayload(RequestBuilder.forCode(3000)));
        }

        // Register this account.
        if (this.accountName != null) {
            accountTracker.registerAccount(this.accountName, null);
        }
    }

    /**
     * Injects all the required components for creating a MainActivity.
     */
    @Override
    protected final void injectComponent(ActivityComponent component) {
        ((ActivityAttacher) component).attach(this);
    }

    /**
     * Runs when the existing activity receives another intent. A mismatched account stores the
     * intent and recreates, so the new onCreate handles its account extra through getIntent(),
     * while this instance still handles the search part.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Set the new intent so it's accessible in case we need it.
        if (intentChecker.isAccountMismatch(intent)) {
            setIntent(intent);
            // Recreate the activity so that lifecycle events will be called.
            recreate();
        }
        handleSearchIntent(intent);
    }

    /** Processes a given intent from any entry point (onCreate() or onNewIntent()) that may contain a search phrase. */
    private final void handleSearchIntent(Intent intent) {
        if (searchFragment == null) {
            // Only handle searches while the search fragment exists.
            return;
        }
        // Only ACTION_SEARCH intents are used. The query is read from the "query" extra, which is
        // SearchManager.QUERY, and submitted through the search view; it is dropped when the view
        // does not exist yet.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra("query");
            if (searchView != null) {
                searchView.setQuery(query, true);
            }
        }
    }

    /**
     * Each start invalidates the session data and registers for events and package broadcasts.
     * onStop undoes both registrations, and the pairing matters because EventBus rejects
     * registering the same subscriber twice.
     */
    @Override
    protected void onStart() {
        super.onStart();
        sessionManager.invalidate();
        // Subscribe to events.
        eventBus.register(this);
        // Create the broadcast receiver if we haven't yet.
        if (this.packageReceiver == null) {
            // Created once and reused across every start and stop cycle.
            this.packageReceiver = new PackageChangeReceiver(this.eventBus);
        }
        // Register broadcast receiver.
        registerReceiver(packageReceiver, PackageChangeReceiver.INTENT_FILTER);
    }

    /**
     * Mirrors onStart: both registrations made there are removed here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Unsubscribe from events.
        eventBus.unregister(this);
        unregisterReceiver(this.packageReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages that are already due, such as the posted cache cleaner, finish
        // before the looper stops.
        backgroundThread.quitSafely();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Cleared while the state is saved; onResume sets it back to true.
        isActive = false;
        super.onSaveInstanceState(outState);
        outState.putBoolean(SEARCH_ACTIVE_KEY, searchActive);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;

        // Show a message if the Activity was recreated and started with a new account.
        String currentAccountName = this.accountManager.getCurrentAccountName();
        // Set in onCreate when the launch intent carried an accepted account; the message is shown
        // once and then the flag is cleared.
        if (showAccountChangedMessage) {
            Snackbar.make(fragmentContainer, getString(R.string.active_user_message,
                    currentAccountName), Snackbar.LENGTH_LONG).show();
            showAccountChangedMessage = false;
        }

        // Recreate the activity so the entire app's data is refreshed.
        if (!TextUtils.equals(this.accountName, currentAccountName)) {
            // Example: the cached name is "A" and the provider now reports "B". They are not
            // equal, so the activity recreates and the new onCreate caches "B". TextUtils.equals
            // treats two nulls as equal.
            recreate();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        // configureActionBar may run before the menu exists, so the wanted visibility waits in
        // searchMenuVisible and is applied here.
        searchMenuItem.setVisible(searchMenuVisible && isSearchEnabled());

        // Configure the search view if search isn't disabled.
        if (isSearchEnabled()) {
            // All search setup is skipped in retail demo mode; searchView then stays null and
            // handleSearchIntent drops queries.
            SearchManager searchManager =
                    (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            // Lets the expanded search field span the full toolbar width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setIconified(true);
            searchView.setQueryHint(getString(R.string.menu_search_hint));

            searchMenuItem.setOnActionExpandListener(new SearchMenuListener(this));

            // If the user was previously searching before activity recreate, update the search menu
            // item and the search view accordingly.
            if (searchActive) {
                String query = searchFragment != null ? searchFragment.query : null;
                searchMenuItem.expandActionView();
                if (!TextUtils.isEmpty(query)) {
                    // setQuery with false refills the restored query without submitting it again,
                    // and clearFocus leaves the field unfocused.
                    searchView.setQuery(query, false);
                    searchView.clearFocus();
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Back is consumed in order: an open drawer closes first, then a present email opt-in is
     * dismissed with type 2, which logs nothing, and only otherwise does the default handling run.
     */
    @Override
    public void onBackPressed() {
        // Close the navigation drawer if it is opened.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        // Dismiss the email opt-in fragment.
        if (getSupportFragmentManager().findFragmentByTag(EMAIL_OPT_IN_FRAGMENT_TAG) != null) {
            this.dismissEmailOptInFragment(2);
            return;
        }
        super.onBackPressed();
    }

    @Subscribe
    public void onEvent(FeatureTutorialEvent unused) {
        // All four must hold: the global show_enter_vr_button_tutorial flag, which defaults to
        // true; the remote tutorial setting; no pending newsletter prompt; and tutorialShown still
        // false.
        boolean showTutorial = this.accountManager.getBoolean(
                "show_enter_vr_button_tutorial", PrefScope.GLOBAL,
                true) && ((Boolean) this.settings.enterVrButtonTutorialEnabled.getValue()) && !this.shouldShowNewsletterPrompt() && !this.tutorialShown;
        if (!showTutorial) {
            return;
        }
        // The highlight points at the floating button and is placed inside the fragment container.
        FeatureHighlightTarget target = new FeatureHighlightTarget(R.id.fab);
        FeatureHighlightBuilder builder = new FeatureHighlightBuilder(target);
        builder.title = this.getString(R.string.enter_vr_tutorial_title);
        builder.description = this.getString(R.string.enter_vr_tutorial_description);
        PrimesUtil.checkArgument(true);
        builder.iconResId = 2131624111;
        builder.iconTintRes = 2131624110;
        PrimesUtil.checkArgument(true);
        builder.containerId = R.id.fragment_container;
        // Only the builder's set values are passed on; the remaining options are 0, false or null.
        FeatureHighlightOptions options = new FeatureHighlightOptions(builder.target, 0, builder.containerId,
                builder.title, 0, 0, null, 0, builder.description, 0, 0, null, 0, null, 0, null, null, 0, 0,
                0, 0, 0, 0, 0, 0, builder.callbackId, false, null, null, builder.iconResId, builder.iconTintRes, 0,
                builder.outerColor, builder.innerColor, false, builder.centerThreshold, 0, null,
                builder.pulseColor, builder.timeoutMs, 0);
        PrimesUtil.checkNotNull(this);
        // A finishing activity gets no highlight, but the tutorial preference is still set to
        // false after this block either way.
        if (!isFinishing()) {
            FeatureHighlightFragment highlightFragment = FeatureHighlightFragment.a(options.target,
                    options.targetType, options.containerId, options.title, options.titleTextSize,
                    options.titleTextAppearance, options.titleTextColor, options.titleGravity,
                    options.description, options.descriptionTextSize, options.descriptionTextAppearance,
                    options.descriptionTextColor, options.descriptionGravity, options.dismissText,
                    options.dismissTextAppearance, options.dismissTextColor, options.dismissAction,
                    options.marginLeft, options.marginTop, options.marginRight, options.marginBottom,
                    options.paddingLeft, options.paddingTop, options.paddingRight, options.paddingBottom,
                    options.callbackId, options.pinToEdge, options.contentDescription, options.taskTag,
                    options.iconResId, options.iconTintRes, options.iconSize, options.outerColor,
                    options.innerColor, options.showScrim, options.centerThreshold, options.textAlignment,
                    options.callbackTag, options.pulseColor, options.timeoutMs, options.flags);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            if (!highlightFragment.isAdded()) {
                highlightFragment.f = 1;
                // Replace any existing highlight and show the new one, allowing a state loss.
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Only one highlight is kept. One in this manager is removed in the same
                // transaction as the add; one held by another manager is removed there and
                // executed at once, before this transaction commits.
                Fragment existingHighlight = FeatureHighlightFragment.a(this);
                if (existingHighlight != null) {
                    FragmentManager fragmentManager = existingHighlight.getFragmentManager();
                    if (fragmentManager == supportFragmentManager) {
                        transaction.remove(existingHighlight);
                    } else {
                        fragmentManager.beginTransaction().remove(existingHighlight).commit();
                        fragmentManager.executePendingTransactions();
                    }
                }
                // commitAllowingStateLoss lets the add go through even after the activity state
                // has been saved.
                transaction.add(highlightFragment, "com.google.android.libraries.material.featurehighlight.FeatureHighlightFragment")
                        .commitAllowingStateLoss();
            }
        }
        // Record that the tutorial was shown in AccountManager.
        this.accountManager.setShowVrTutorial(false);
    }

    /**
     * Any event of this type dismisses a showing opt-in with type 2, which skips logging.
     */
    @Subscribe
    public void onEmailOptInEvent(AppInjectors injectors) {
        if (getSupportFragmentManager().findFragmentByTag(EMAIL_OPT_IN_FRAGMENT_TAG) != null) {
            this.dismissEmailOptInFragment(2);
        }
    }

    /** Event to change to the collection category page. */
    @Subscribe
    public void onEvent(AppLaunchData data) {
        // Ignored unless collection pages are enabled and the event targets the discovery page.
        if (!this.settings.isCollectionFragmentEnabled() || data.target != PageState.DISCOVERY) {
            return;
        }

        String host = data.packageName;
        String title = data.url;
        byte[] serverLogsCookie = data.imageData;
        LoggingContext stateStore = data.extra;

        // A single collection fragment is reused; each event overwrites its collection, cookie and
        // state before it replaces the current page.
        if (collectionFragment == null) {
            collectionFragment = new AppCollectionFragment();
        }
        collectionFragment.visibilityTracker = loggingContext;
        // The event's packageName and url become the collection's two arguments.
        collectionFragment.setCollection(host, title);
        collectionFragment.serverLogsCookie = serverLogsCookie;
        collectionFragment.stateStore = stateStore.copy();
        // Pushed on the back stack, so back returns to the previous page and the back-stack
        // listener refreshes the toolbar.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, collectionFragment, COLLECTION_FRAGMENT_TAG).addToBackStack(COLLECTION_FRAGMENT_TRANSACTION).commit();
    }

    /**
     * Dispatches on the event's value: 4 shows discovery, 5 the library, 1 the video, 7 the
     * tutorial, 3 and 8 the help page with feedback, and 2 plain feedback; other values do
     * nothing.
     */
    @Subscribe
    public void onMenuItemEvent(IntFactory menuEvent) {
        switch (menuEvent.value) {
            case 4:
                // Remove previous  fragments from the backstack.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so library or
                // collection pages above discovery are removed first.
                boolean alreadyShowingDiscovery = Objects.equals(getSupportFragmentManager().findFragmentById(R.id.fragment_container), appDiscoveryFragment);
                if (!alreadyShowingDiscovery) {
                    // Handle the case where the fragment hasn't been initialized yet.
                    if (appDiscoveryFragment == null) {
                        appDiscoveryFragment = new AppDiscoveryFragment();
                        appDiscoveryFragment.cardController = loggingContext;
                        initDiscoveryCallbacks();
                    }
                    // This replace adds no back stack entry, so the back-stack listener does not
                    // fire; runOnCommit refreshes the toolbar instead.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, appDiscoveryFragment, APP_DISCOVERY_FRAGMENT_TAG).runOnCommit(this::refreshToolbarForFragment).commit();
                }
                break;
            case 5:
                // Go to the Library page.
                if (appLibraryFragment == null) {
                    // Handle the case where the fragment hasn't been initialized yet.
                    appLibraryFragment = new AppLibraryFragment();
                }
                appLibraryFragment.visibilityTracker = loggingContext;
                // Pushed on the back stack, so the listener refreshes the toolbar and back returns
                // to the previous page.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, appLibraryFragment, APP_LIBRARY_FRAGMENT_TAG).addToBackStack(APP_LIBRARY_FRAGMENT_TRANSACTION).commit();
                break;
            case 1:
                startActivity(videoIntent);
                return;
            case 7:
                startActivity(tutorialIntent);
                return;
            case 3:
            case 8:
                // When featureFlags.isAtLeast(DOGFOOD) is true and read storage permission is
                // missing, a dialog that cannot be cancelled asks first, and its OK button is
                // handled by StoragePermissionClickListener; otherwise the help page with feedback
                // opens directly.
                if (featureFlags.isAtLeast(BuildFlag.DOGFOOD) &&
                        ContextCompat.checkSelfPermission(
                                this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                                PackageManager.PERMISSION_GRANTED) {
                    // Request the storage permission.
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.google_story_permissions_request_message)
                            .setPositiveButton(R.string.label_ok, new StoragePermissionClickListener(this))
                            .setCancelable(false)
                            .create().show();
                } else {
                    feedbackLauncher.sendFeedback(this, getFeedbackAccount(), "https://support.google.com/daydream/topic/7105096", buildFeedbackDetails());
                }
                return;
            case 2:
                // Opens feedback with no help page and the same details list as the help path.
                feedbackLauncher.sendFeedbackWithCallback(this, getFeedbackAccount(), null, true, null, buildFeedbackDetails());
                return;
            default:
                break;
        }
    }

    @Subscribe
    public void onAccountChanged(PlaceholderProvider event) {
        // Dismisses any opt-in without logging, stores the event's name and recreates; the new
        // onCreate reads the name from the provider again.
        if (getSupportFragmentManager().findFragmentByTag(EMAIL_OPT_IN_FRAGMENT_TAG) != null) {
            this.dismissEmailOptInFragment(2);
            refreshToolbarForFragment();
        }
        this.accountName = event.name;

        // Recreate the activity so the entire app's data is refreshed.
        recreate();
    }

    /** Configures the action bar without a title; the given title is not used. */
    public static void setActionBarState(MainActivity mainActivity, @Nullable String title, boolean showingCategories, boolean showSearch, boolean homeAsUp) {
        mainActivity.configureActionBar(null, showingCategories, showSearch, homeAsUp);
    }

    /** Updates the toolbar, nav drawer selection and floating button for the fragment currently shown. */
    public final void refreshToolbarForFragment() {
        // The page is known by the tag of the fragment in the container; an unknown tag changes
        // nothing.
        String tag = getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag();

        if (TextUtils.equals(tag, APP_DISCOVERY_FRAGMENT_TAG)) {
            // The transparent full-screen look is used only when discovery is not refreshing and
            // has items; otherwise the opaque, padded layout is used.
            boolean needsToolbar = !this.appDiscoveryFragment.isRefreshing() && this.appDiscoveryFragment.hasItems();
            configureActionBar(null, needsToolbar, true, false);
            // Drawer positions 0 and 1 mark discovery and library.
            this.navDrawerFragment.selectItemPosition(0);
            this.floatingActionButton.setVisibility(View.VISIBLE);

            AppDiscoveryFragment info = this.appDiscoveryFragment;
            // The adapter gets the status bar height as its header height and rebinds, so the
            // header picks up the new value.
            int headerHeight = this.statusBarHeight;
            if (info.adapter != null) {
                DiscoveryAdapter adapter = info.adapter;
                adapter.headerHeight = headerHeight;
                adapter.notifyDataSetChanged();
            }
        } else if (TextUtils.equals(tag, APP_LIBRARY_FRAGMENT_TAG)) {
            configureActionBar(getString(R.string.library_title), false, false, false);
            this.navDrawerFragment.selectItemPosition(1);
            this.floatingActionButton.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(tag, SEARCH_FRAGMENT_TAG)) {
            // Search shows the up arrow, darkens the scrim with black_54 and removes the page
            // background; the floating button is left as it is.
            configureActionBar(null, false, true, true);
            scrimView.setBackgroundColor(getColor(R.color.black_54));
            backgroundView.setBackground(null);
        } else if (TextUtils.equals(tag, COLLECTION_FRAGMENT_TAG)) {
            // Collection pages show their own title and the up arrow.
            configureActionBar(collectionFragment.title, false, false, true);
            this.floatingActionButton.setVisibility(View.VISIBLE);
        }
    }

    /** Configures the action bar to be (not) hidden, display a title or nothing, and the appropriate search menu and up menu options. */
    private final void configureActionBar(@Nullable String title, boolean shouldShowMoreApps, boolean showSearch, boolean showUp) {
        // shouldShowMoreApps chooses between a transparent toolbar drawn over full-screen content
        // and an opaque toolbar above padded content.
        if (shouldShowMoreApps) {
            // Show the scrim layer.
            scrimView.setAlpha(0.15f);
            scrimView.setBackgroundColor(Color.BLACK);
            // Make the toolbar fully transparent.
            backgroundDrawable.setAlpha(0);
            backgroundView.setBackground(backgroundDrawable);
            // The painted background area should take up the entire screen.
            fragmentContainer.setPadding(0, 0, 0, 0);
        } else {
            // Do not show the scrim layer.
            scrimView.setAlpha(1.0f);
            scrimView.setBackgroundColor(scrimColor);
            // Make the toolbar fully opaque.
            backgroundDrawable.setAlpha(255);
            // The padding that follows is the sum of both heights; for example, a 72 px status bar
            // plus a 168 px action bar gives 240 px.
            backgroundView.setBackground(backgroundDrawable);
            // The fragment container is pushed down by both the height of the status bar and the action bar.
            fragmentContainer.setPadding(0, this.statusBarHeight + this.actionBarHeight,
                    0, 0);
        }
        // Stored even when no menu exists yet, so that onCreateOptionsMenu can apply it.
        searchMenuVisible = showSearch;
        if (searchMenuItem != null) {
            // Search is disabled within Retail Mode, so hide the search item.
            searchMenuItem.setVisible(showSearch && isSearchEnabled());
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (navDrawerFragment != null) {
                // The up arrow and the drawer exclude each other: showing up disables the drawer,
                // and hiding it enables the drawer again.
                if (showUp) {
                    navDrawerFragment.setDrawerEnabled(false);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
                    actionBar.setHomeActionContentDescription(R.string.content_desc_back);
                } else {
                    actionBar.setDisplayHomeAsUpEnabled(false);
                    navDrawerFragment.setDrawerEnabled(true);
                }
                // A title replaces the logo; without one, the title is hidden and the logo is
                // shown with its content description.
                if (title != null) {
                    actionBar.setDisplayShowTitleEnabled(true);
                    actionBar.setLogo(null);
                    actionBar.setTitle(title);
                    toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
                } else {
                    actionBar.setDisplayShowTitleEnabled(false);
                    actionBar.setLogo(R.drawable.vr_logo_48dp);
                    toolbar.setLogoDescription(R.string.content_desc_vr_home_logo);
                }
            } else {
                Log.e(TAG, "No NavDrawerFragment?");
            }
        } else {
            Log.e(TAG, "No ActionBar?");
        }
    }

    /**
     * Search is off whenever retail demo mode is active.
     */
    private final boolean isSearchEnabled() {
        return !lockStateProvider.isRetailDemoActive();
    }

    /** Dismisses the email opt-in fragment and logs the type of relevant Clearcut event, if applicable. */
    public final void dismissEmailOptInFragment(int dismissType) {
        // Remove the fragment.
        getSupportFragmentManager().beginTransaction().remove(
                emailOptInFragment).commitNow();
        // Reset the toolbar.
        refreshToolbarForFragment();

        // Log the dismissal.
        if (dismissType == 2) {
            // Type 2 is not logged.
            return;
        }
        // The removal above uses commitNow, so refreshToolbarForFragment already sees the page
        // underneath. Type 0 logs code 3002 and type 1 logs 3003, each sent with codes 3001 and
        // 3000, while other types only log an error.
        int eventCode;
        switch (dismissType) {
            case 0:
                eventCode = 3002;
                break;
            case 1:
                eventCode = 3003;
                break;
            default:
                Log.e(TAG, "Called dismissEmailOptInFragment() with an invalid type.");
                return;
        }
        clearcutLogger.getClient(accountManager.getCurrentAccount()).logEvent(new DaydreamSettingsEventBuilder().setItems(
                new ListItem[]{RequestBuilder.forCode(eventCode),
                        RequestBuilder.forCode(3001),
                        RequestBuilder.forCode(3000)
                }));
    }

    /**
     * True only while the account has not seen the newsletter prompt and has no explicit
     * update-emails preference of true. Both lookups default to false, so a fresh account gets
     * true.
     */
    public final boolean shouldShowNewsletterPrompt() {
        return !this.accountManager.getBoolean(
                "has_seen_newsletter_prompt", PrefScope.ACCOUNT_SPECIFIC, false) &&
                !this.accountManager.getBoolean(
                        "update_emails_explicit_preference", PrefScope.ACCOUNT_SPECIFIC, null, false);
    }

    /**
     * Builds four lines: installed version, API endpoint host, welcome endpoint label and build
     * channel, for example "Build type: " followed by the enum name. The Lazy providers are
     * resolved here.
     */
    private final String[] buildFeedbackDetails() {
        ApkInstaller info = new ApkInstaller(this, "WelcomeApkStore");
        List<String> details = new ArrayList<>();
        details.add(String.format("VR Welcome Version: %s", info.getVersionString()));
        details.add(String.format("API Endpoint: %s", ((EnvironmentResolver) this.apiEndpointProvider.get()).getEnvironment().host));
        details.add(String.format("Welcome Endpoint: %s", ((WelcomeManager) this.welcomeEndpointProvider.get()).resolveSource().label));
        details.add(String.format("Build type: %s", this.featureFlags.channel.name()));
        return details.toArray(new String[0]);
    }

    @Nullable
    private final Account getFeedbackAccount() {
        // No account is attached when featureFlags.isAtLeast(DOGFOOD) is true; otherwise the
        // current account is.
        return featureFlags.isAtLeast(BuildFlag.DOGFOOD) ? null : accountManager.getCurrentAccount();
    }

    /**
     * Must run after appDiscoveryFragment is assigned; it is called from onCreate and when the
     * discovery menu event creates the fragment.
     */
    private final void initDiscoveryCallbacks() {
        appDiscoveryFragment.toolbarController = new AppDiscoveryController(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Open the help page once the storage permission is granted.
        if (permissions.length > 0 && grantResults.length > 0) {
            if (requestCode == 12345 && grantResults[0] == 0) {
                feedbackLauncher.sendFeedback(this, getFeedbackAccount(), "https://support.google.com/daydream/topic/7105096", buildFeedbackDetails());
            }
        } else {
            Log.e(TAG, "Request for permissions resulted in no permission results. Permission request was likely interrupted.");
        }
    }
}
