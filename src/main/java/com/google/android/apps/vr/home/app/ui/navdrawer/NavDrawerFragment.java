/*
 * Runs the navigation drawer: one list view shows either navigation items or an account list under
 * a header chosen by sign-in state, and the drawer is wired to the activity's toolbar. Lifecycle
 * order matters: onCreate reads the stored account name, onCreateView builds the list, headers and
 * account views, onActivityCreated finds the activity's DrawerLayout and Toolbar and restores the
 * selected item, and onStart/onStop connect and disconnect the API client outside retail demo
 * mode. Selections and setting toggles leave the fragment as EventBus posts, while account changes
 * go through setSelectedAccountName, which stores the name, swaps the header and reloads accounts.
 */
package com.google.android.apps.vr.home.app.ui.navdrawer;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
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

import com.google.android.apps.vr.home.R;
import com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView;

import unnamed.NavDrawerBackListener;
import unnamed.NavDrawerToggleListener;
import unnamed.NavDrawerToggle;
import unnamed.NavDrawerAccountTask;
import unnamed.AccountListCallback;
import unnamed.NavDrawerCallback;
import unnamed.NavDrawerAdapter;
import unnamed.NavDrawerActions;
import unnamed.NavigationProvider;
import unnamed.AccountSelector;
import unnamed.ServiceHolder;
import unnamed.AccountProvider;
import unnamed.PlaceholderProvider;
import unnamed.IntFactory;
import unnamed.IntBooleanFactory;
import unnamed.ConnectionResult;
import unnamed.ApiClient;
import unnamed.ConnectionCallbacks;
import unnamed.ConnectionFailedListener;
import unnamed.QueryOptions;
import unnamed.PeopleApi;
import unnamed.AccountListProvider;
import unnamed.AccountSwitcherAdapter;
import unnamed.AccountListAdapter;
import unnamed.ForegroundDrawable;
import unnamed.AccountSelectionListener;
import unnamed.AccountsChangedListener;
import unnamed.AccountItem;
import unnamed.ExecutorHelper;
import dagger.Lazy;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentComponent;
import unnamed.BaseStepFragment;
import unnamed.OwnersLoader;

public class NavDrawerFragment extends BaseStepFragment implements NavDrawerActions,
                                                                   AdapterView.OnItemClickListener,
                                                                   ConnectionCallbacks,
                                                                   ConnectionFailedListener,
                                                                   QueryOptions,
                                                                   AccountSelectionListener,
                                                                   AccountsChangedListener {

    public static final String logTag = NavDrawerFragment.class.getSimpleName();

    private final static String SELECTED_ITEM_POSITION_KEY = "SELECTED_ITEM_POSITION_KEY";

    public EventBus eventBus;
    public Lazy<ApiClient> googleApiClientProvider;
    public NavigationProvider navItemProvider;
    public OwnersLoader accountController;
    public AccountSelector intentFactory;

    public AccountProvider selectedAccountStore;

    public ServiceHolder selectAccountFeatureFlag;

    /**
     * -1 means no item is selected; only other values are saved and restored.
     */
    private int selectedItemPosition = -1;

    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;

    private View signedInHeaderView;
    public View signedOutHeaderView;
    private View guestHeaderView;

    /**
     * Header currently attached to the list, compared by identity in updateHeader so the old one
     * can be removed before the new one is added.
     */
    private View currentHeaderView;
    public ListView listView;

    public NavDrawerAdapter navAdapter;
    public AccountListAdapter accountAdapter;

    public SelectedAccountNavigationView accountNavigationView;
    public CheckedTextView signInView;

    public ForegroundDrawable foregroundDrawable;

    /**
     * Null means signed out, which makes updateHeader pick the guest or sign-in header.
     */
    @Nullable public String selectedAccountName;

    /** Called when the fragment is first created. */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read here, before onCreateView, so the first updateHeader call already picks the right
        // header.
        selectedAccountName = selectedAccountStore.getCurrentAccountName();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout view = (FrameLayout) inflater.inflate(R.layout.fragment_nav_drawer,
                container, false);

        listView = (ListView) view.findViewById(R.id.listview);

        // Header views are inflated against listView for layout params but not attached;
        // updateHeader adds one of them later.
        signedOutHeaderView = inflater.inflate(R.layout.include_sign_in_prompt, listView, false);
        guestHeaderView = inflater.inflate(R.layout.include_guest_header, listView, false);

        signInView = (CheckedTextView) signedOutHeaderView.findViewById(R.id.sign_in_prompt_view);
        signInView.setOnClickListener(new NavDrawerToggleListener(this));

        navAdapter = new NavDrawerAdapter(getContext(), this, navItemProvider);
        listView.setAdapter(navAdapter);
        listView.setOnItemClickListener(this);

        signedInHeaderView = inflater.inflate(R.layout.include_selected_account, listView, false);
        accountNavigationView = (SelectedAccountNavigationView)
                signedInHeaderView.findViewById(R.id.account_menu);

        // Outside retail demo mode the lazily provided API client is stored on the account view,
        // and an AccountSwitcherAdapter is built from it only when it is non-null.
        if (!selectAccountFeatureFlag.service.isRetailDemoActive()) {
            accountNavigationView.d = googleApiClientProvider.get();
            if (accountNavigationView.d != null) {
                accountNavigationView.e = new AccountSwitcherAdapter(
                        accountNavigationView.getContext(), accountNavigationView.d);
            }
        }
        accountNavigationView.a(true);
        accountNavigationView.i = this;
        accountNavigationView.a = this;
        accountNavigationView.k = 2131034356;
        accountNavigationView.c = null;
        accountNavigationView.l = null;
        accountNavigationView.b(0);

        // A single AccountListProvider is shared by accountAdapter and the account view, so both
        // read the same account source.
        AccountListProvider accountListProvider = new AccountListProvider(getContext(),
                googleApiClientProvider.get());
        accountAdapter =
                new AccountListAdapter(getContext(), R.layout.list_item_account, null, null);
        accountAdapter.listProvider = accountListProvider;
        accountAdapter.setActionsEnabled(true);

        accountNavigationView.f = accountListProvider;

        foregroundDrawable = new ForegroundDrawable();
        view.setForeground(foregroundDrawable);
        view.setForegroundGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL);

        // Attaches the initial header before the view is returned.
        updateHeader();

        return view;
    }

    @Override
    protected final void inject(FragmentComponent stepHost) {
        ((NavDrawerCallback) stepHost).accept(this);
    }

    /* Called when the Activity has been created. We will now create behavior for the drawerLayout. */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        drawerLayout = (DrawerLayout) getActivity().findViewById(R.id.nav_drawer_layout);
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

        // Fails fast if the hosting activity layout lacks the expected drawer or toolbar ids.
        ExecutorHelper.checkState(drawerLayout != null,
                "Activity must have a DrawerLayout with id 'nav_drawer_layout'");
        ExecutorHelper.checkState(toolbar != null,
                "Activity must have a Toolbar with id 'toolbar'");

        /*
         * Open and close the drawerLayout when the ActionBarDrawerToggle is tapped.
         */
        drawerToggle = new NavDrawerToggle(this, getActivity(),
                drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        // The toolbar navigation listener handles taps when the drawer indicator is disabled,
        // which is when setDrawerEnabled(false) shows the back arrow.
        drawerToggle.setToolbarNavigationClickListener(new NavDrawerBackListener(this));
        drawerLayout.addDrawerListener(drawerToggle);

        TypedValue statusBarColor = new TypedValue();
        // colorPrimaryDark is resolved from the theme and painted behind the status bar over the
        // drawer.
        getContext().getTheme().resolveAttribute(R.attr.colorPrimaryDark, statusBarColor, true);
        drawerLayout.setStatusBarBackground(new ColorDrawable(statusBarColor.data));

        // Called after the listener is attached so the indicator matches the drawer's current open
        // state.
        drawerToggle.syncState();


        if (savedInstanceState != null) {
            // The -1 default covers a bundle without the key, which onSaveInstanceState leaves out
            // when nothing was selected.
            selectedItemPosition = savedInstanceState.getInt(SELECTED_ITEM_POSITION_KEY, -1);
            if (selectedItemPosition != -1) {
                selectItemPosition(selectedItemPosition);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!selectAccountFeatureFlag.service.isRetailDemoActive()) {
            // Connecting leads to onConnected, which loads accounts and registers the
            // notifications listener that onStop removes.
            googleApiClientProvider.get().registerConnectionCallbacks((ConnectionCallbacks) this);
            googleApiClientProvider.get().connect();
        }
        // Re-evaluated on each start because the retail demo flag it depends on is read again
        // here.
        updateHeader();
    }

    @Override
    public void onStop() {
        if (!selectAccountFeatureFlag.service.isRetailDemoActive()) {
            // A failing unregister is only logged so onStop still goes on to disconnect the
            // client.
            try {
                PeopleApi.notifications
                        .unregisterListener(
                                googleApiClientProvider.get(), this);
            } catch (Throwable t) {
                Log.w(logTag, "Failed to unregister listener", t);
            }
        }


        // Disconnects only a client that is connected or connecting, and removes this fragment's
        // callbacks first.
        if (googleApiClientProvider.get().isConnected() ||
                googleApiClientProvider.get().isConnecting()) {
            googleApiClientProvider.get().unregisterConnectionCallbacks((ConnectionCallbacks) this);
            googleApiClientProvider.get().disconnect();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (selectedItemPosition != -1) {
            bundle.putInt(SELECTED_ITEM_POSITION_KEY, selectedItemPosition);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets first chance at the item, so its home button opens or closes the
        // drawer.
        return drawerToggle.onOptionsItemSelected(item) ||
                super.onOptionsItemSelected(item);
    }

    @Override
    public final void selectItem(int listItemPosition, int selectedItemPosition) {
        // Only the field is updated here; selectItemPosition also updates the adapter's highlight.
        this.selectedItemPosition = selectedItemPosition;
        closeDrawerIfOpen();
        eventBus.post(new IntFactory(listItemPosition));
    }

    @Override
    public final void onNavItemSelected(int action) {
        closeDrawerIfOpen();
        eventBus.post(new IntFactory(action));
    }

    @Override
    public final void onItemCheckedChanged(int settingId, boolean isChecked) {
        eventBus.post(new IntBooleanFactory(settingId, isChecked));
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Position 0 is the header view, so list rows are shifted by one; tapping the first
        // account row gives position 1 and adapter index 0.
        int actualPosition = position - 1;
        // Clicks are acted on only when this value is 1, the same value for which
        // onAccountViewModeChanged puts accountAdapter in the list.
        switch (accountNavigationView.b) {
            case 1:
                // View type 1 opens add-account and 2 opens sync settings, with request codes 5001
                // and 5002 matched in onActivityResult; type 0 is an account row.
                switch (accountAdapter.getItemViewType(actualPosition)) {
                    case 1:
                        startActivityForResult(AccountSelector.createAddAccountIntent(), 5001);
                        break;
                    case 2:
                        startActivityForResult(AccountSelector.createSyncSettingsIntent(), 5002);
                        break;
                    case 0: {
                        AccountItem account = (AccountItem) accountAdapter.getItem(actualPosition);
                        accountNavigationView.a(account);
                        onAccountSelected(account);
                    }
                    break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After either account screen returns, accounts are reloaded if the client is connected,
        // otherwise a connect is started so onConnected reloads them; other results go to super.
        if (!selectAccountFeatureFlag.service.isRetailDemoActive()
                && (requestCode == 5001 || requestCode == 5002)) {
            if (googleApiClientProvider.get().isConnected()) {
                refreshAccounts();
            } else if (!googleApiClientProvider.get().isConnecting()) {
                googleApiClientProvider.get().connect();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAccountSelected(AccountItem selectedAccountItem) {
        closeDrawerIfOpen();
        // An item without an account id is handed to NavDrawerAccountTask on the thread pool;
        // otherwise its name is applied directly.
        if (selectedAccountItem.getAccountId() == null) {
            new NavDrawerAccountTask(this, selectedAccountItem.getAccountName(), selectedAccountItem)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            setSelectedAccountName(selectedAccountItem.getAccountName());
        }
    }

    /**
     * Selects a particular NavigationItem
     *
     * @param position NavigationItem position in the list
     */
    public final void selectItemPosition(int position) {
        // Keeps the field and the adapter's highlighted row in sync; used when restoring state.
        selectedItemPosition = position;
        navAdapter.setSelectedPosition(position);
    }

    public final void setDrawerEnabled(boolean isEnabled) {
        // Enabled unlocks the drawer and shows the menu icon; disabled locks it closed and swaps
        // in a back arrow, and syncState then redraws the indicator.
        if (isEnabled) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            drawerToggle.setDrawerIndicatorEnabled(true);
            toolbar.setNavigationIcon(R.drawable.ic_menu_24dp);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerToggle.setDrawerIndicatorEnabled(false);
            drawerToggle.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp);
        }
        drawerToggle.syncState();
    }

    public final void setSelectedAccountName(String currentAccountName) {
        // TextUtils.equals handles null, so repeating the current name, including null twice, does
        // nothing: no store write, no event, no reload.
        if (!TextUtils.equals(currentAccountName, selectedAccountName)) {
            selectedAccountName = currentAccountName;
            selectedAccountStore.setCurrentAccountName(currentAccountName);


            // The new name, which may be null when signing out, is broadcast to subscribers.
            eventBus.post(new PlaceholderProvider(currentAccountName));


            updateHeader();
            if (!selectAccountFeatureFlag.service.isRetailDemoActive()) {
                if (googleApiClientProvider.get().isConnected()) {
                    refreshAccounts();
                } else if (!googleApiClientProvider.get().isConnecting()) {
                    googleApiClientProvider.get().connect();
                }
            }
        }
    }

    /* Shows the navigation items or the account list, depending on the account view's mode. */
    @Override
    public final void onAccountViewModeChanged(SelectedAccountNavigationView snav) {
        // Values other than 0 and 1 leave the current adapter in place.
        switch (snav.b) {
            case 0:
                listView.setAdapter(navAdapter);
                break;
            case 1:
                listView.setAdapter(accountAdapter);
                break;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // Accounts are loaded first, then the notifications listener is registered so later
        // account changes call onAccountsChanged.
        refreshAccounts();

        PeopleApi.notifications
                .registerListener(
                        googleApiClientProvider.get(), this, 1);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        new StringBuilder(50)
                .append("Client connection suspended with cause ")
                .append(i);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ConnectionResult result = connectionResult;
        // Only the error code is logged; no reconnect is attempted here.
        Log.e(logTag, new StringBuilder(47)
                .append("Client connection failed with cause ")
                .append(result.errorCode)
                .toString());
    }

    @Override
    public final void onAccountsChanged() {
        // Triggered by the notifications listener registered in onConnected.
        refreshAccounts();
    }

    private boolean closeDrawerIfOpen() {
        // The drawer is identified by this fragment's root view; the return value tells whether a
        // close was requested.
        if (drawerLayout.isDrawerOpen(getView())) {
            drawerLayout.closeDrawer(Gravity.START);
            return true;
        }
        return false;
    }

    public final void updateHeader() {
        View header;
        // Priority: a stored account name wins, then retail demo shows the guest header, otherwise
        // the sign-in prompt.
        if (selectedAccountName != null) {
            header = signedInHeaderView;
        } else if (selectAccountFeatureFlag.service.isRetailDemoActive()) {
            header = guestHeaderView;
        } else {
            header = signedOutHeaderView;
        }
        // The list's headers are changed only when the chosen header differs from the one
        // attached.
        if (header != currentHeaderView) {
            listView.removeHeaderView(currentHeaderView);
            listView.addHeaderView(header);
            currentHeaderView = header;
        }
    }

    private void refreshAccounts() {
        // Results arrive through AccountListCallback, which is given this fragment.
        accountController
                .loadOwners(
                        googleApiClientProvider.get(),
                        new AccountListCallback(this));
    }
}
