/*
 * Fragment hosting the navigation drawer, built around a ListView whose adapter switches between
 * the nav items and an account list. The list header is the selected-account view when an account
 * name is stored, and a sign-in view otherwise. Nav selections and clicks close the drawer and are
 * posted to the event bus, while picking an account stores its name, posts a switch event and
 * reloads the owners. A People API client is created in onCreate only when the availability check
 * passes and the flag is off. It connects in onStart, disconnects in onStop and reloads owners
 * from its connection and data-change callbacks. onActivityCreated needs the activity to supply
 * the drawer layout and toolbar, and it runs after onCreateView because a restored selection goes
 * into the nav adapter created there.
 */
package com.google.android.apps.vr.common.ui.navdrawer;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.android.apps.vr.common.ui.navdrawer.events.NavItemAccountSwitchEvent;
import com.google.android.apps.vr.common.ui.navdrawer.events.NavItemClickEvent;
import com.google.android.apps.vr.common.ui.navdrawer.events.NavItemSelectEvent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView;

import io.grpc.internal.ci;

import unnamed.AccountAvatarManager;
import unnamed.AccountDetailsTask;
import unnamed.AccountImageManager;
import unnamed.AccountListAdapter;
import unnamed.AccountOwner;
import unnamed.AccountSelectionListener;
import unnamed.ActivityStarter;
import unnamed.ApplicationComponent;
import org.greenrobot.eventbus.EventBus;
import unnamed.AvailabilityChecker;
import unnamed.BaseFragment;
import unnamed.Checks;
import unnamed.ClientConnectionCallbacks;
import unnamed.ClientConnectionFailedListener;
import unnamed.DrawerForegroundDrawable;
import unnamed.Flags;
import unnamed.Injected;
import unnamed.IntentFactory;
import unnamed.NavDrawerComponent;
import unnamed.NavDrawerIds;
import unnamed.NavDrawerResources;
import unnamed.NavDrawerStrings;
import unnamed.NavDrawerToggle;
import unnamed.NavItemAdapter;
import unnamed.NavItemListener;
import unnamed.NavItemVisibilityEvent;
import unnamed.NavItemsProvider;
import unnamed.NavigationModeChangeListener;
import unnamed.OwnerLoadOptions;
import unnamed.OwnersLoadedCallback;
import unnamed.PeopleApiClient;
import unnamed.PeopleApis;
import unnamed.PeopleDataChangedListener;
import unnamed.PreferenceStore;
import unnamed.SignInClickListener;

/**
 * Navigation drawer fragment and host for interacting with the nav drawer's views and mediating
 * hierarchal views where necessary.
 */
public class NavDrawerFragment extends BaseFragment implements PeopleDataChangedListener,
    AccountSelectionListener, NavigationModeChangeListener, AdapterView.OnItemClickListener,
    NavItemListener, ClientConnectionCallbacks, ClientConnectionFailedListener {
  public static final String TAG = NavDrawerFragment.class.getSimpleName();
  /**
   * Bundle key for selectedPosition, written only when a position is selected.
   */
  private static final String SELECTED_ITEM_POSITION_KEY = "SELECTED_ITEM_POSITION_KEY";
  /**
   * Request codes for the two add-account flows, which onActivityResult handles the same way.
   */
  private static final int RC_ADD_ACCOUNT = 5001;
  private static final int RC_SECONDARY_ADD_ACCOUNT = 5002;

  public NavItemAdapter navAdapter;
  public AccountListAdapter accountAdapter;
  @Injected
  public EventBus eventBus;
  @Injected
  public NavItemsProvider navItemsProvider;
  @Injected
  public NavDrawerResources controllerFactory;
  @Injected
  public IntentFactory intentFactory;
  @Injected
  public AvailabilityChecker availabilityChecker;
  @Injected
  public ActivityStarter activityStarter;
  /**
   * Holds the current account name, and null selects the sign-in header in updateAccountHeader.
   */
  @Injected
  public PreferenceStore accountManager;

  public ListView drawerList;
  public View signInView;
  public CheckedTextView signInTextView;
  public DrawerForegroundDrawable foregroundDrawable;
  public SelectedAccountNavigationView selectedAccountView;

  /**
   * Null when the availability check fails or the flag is on, so uses outside the client's own
   * callbacks check it for null first.
   */
  @Nullable
  private PeopleApiClient accountSwitcher;
  private ActionBarDrawerToggle drawerToggle;
  private DrawerLayout drawerLayout;
  /**
   * Header now attached to drawerList, which starts null so the first updateAccountHeader call
   * always adds a header.
   */
  private View currentHeaderView;
  private View accountHeaderView;
  /**
   * -1 means nothing is selected, and the value is kept across instance-state saves.
   */
  private int selectedPosition = -1;

  @Override
  protected final void injectMembers(ApplicationComponent applicationComponent) {
    ((NavDrawerComponent) applicationComponent).inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The client is created before onCreateView runs, so the account view set up there can receive
    // it.
    if (availabilityChecker.isAvailable() && !Flags.enabled) {
      accountSwitcher = controllerFactory.createApiClient();
      accountSwitcher.registerConnectionCallbacks((ClientConnectionCallbacks) this);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    FrameLayout foregroundFrame = (FrameLayout) inflater.inflate(
        NavDrawerResources.nav_drawer_fragment, container, false);
    drawerList = (ListView) foregroundFrame.findViewById(NavDrawerIds.drawer_listview);
    // Inflated with drawerList as parent for layout params but not attached, because
    // updateAccountHeader decides which header is added.
    signInView = inflater.inflate(NavDrawerResources.sign_in_view, drawerList, false);
    signInTextView = (CheckedTextView) signInView.findViewById(NavDrawerIds.sign_in_view);
    signInTextView.setOnClickListener(new SignInClickListener(this));

    navAdapter = new NavItemAdapter(getContext(), this, navItemsProvider);
    drawerList.setAdapter(navAdapter);
    drawerList.setOnItemClickListener(this);

    accountHeaderView = inflater.inflate(NavDrawerResources.selected_account_navigation_view,
        drawerList, false);
    selectedAccountView =
        (SelectedAccountNavigationView) accountHeaderView.findViewById(
            NavDrawerIds.selected_account_navigation_view);
    // The client goes to the account view only when one exists, and the view is configured the
    // same way either way.
    if (accountSwitcher != null) {
      SelectedAccountNavigationView sanv = selectedAccountView;
      sanv.d = accountSwitcher;
      if (sanv.d != null) {
        sanv.e = new AccountImageManager(sanv.getContext(), sanv.d);
      }
    }
    selectedAccountView.a(true);
    selectedAccountView.i = this;
    selectedAccountView.a = this;
    selectedAccountView.k = NavDrawerResources.selected_account;
    selectedAccountView.c = null;
    selectedAccountView.l = null;
    selectedAccountView.b(0);

    // One avatar source is shared by the account list adapter and the selected-account view, and
    // accountSwitcher may be null here.
    AccountAvatarManager accountItemSource =
        new AccountAvatarManager(getContext(), accountSwitcher);
    accountAdapter = new AccountListAdapter(getContext(), NavDrawerResources.account_item_view,
        null, null);
    accountAdapter.avatarManager = accountItemSource;
    accountAdapter.setShowAddAccount(true);

    selectedAccountView.f = accountItemSource;

    foregroundDrawable = new DrawerForegroundDrawable();
    foregroundFrame.setForeground(foregroundDrawable);
    foregroundFrame.setForegroundGravity(Gravity.TOP | Gravity.LEFT | Gravity.RIGHT);
    // This must run after drawerList and both header views exist, since it attaches one of them.
    updateAccountHeader();

    return foregroundFrame;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    drawerLayout = (DrawerLayout) getActivity().findViewById(NavDrawerIds.drawer_layout);
    Toolbar toolbar = (Toolbar) getActivity().findViewById(NavDrawerIds.toolbar);

    // Fails fast when the activity layout lacks either view the toggle needs.
    Checks.checkState(drawerLayout != null,
        "Activity must have a DrawerLayout with id 'drawer_layout'");
    Checks.checkState(toolbar != null, "Activity must have a Toolbar with id 'toolbar'");

    drawerToggle = new NavDrawerToggle(this, getActivity(), drawerLayout, toolbar,
        NavDrawerStrings.open_drawer, NavDrawerStrings.close_drawer);
    drawerLayout.setDrawerListener(drawerToggle);

    TypedValue typedValue = new TypedValue();
    // The resolved attribute's data is used as the status bar color.
    getContext().getTheme().resolveAttribute(ci.c, typedValue, true);
    drawerLayout.setStatusBarBackground(new ColorDrawable(typedValue.data));

    // Matches the toggle's indicator to the drawer's current open or closed state.
    drawerToggle.syncState();

    if (savedInstanceState != null) {
      selectedPosition = savedInstanceState.getInt(SELECTED_ITEM_POSITION_KEY, -1);

      // The selection is pushed into navAdapter only when one was saved, since a missing key gives
      // -1.
      if (selectedPosition != -1) {
        selectPosition(selectedPosition);
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (accountSwitcher != null) {
      accountSwitcher.connect();
    }
    // Checks the header again because the stored account name may have changed while the fragment
    // was stopped.
    updateAccountHeader();
  }

  @Override
  public void onStop() {
    if (accountSwitcher != null) {
      // Removes the data-change listener added in onConnected before the client disconnects.
      PeopleApis.notifications.unregisterListener(accountSwitcher, this);
    }
    if (accountSwitcher != null) {
      accountSwitcher.disconnect();
    }
    super.onStop();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Nothing is written for -1, and restoring then falls back to the default of -1.
    if (selectedPosition != -1) {
      outState.putInt(SELECTED_ITEM_POSITION_KEY, selectedPosition);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toggle gets the first chance to handle the home/drawer button.
    if (drawerToggle.onOptionsItemSelected(item)) {
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onItemSelected(int listItemPosition, int newPosition) {
    // newPosition is what gets saved and restored, while listItemPosition is what gets posted.
    selectedPosition = newPosition;
    closeDrawerIfOpen();

    eventBus.post(new NavItemSelectEvent(listItemPosition));
  }

  @Override
  public final void onItemClicked(int position) {
    closeDrawerIfOpen();

    eventBus.post(new NavItemClickEvent(position));
  }

  @Override
  public final void onItemVisibilityChanged(int position, boolean isVisible) {
    eventBus.post(new NavItemVisibilityEvent(position, isVisible));
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    // The header takes list index 0, so tapping row 3 gives account adapter position 2.
    position--; // Account for header view.
    // Item clicks are only handled while the account list is shown.
    if (selectedAccountView.b == 1) {
      // View type 0 selects that account, and types 1 and 2 start the two add-account flows with
      // their own request codes, while any other type is ignored.
      switch (accountAdapter.getItemViewType(position)) {
        case 0:
          AccountOwner account = accountAdapter.getAccount(position);
          selectedAccountView.a(account);
          onAccountSelected(account);
          break;
        case 1:
          activityStarter.startActivityForResult(IntentFactory.addAccountIntent(),
              RC_ADD_ACCOUNT);
          break;
        case 2:
          activityStarter.startActivityForResult(IntentFactory.secondaryAddAccountIntent(),
              RC_SECONDARY_ADD_ACCOUNT);
          break;
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // After an add-account flow returns, owners reload now if connected, or a new connection is
    // started whose onConnected reloads them, and a connection already in progress is left alone.
    if (requestCode == RC_ADD_ACCOUNT || requestCode == RC_SECONDARY_ADD_ACCOUNT) {
      if (accountSwitcher != null && accountSwitcher.isConnected()) {
        refreshAccounts();
      } else if (accountSwitcher != null && !accountSwitcher.isConnecting()) {
        accountSwitcher.connect();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onAccountSelected(AccountOwner account) {
    closeDrawerIfOpen();
    if (account.getDetails() == null) {
      // Load the missing account details in the background before switching.
      new AccountDetailsTask(this, account.getAccountName(), account)
          .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    } else {
      switchAccount(account.getAccountName());
    }
  }

  public final void selectPosition(int position) {
    selectedPosition = position;
    navAdapter.setSelectedPosition(position);
  }

  public final void switchAccount(String email) {
    // TextUtils.equals treats two nulls as equal, so picking the current account again posts no
    // event and updates or reloads nothing.
    if (!TextUtils.equals(email, accountManager.getAccountName())) {
      accountManager.setAccountName(email);
      eventBus.post(new NavItemAccountSwitchEvent(email));
      updateAccountHeader();
      if (accountSwitcher != null) {
        // Same logic as onActivityResult: reload now, or connect and let onConnected reload.
        if (accountSwitcher.isConnected()) {
          refreshAccounts();
        } else if (!accountSwitcher.isConnecting()) {
          accountSwitcher.connect();
        }
      }
    }
  }

  @Override
  public final void onNavigationModeChange(SelectedAccountNavigationView sanv) {
    // Mode 0 shows the nav items and mode 1 the accounts, which is why onItemClick handles account
    // rows only in mode 1.
    switch (sanv.b) {
      case 0:
        drawerList.setAdapter(navAdapter);
        break;
      case 1:
        drawerList.setAdapter(accountAdapter);
        break;
    }
  }

  @Override
  public final void onConnected(Bundle connectionHint) {
    refreshAccounts();
    // This registration is paired with the unregistration in onStop.
    PeopleApis.notifications.registerListener(accountSwitcher, this, 1);
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    new StringBuilder(50).append("Client connection suspended with cause ").append(cause);
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult result) {
    Log.e(TAG,
        new StringBuilder(47).append("Client connection failed with cause ").append(
            result.c).toString());
  }

  @Override
  public final void onDataChanged() {
    refreshAccounts();
  }

  private final boolean closeDrawerIfOpen() {
    boolean wasOpen;
    // The drawer checked is this fragment's root view, and the result tells callers whether a
    // close was requested.
    if (drawerLayout.isDrawerOpen(getView())) {
      drawerLayout.closeDrawer(Gravity.START);
      wasOpen = true;
    } else {
      wasOpen = false;
    }
    return wasOpen;
  }

  public final void updateAccountHeader() {
    View newHeaderView;
    if (accountManager.getAccountName() != null) {
      newHeaderView = accountHeaderView;
    } else {
      newHeaderView = signInView;
    }
    // The header is swapped only when the choice changes, so repeated calls from onStart and
    // switchAccount change nothing.
    if (newHeaderView != currentHeaderView) {
      drawerList.removeHeaderView(currentHeaderView);
      drawerList.addHeaderView(newHeaderView);
      currentHeaderView = newHeaderView;
    }
  }

  /**
   * Refreshes the list of accounts in this drawer.
   */
  private final void refreshAccounts() {
    // Owner details are left out of this load, which is why onAccountSelected fetches missing
    // details before switching.
    OwnerLoadOptions options = new OwnerLoadOptions();
    options.includeDetails = false;
    PeopleApis.graph.loadOwners(accountSwitcher, options)
        .setResultCallback(new OwnersLoadedCallback(this));
  }
}
