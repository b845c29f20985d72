/*
 * Builds and drives an account switcher inside a Lullaby entity tree. show looks up the nested
 * switcher, shadow, button and avatar entities, registers the switcher's event listeners and
 * connects the ApiClient. Once connected, the owners loader delivers accounts to updateAccounts,
 * which rebuilds the accounts table with one current-account row and clickable rows for the other
 * accounts. The listener classes read and write this controller's public fields (visibility and
 * animation flags, pending owners, row entities), so show must have stored the entities before any
 * of its events or owner callbacks arrive. Every entity name comes from accountPath.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.vr.internal.lullaby.Event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.inject.Provider;

public class AccountSwitcherController implements ConnectionCallbacks, ConnectionFailedListener {
    public static final String logTag = AccountSwitcherController.class.getSimpleName();

    public final EntityRegistryApi lullContext;
    public final AccountProvider accountManager;
    @Nullable
    public LaunchIntentAction settingsListener;
    @Nullable
    public FailureCallback accountSelectedListener;
    @Nullable
    public PopupCallbacks visibilityListener;

    public Entity rootEntity;
    public Entity switcherEntity;
    public Entity shadowEntity;
    public Entity buttonEntity;
    public Entity avatarEntity;
    public Entity accountsTable;
    @Nullable
    public Entity accountsScroll;
    @Nullable
    public Entity currentAccountRow;
    /**
     * Child of the current-account row; ShowCompleteListener reparents the shadow entity under it.
     */
    @Nullable
    public Entity activeCurrentRow;
    /**
     * Found only when there is both a current row and an active table layout. When set, the show
     * and inactive listeners move the switcher entity into it and back to the root.
     */
    @Nullable
    public Entity activeCurrentRowInTable;

    /**
     * Rows for the non-current accounts from the last updateAccounts. ShowSwitcherListener sends
     * each of them a HideAccountRowShadowEvent. The list is raw but holds only Entity objects.
     */
    public ArrayList accountRows = new ArrayList<>();
    /**
     * Handle registry passed to every dispatcher registration this controller makes, including the
     * per-row ones added by updateAccounts.
     */
    public final CallbackRegistry eventRegistry = new CallbackRegistry();
    private final ImageLoadHelper imageLoader;
    private final FifeUrlUtils urlHelper = new FifeUrlUtils();
    private final OwnersLoader ownersProvider;
    private final ServiceHolder featureFlags;
    @Nullable
    public final ApiClient connectionClient;

    private int avatarSize;
    private String rootPath;
    @Nullable
    private Entity parentLayout;
    /**
     * Set by ShowSwitcherListener and cleared by InactiveSwitcherListener. While it is true,
     * updateAccounts defers new owners instead of rebuilding the table under an open switcher.
     */
    public boolean switcherVisible = false;
    /**
     * True from StartShowAccountSwitcher until ShowAccountSwitcherComplete. While it is set,
     * ScrollUpListener does not forward its event to the current row.
     */
    public boolean switcherAnimating = false;
    @Nullable
    private Entity activeTableLayout;
    /**
     * Owner list held back while the switcher was visible. InactiveSwitcherListener passes it to
     * updateAccounts and then clears it.
     */
    public @Nullable
    List pendingOwners;

    public AccountSwitcherController(EntityRegistryApi lullContext,
                              @Nullable ApiClient connectionClient,
                              AccountProvider accountManager,
                              OwnersLoader ownersLoader,
                              Provider imageLoader,
                              ServiceHolder featureFlags) {
        this.lullContext = lullContext;
        this.featureFlags = featureFlags;
        this.connectionClient = connectionClient;
        this.accountManager = accountManager;
        this.ownersProvider = ownersLoader;
        // The Provider is resolved once here, so every avatar load goes through the same
        // ImageLoadHelper.
        this.imageLoader = (ImageLoadHelper) imageLoader.get();
    }

    public final void show(Entity rootEntity, @Nullable Entity parentLayout, String rootPath, int avatarSize, @Nullable FailureCallback successListener,@Nullable LaunchIntentAction settingsListener,@Nullable PopupCallbacks visibilityListener) {
        // On a retail demo device, show returns before anything is stored. No entities are looked
        // up, no listeners are registered and no connection is started, so the entity fields stay
        // unset.
        if (this.featureFlags.service.isRetailDemoActive()) {
            return;
        }

        this.rootEntity = rootEntity;
        this.parentLayout = parentLayout;
        this.rootPath = rootPath;
        this.avatarSize = avatarSize;
        this.accountSelectedListener = successListener;
        this.settingsListener = settingsListener;
        this.visibilityListener = visibilityListener;

        // Each lookup searches under the entity found before it, so the switcher, shadow, button
        // and avatar must nest in that order. For example, rootPath "ui/" gives
        // "ui/accountswitcher/account_switcher".
        switcherEntity = rootEntity.findChild(accountPath("account_switcher", false));
        shadowEntity = switcherEntity.findChild(accountPath("account_switcher_shadow", false));
        buttonEntity = shadowEntity.findChild(accountPath("account_switcher_button", false));
        avatarEntity = buttonEntity.findChild(accountPath("current_user_avatar", false));

        // Must follow the lookups above, because buildAccountsTable dispatches its event to
        // switcherEntity.
        buildAccountsTable();

        // A button click only dispatches a toggle request. The switcher's own lifecycle events
        // (show start, show complete, hide start, inactive) drive the listeners that update this
        // controller's fields.
        lullContext.getDispatcher().a(eventRegistry, buttonEntity, "ClickEvent", new ToggleClickListener(this));
        lullContext.getDispatcher().a(eventRegistry, switcherEntity, "StartShowAccountSwitcher", new ShowSwitcherListener(this));
        lullContext.getDispatcher().a(eventRegistry, switcherEntity, "ShowAccountSwitcherComplete", new ShowCompleteListener(this));
        lullContext.getDispatcher().a(eventRegistry, switcherEntity, "StartHideAccountSwitcher", new HideSwitcherListener(this));
        lullContext.getDispatcher().a(eventRegistry, switcherEntity, "StartAccountSwitcherInactive", new InactiveSwitcherListener(this));

        // Without a client, this method starts no connection, so onConnected is not triggered from
        // here and the table stays as buildAccountsTable left it.
        if (this.connectionClient != null) {
            this.connectionClient.registerConnectionCallbacks(this);
            this.connectionClient.registerConnectionFailedListener(this);
            this.connectionClient.connect();
        }

    }

    /**
     * Fetches the accounts table entity and hands it to the switcher with an
     * AddChildToDropdownEvent, so each rebuild after tearDownRows attaches a fresh table. The
     * active table layout is looked up only when show received a parent layout.
     */
    private void buildAccountsTable() {
        accountsTable = lullContext.getEntity(accountPath("accounts_table_layout", false));
        Event addEvent = lullContext.createEvent("lull::AddChildToDropdownEvent");
        addEvent.set("child", accountsTable);
        switcherEntity.dispatchEvent(addEvent);
        if (parentLayout != null) {
            activeTableLayout = parentLayout.findChild(accountPath("active_table_layout", false));
        }
    }

    /**
     * Destroys the table, and the active table layout if there is one, and drops the references
     * into them. Listeners that null-check these fields then skip the destroyed rows.
     * accountsTable itself is not cleared, so buildAccountsTable must run before rows are added
     * again.
     */
    private void tearDownRows() {
        accountsTable.sendNamedEvent("lull::DestroyEntityEvent");
        accountsScroll = null;
        currentAccountRow = null;
        activeCurrentRow = null;
        accountRows.clear();

        if (activeTableLayout != null) {
            activeTableLayout.sendNamedEvent("lull::DestroyEntityEvent");
            activeTableLayout = null;
            activeCurrentRowInTable = null;
        }
    }

    /**
     * An empty URL, or an empty result from addFifeSize, falls back to the bundled anonymous
     * avatar texture. Otherwise the URL sized to avatarSize is queued for the target entity and
     * loading is started.
     */
    final void loadAvatar(String avatarUrl, Entity targetEntity) {
        if (TextUtils.isEmpty(avatarUrl)) {
            targetEntity.setTexture("textures/logo_avatar_anonymous.webp");
        } else {
            String url = FifeUrlUtils.addFifeSize(avatarUrl, this.avatarSize);
            if (TextUtils.isEmpty(url)) {
                targetEntity.setTexture("textures/logo_avatar_anonymous.webp");
            } else {
                this.imageLoader.load(url, targetEntity);
                this.imageLoader.startLoads();
            }
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        // Results arrive in OwnersCallback, which forwards them to updateAccounts.
        OwnersCallback ownersCallback = new OwnersCallback(this);
        this.ownersProvider.loadOwners(connectionClient, ownersCallback);
    }

    /**
     * A null list is ignored. If the switcher is showing, the list is parked in pendingOwners and
     * the switcher is asked to hide; InactiveSwitcherListener replays the list once the switcher
     * is inactive.
     */
    final void updateAccounts(@Nullable List owners) {
        if (owners == null) {
            return;
        }

        if (switcherVisible) {
            pendingOwners = owners;
            hideAccountSwitcher();
            return;
        }

        // Rebuilding from scratch ensures no rows or listeners from the previous owner list remain
        // in the table.
        tearDownRows();
        buildAccountsTable();

        String activeAccountName = accountManager.getCurrentAccountName();
        this.currentAccountRow = null;

        // This local list has the same name as the field. Both receive the same rows: the field
        // (emptied by tearDownRows) is used later by ShowSwitcherListener, and this local copy is
        // used below to place the rows.
        ArrayList accountRows = new ArrayList();
        // More than four owners switch the other rows to the "clip/" path variant and the scroll
        // layout. Four owners keep the plain table; five (one current and four others) make it
        // scrollable.
        boolean scrollable = owners.size() > 4;

        Iterator ownerIterator = owners.iterator();
        while (ownerIterator.hasNext()) {
            AccountItem account = (AccountItem) ownerIterator.next();

            Entity entityToAdd;
            Entity iconEntity;
            Entity textEntity;
            // Only the first owner whose name matches the active account gets the current row.
            // Later owners with the same name are skipped and do not appear as ordinary rows
            // either.
            if (TextUtils.equals(account.getAccountName(), activeAccountName)) {
                if (this.currentAccountRow == null) {
                    // The current row always uses non-clip paths, even when the other rows scroll.
                    entityToAdd = lullContext.getEntity(accountPath("current_account_row", false));
                    iconEntity = entityToAdd.findChild(accountPath("current_account_row_text", false));
                    textEntity = entityToAdd.findChild(accountPath("current_account_row_display_text", false));
                    this.activeCurrentRow = entityToAdd.findChild(accountPath("active_current_row", false));
                    entityToAdd.findChild(accountPath("current_account_row_shadow", false));
                    // The settings button gets a click handler only when show received a settings
                    // listener, which is what lets SettingsClickListener call it without a null
                    // check.
                    if (settingsListener != null) {
                        Entity settingsEntity = entityToAdd.findChild(accountPath("current_account_row_settings", false));
                        lullContext.getDispatcher().a(eventRegistry, settingsEntity, "ClickEvent", new SettingsClickListener(this));
                    }
                    String rowUsername = account.getAccountName();
                    String rowDisplayName = account.getDisplayName();
                    String rowAvatarUrl = account.getAvatarUrl();

                    // The current row shows the account name and display name, while its avatar is
                    // loaded onto the switcher button's avatar entity rather than onto the row.
                    iconEntity.setText((String) rowUsername);
                    textEntity.setText((String) rowDisplayName);
                    loadAvatar(rowAvatarUrl, avatarEntity);
                    this.currentAccountRow = entityToAdd;
                }
            } else {
                Entity rowEntity = lullContext.getEntity(accountPath("account_row", scrollable));
                iconEntity = rowEntity.findChild(accountPath("account_row_icon", scrollable));
                textEntity = rowEntity.findChild(accountPath("account_row_text", scrollable));
                rowEntity.findChild(accountPath("account_row_shadow", scrollable));
                String rowUsername = account.getAccountName();
                String rowAvatarUrl = account.getAvatarUrl();

                textEntity.setText((String) rowUsername);
                loadAvatar(rowAvatarUrl, iconEntity);
                // Each row's listener captures its own AccountItem, so a click switches to exactly
                // that row's account.
                lullContext.getDispatcher().a(eventRegistry, rowEntity, "ClickEvent", new AccountRowClickListener(this, account));
                this.accountRows.add(rowEntity);
                accountRows.add(rowEntity);
            }
        }

        if (this.currentAccountRow != null) {
            // The current row is added to the table before any other row.
            accountsTable.addChild(this.currentAccountRow);
            if (this.activeTableLayout != null) {
                this.activeCurrentRowInTable = activeTableLayout.findChild(accountPath("active_current_row", false));
            }
        }

        Iterator rowIterator;
        if (scrollable) {
            // Other rows go into the scroll layout inside the table, and that layout's scroll
            // events are routed to ScrollUpListener and ScrollDownListener. The scroll backdrop
            // starts out hidden.
            this.accountsScroll = accountsTable.findChild(accountPath("accounts_table_scroll", false));
            Entity accountsTableScrollLayout = accountsScroll.findChild(accountPath("accounts_table_scroll_layout", false));
            rowIterator = accountRows.iterator();

            while(rowIterator.hasNext()) {
                Entity accountRow = (Entity)rowIterator.next();
                accountsTableScrollLayout.addChild(accountRow);
            }

            if (activeTableLayout != null) {
                Entity localActiveTableLayout = this.activeTableLayout;
                localActiveTableLayout.findChild(accountPath("active_scroll", false));
            }

            lullContext.getDispatcher().a(eventRegistry, accountsTableScrollLayout, "ScrolledUpAccountSwitcherEvent", new ScrollUpListener(this));
            lullContext.getDispatcher().a(eventRegistry, accountsTableScrollLayout, "ScrolledDownAccountSwitcherEvent", new ScrollDownListener(this));
            hideBackdrop(accountsScroll);
        } else {
            rowIterator = accountRows.iterator();

            while(rowIterator.hasNext()) {
                Entity accountRow = (Entity)rowIterator.next();
                // Without scrolling, each row is added directly to the table after the current
                // row, in owner-list order.
                accountsTable.addChild(accountRow);
                if (activeTableLayout != null) {
                    activeTableLayout.findChild(accountPath("active_row", false));
                }
            }
        }

    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Drops the rows and rebuilds an empty table. An IllegalStateException from the entity
        // calls is logged instead of propagating out of the callback.
        StringBuilder sb = new StringBuilder(52);
        sb.append("Client connection suspended with cause : ").append(cause);

        try {
            this.tearDownRows();
            this.buildAccountsTable();
        } catch (IllegalStateException e) {
            Log.e(logTag, "Unable to handle connection suspend callback.", e);
        }

    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        String log = logTag;
        int c = result.errorCode;
        StringBuilder sb = new StringBuilder(49);
        sb.append("Client connection failed with cause : ").append(c);
        // Only logs the error code; the table is left as it is.
        Log.e(log, sb.toString());
    }

    /**
     * Only dispatches the request event to the switcher entity; this method changes no fields
     * itself.
     */
    public final void hideAccountSwitcher() {
        Event event = lullContext.createEvent("HideAccountSwitcher");
        switcherEntity.dispatchEvent(event);
    }

    final void moveToInactive(Entity entity) {
        Event event = lullContext.createEvent("MoveAccountSwitcherToInactive");
        entity.dispatchEvent(event);
    }

    final void hideBackdrop(Entity entity) {
        Event event = lullContext.createEvent("HideAccountsTableBackdropEvent");
        entity.dispatchEvent(event);
    }

    final void showBackdrop(Entity entity) {
        Event event = lullContext.createEvent("ShowAccountsTableBackdropEvent");
        entity.dispatchEvent(event);
    }

    /**
     * Joins rootPath, "accountswitcher/", "clip/" when clip is set, and childPath. For example,
     * "ui/" with clip true gives "ui/accountswitcher/clip/account_row". The 16 in the capacity is
     * the 15 characters of "accountswitcher" plus the slash. A null rootPath is appended as
     * "null".
     */
    private String accountPath(String childPath, boolean clip) {
        String path = rootPath;
        String pathExtension;
        if (clip) {
            pathExtension = "clip/";
        } else {
            pathExtension = "";
        }

        int length = String.valueOf(path).length() + 16 + String.valueOf(pathExtension).length() + String.valueOf(childPath).length();

        StringBuilder sb = new StringBuilder(length);
        sb.append(path);
        sb.append("accountswitcher");
        sb.append('/');
        sb.append(pathExtension);
        sb.append(childPath);
        return sb.toString();
    }
}
