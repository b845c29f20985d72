/*
 * Runs the welcome screen of a VR setup flow: a panorama background decoded from a bundled
 * drawable and, unless the device user is a demo user, an account area filled from an account
 * client. onStart connects that client when retail demo mode is off. onConnected,
 * onAccountsChanged and handled activity results all funnel into runSetupCheck, which asks
 * flowController to load owners with a callback holding this activity; applyPartnerInfo then fills
 * the name, subtitle and confirm button. Confirming runs checkDeviceFingerprint, then
 * checkWifiConnection, then launchNextActivity, stopping at a dialog when a check fails. Panorama
 * rendering follows the resume, pause and destroy callbacks.
 */
package com.google.android.apps.vr.home.setup;
import com.google.android.apps.vr.home.R;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.UserManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;

import java.util.Iterator;

import unnamed.ImageLoadHelper;
import unnamed.ServiceHolder;
import unnamed.AccountProvider;
import unnamed.GConfigManager;
import unnamed.NotificationPreferences;
import unnamed.WelcomeBitmapCallback;
import unnamed.WelcomeItemClickListener;
import unnamed.WelcomeUpdateSettingsListener;
import unnamed.WelcomeNextClickListener;
import unnamed.WelcomeToggleViewsClickListener;
import unnamed.WelcomeStartSetupClickListener;
import unnamed.WelcomePrimaryClickListener;
import unnamed.WelcomeAccountsCallback;
import unnamed.WelcomeSubtitleRunnable;
import unnamed.WelcomeDialogPositiveListener;
import unnamed.WelcomeDialogNegativeListener;
import unnamed.WelcomePanoramaListener;
import unnamed.WelcomeDebugTapListener;
import unnamed.WelcomeActivityInjector;
import unnamed.GoogleAccounts;
import unnamed.ConnectionResult;
import unnamed.AccountsAuthException;
import unnamed.AccountsRecoverableException;
import unnamed.ApiClient;
import unnamed.ConnectionCallbacks;
import unnamed.ConnectionFailedListener;
import unnamed.QueryOptions;
import unnamed.PeopleApi;
import unnamed.AccountListAdapter;
import unnamed.AccountItem;
import unnamed.ExecutorHelper;
import unnamed.AvatarLoader;
import unnamed.SingleCharMatcher;
import unnamed.StringSplitter;
import unnamed.SeparatorStrategy;
import unnamed.CharMatcherStrategy;
import dagger.Lazy;
import unnamed.BuildFlag;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.PartnerCustomization;
import unnamed.ChannelState;
import unnamed.OwnersLoader;

public class WelcomeActivity extends BaseActivity
        implements ConnectionCallbacks, ConnectionFailedListener, QueryOptions {

    private static final String TAG = WelcomeActivity.class.getSimpleName();

    /**
     * Started by launchNextActivity; it must be set before the user confirms, since startActivity
     * is given it as is.
     */
    public Intent nextIntent;
    public ServiceHolder setupConfig;
    public GConfigManager fingerprintConfig;
    public ChannelState featureFlags;
    public Lazy tracker;
    public AccountProvider accountStore;
    public OwnersLoader flowController;
    public ApiClient apiClient;
    public AccountListAdapter listAdapter;
    public ConnectivityManager connectivityManager;
    public ImageLoadHelper imageLoader;

    /**
     * Null when no partner customization exists; onCreate then skips the branding drawable.
     */
    @Nullable
    public PartnerCustomization partnerResources;
    public NotificationPreferences accountSelector;

    // Views
    public TextView subtitleText;
    public TextView nameText;
    public View optionsView;
    public View headerView;
    public ListView accountList;
    public Button confirmButton;
    public VrPanoramaView panoramaView;
    public View mainView;
    private ImageView brandingImage;

    private AvatarLoader partnerImageLoader;
    /**
     * Null until applyPartnerInfo receives a non-null item; checkDeviceFingerprint then falls back
     * to the text in nameText.
     */
    @Nullable
    public AccountItem partnerInfo;
    public Bitmap bitmap;

    /**
     * The component must be a WelcomeActivityInjector, or the cast throws ClassCastException
     * before any field is injected.
     */
    @Override
    protected final void inject(ActivityComponent component) {
        ((WelcomeActivityInjector) component).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);

        // The logo is shown only when a partner customization exists and returns a drawable for
        // that name; otherwise the logo view keeps its layout visibility.
        Drawable brandingDrawable =
                partnerResources != null
                        ? partnerResources.getDrawable("partner_welcome_screen_branding", getTheme())
                        : null;
        if (brandingDrawable != null) {
            ImageView brandingImageView = (ImageView) findViewById(R.id.provider_logo);
            brandingImageView.setImageDrawable(brandingDrawable);
            brandingImageView.setVisibility(View.VISIBLE);
        }

        headerView = findViewById(R.id.header);
        panoramaView = (VrPanoramaView) findViewById(R.id.panorama_view);

        // Turning off the stereo, fullscreen and info buttons leaves the panorama as a
        // non-interactive backdrop.
        panoramaView.setStereoModeButtonEnabled(false);
        panoramaView.setFullscreenButtonEnabled(false);
        panoramaView.setInfoButtonEnabled(false);
        panoramaView.setEventListener(new WelcomePanoramaListener(this));

        Resources resources = getResources();
        Uri resourceUri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(getPackageName())
                .appendPath(resources.getResourceTypeName(R.drawable.welcome_panorama))
                .appendPath(resources.getResourceEntryName(R.drawable.welcome_panorama))
                .build();

        // The load is queued first and startLoads begins it; the decoded bitmap arrives through
        // the callback, not as a return value.
        imageLoader.load(resourceUri.toString(), new WelcomeBitmapCallback(this));
        imageLoader.startLoads();

        // For a demo user none of the account views are looked up, so accountList, nameText,
        // confirmButton and partnerImageLoader stay null; onBackPressed and hideAccountList
        // therefore check accountList for null.
        if (isDemoUser2()) {
            findViewById(R.id.demo_user_layout).setVisibility(View.VISIBLE);
        } else {
            partnerImageLoader = new AvatarLoader(this, apiClient);

            // The adapter and the branding image share one AvatarLoader, so account avatars and
            // partner images load through the same client.
            listAdapter = new AccountListAdapter(this, R.layout.account_item_list, null, null);
            listAdapter.avatarLoader = partnerImageLoader;
            listAdapter.setDisplayAll(true);

            accountList = (ListView) findViewById(R.id.account_list);
            accountList.setAdapter(listAdapter);
            accountList.setOnItemClickListener(new WelcomeItemClickListener(this));

            brandingImage = (ImageView) findViewById(R.id.provider_img);
            subtitleText = (TextView) findViewById(R.id.provider_text);
            nameText = (TextView) findViewById(R.id.name_text);
            mainView = findViewById(R.id.main_view);
            optionsView = findViewById(R.id.options_view);

            confirmButton = (Button) findViewById(R.id.confirm_button);
            // On a retail demo device the options view shows only the primary button, relabelled
            // to create a VR password.
            if (setupConfig.service.isRetailDemoActive()) {
                ((Button) findViewById(R.id.btn_primary)).setText(R.string.create_vr_password_btn);
                optionsView.setVisibility(View.VISIBLE);
                findViewById(R.id.btn_primary).setVisibility(View.VISIBLE);
                findViewById(R.id.btn_secondary).setVisibility(View.GONE);
            }
            findViewById(R.id.confirm_button).setOnClickListener(new WelcomeNextClickListener(this));
            findViewById(R.id.change_account_button)
                    .setOnClickListener(new WelcomeToggleViewsClickListener(this));
            findViewById(R.id.btn_secondary)
                    .setOnClickListener(new WelcomeStartSetupClickListener(this));

            findViewById(R.id.btn_primary).setOnClickListener(new WelcomePrimaryClickListener(this));

            ((TextView) findViewById(R.id.consent_text)).setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The debug tap on the title is wired only when the build channel is at least DOGFOOD.
        if (featureFlags.isAtLeast(BuildFlag.DOGFOOD)) {
            findViewById(R.id.welcome_title_text).setOnClickListener(new WelcomeDebugTapListener(this));
        }
    }

    /**
     * UserManager.isDemoUser exists only from API level 25, so the version test must come first
     * and short-circuits on older devices.
     */
    private final boolean isDemoUser2() {
        return Build.VERSION.SDK_INT >= 25 && ((UserManager) getSystemService(Context.USER_SERVICE)).isDemoUser();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The account client is used only off retail demo devices. onActivityResult and
        // onStop follow the same condition.
        if (!setupConfig.service.isRetailDemoActive()) {
            // Callbacks are registered before connect so an immediate onConnected or
            // onConnectionFailed is not missed.
            apiClient.registerConnectionCallbacks(this);
            apiClient.registerConnectionFailedListener(this);
            apiClient.connect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rendering is tied to the visible lifetime; onPause stops it before the base class
        // pauses.
        panoramaView.resumeRendering();
    }

    @Override
    public void onPause() {
        panoramaView.pauseRendering();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Notification listening is registered only once connected, in onConnected, so it is
        // removed only in that state.
        if (apiClient.isConnected()) {
            PeopleApi.notifications.unregisterListener(apiClient, this);
        }
        // A client that is still connecting is also disconnected, so no late onConnected reaches a
        // stopped activity.
        if (apiClient.isConnected() || apiClient.isConnecting()) {
            apiClient.unregisterConnectionCallbacks(this);
            apiClient.unregisterConnectionFailedListener(this);
            apiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        panoramaView.shutdown();
        super.onDestroy();
    }

    /**
     * When connected the account check reruns at once; when idle the client reconnects and
     * onConnected runs the check; while connecting nothing is done, because onConnected will run
     * it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results 5001 and 5002 are handled here only off retail demo devices. Everything
        // else goes to the base class.
        if (setupConfig.service.isRetailDemoActive() || (requestCode != 5001 && requestCode != 5002)) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (apiClient.isConnected()) {
            runSetupCheck();
        } else if (!apiClient.isConnecting()) {
            apiClient.connect();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open account list and returns to the main view; only then does it
        // leave the screen.
        if (accountList != null && accountList.getVisibility() == View.VISIBLE) {
            hideAccountList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        runSetupCheck();
        if (apiClient.isConnected()) {
            PeopleApi.notifications.registerListener(apiClient, this, 1);
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        StringBuilder sb = new StringBuilder(52);
        sb.append("Client connection suspended with cause : ").append(cause);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        String str = TAG;
        int i = result.errorCode;
        StringBuilder sb = new StringBuilder(49);
        sb.append("Client connection failed with cause : ").append(i);
        Log.e(str, sb.toString());
    }

    @Override
    public final void onAccountsChanged() {
        runSetupCheck();
    }

    /**
     * Demo users get no account views, so the check stops before loading owners that would have
     * nowhere to appear.
     */
    private final void runSetupCheck() {
        if (isDemoUser2()) {
            return;
        }
        WelcomeAccountsCallback welcomeAccountsCallback = new WelcomeAccountsCallback(this);
        flowController.loadOwners(apiClient, welcomeAccountsCallback);
    }

    @Nullable
    public final Account[] getGoogleAccounts() {
        try {
            return GoogleAccounts.getAccounts(this, "com.google");
        } catch (RemoteException | AccountsAuthException | AccountsRecoverableException e) {
            Log.e(TAG, "Error querying GoogleAuthUtil.", e);
            return null;
        }
    }

    /**
     * A null item changes nothing, leaving earlier partner text and button labels in place.
     */
    public final void applyPartnerInfo(@Nullable AccountItem partnerInfo) {
        if (partnerInfo == null) {
            return;
        }
        this.partnerInfo = partnerInfo;
        partnerImageLoader.load(brandingImage, partnerInfo, 1);
        // Subtitle choice: a given name such as "Ana" is used as is; when the given name is null
        // or the literal text "null", the display name is used only if it differs from the account
        // name. For example display "VR Club" with account "club1" gives "VR Club", while display
        // "club1" with account "club1" gives null.
        String subtitle =
                partnerInfo.getGivenName() == null || TextUtils.equals("null", partnerInfo.getGivenName())
                        ? (TextUtils.equals(partnerInfo.getDisplayName(), partnerInfo.getAccountName())
                                ? null
                                : partnerInfo.getDisplayName())
                        : partnerInfo.getGivenName();

        // The account name is shown in both outcomes; checkDeviceFingerprint reads this text back
        // when partnerInfo is null.
        this.nameText.setText(partnerInfo.getAccountName());
        if (subtitle != null) {
            this.subtitleText.setText(getString(R.string.partner_providing_vr_experiences, subtitle));
            confirmButton.setText(getString(R.string.confirm_partner_account, subtitle));
            // Posting defers the runnable until the button has been laid out with its new label.
            confirmButton.post(new WelcomeSubtitleRunnable(this));
            return;
        }
        // With no usable subtitle the screen says no partner provides experiences, and the confirm
        // button offers a VR password instead.
        this.subtitleText.setText(R.string.no_partner_providing_vr_experiences);
        confirmButton.setText(R.string.create_vr_password_btn);
    }

    /**
     * Does nothing when the list is absent or already hidden, so it is safe to call from
     * onBackPressed and click handlers.
     */
    public final void hideAccountList() {
        if (accountList != null && accountList.getVisibility() == View.VISIBLE) {
            accountList.setVisibility(View.GONE);
            mainView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The name is stored before preferences are synced, so the sync sees the new current account.
     */
    private final void saveAccountName(String accountName) {
        accountStore.setCurrentAccountName(accountName);
        accountSelector.syncPreferences(null);
    }

    /**
     * Steps run in a fixed order: save the chosen account, test fingerprint eligibility, test
     * Wi-Fi, then launch. An empty name text saves nothing, but the checks still run.
     */
    public final void checkDeviceFingerprint() {
        if (partnerInfo != null) {
            saveAccountName(partnerInfo.getAccountName());
        } else {
            CharSequence accountName = nameText.getText();
            if (!TextUtils.isEmpty(accountName)) {
                saveAccountName(accountName.toString());
            }
        }
        GConfigManager fingerprintConfig = this.fingerprintConfig;
        // The device is not eligible if its build fingerprint contains one of the configured entries.
        boolean z = false;
        // A missing config value or fingerprint logs an error and leaves z false, so the flow goes
        // on to the Wi-Fi check; an empty config value does the same without logging.
        if (fingerprintConfig.showSystemUpdatePromptForFingerprints.getValue() != null && Build.FINGERPRINT != null) {
            if (!((String) fingerprintConfig.showSystemUpdatePromptForFingerprints.getValue()).isEmpty()) {
                ExecutorHelper.checkArgument(",".length() != 0, "The separator may not be the empty string.");
                StringSplitter splitter;
                if (",".length() == 1) {
                    char charAt = ",".charAt(0);
                    SingleCharMatcher matcher = new SingleCharMatcher(charAt);
                    ExecutorHelper.checkNotNull((Object) matcher);
                    splitter = new StringSplitter(new CharMatcherStrategy(matcher));
                } else {
                    splitter = new StringSplitter(new SeparatorStrategy(","));
                }
                // Spaces are stripped before splitting on commas, so "abc, def" yields the entries
                // "abc" and "def".
                Iterator iterator = splitter
                        .split(((String) fingerprintConfig.showSystemUpdatePromptForFingerprints.getValue()).replaceAll(" ", ""))
                        .iterator();
                while (iterator.hasNext()) {
                    // Matching is by substring, so a fingerprint containing "def" anywhere is
                    // ineligible; the loop stops at the first hit.
                    if (Build.FINGERPRINT.contains((String) iterator.next())) {
                        z = true;
                        break;
                    }
                }
            }
        } else {
            Log.e(GConfigManager.LOG_TAG, "fingerprintValue or Build.FINGERPRINT is null. Returning false.");
        }
        // When ineligible, the dialog's listeners decide what happens next, and the Wi-Fi check is
        // not run from here.
        if (z) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.device_not_eligible_title)
                    .setMessage(R.string.device_not_eligible_message)
                    .setNegativeButton(
                            R.string.device_not_eligible_cancel_button, new WelcomeDialogNegativeListener(this))
                    .setPositiveButton(R.string.device_not_eligible_update_button, new WelcomeUpdateSettingsListener(this))
                    .show();
        } else {
            checkWifiConnection();
        }
    }

    public final void checkWifiConnection() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Type 1 is ConnectivityManager.TYPE_WIFI; mobile data or no active network shows the
        // dialog instead.
        if (networkInfo != null && networkInfo.getType() == 1) {
            launchNextActivity();
        } else {
            // The negative button has no listener, so it only dismisses the dialog and the user
            // stays on this screen.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.no_wifi_title)
                    .setMessage(R.string.no_wifi_message)
                    .setPositiveButton(
                            R.string.no_wifi_positive_button, new WelcomeDialogPositiveListener(this))
                    .setNegativeButton(R.string.no_wifi_negative_button, null)
                    .show();
        }
    }

    /**
     * finish removes the welcome screen, so going back from the next screen does not return here.
     */
    public final void launchNextActivity() {
        startActivity(nextIntent);
        finish();
    }
}
