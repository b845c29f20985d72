/*
 * Holds the app's server-driven flags. Each flag is a ConfigValue field that keeps one entry per
 * build channel and answers with the entry for this device's channel. The constructor seeds the
 * flags from code defaults, applies the boot-to-VR override, collects the ConfigValue fields by
 * reflection, overlays values stored in private preferences, builds suggestions and connects the
 * config client. Once connected, onConnected fetches the server config, and ConfigFetchCallback
 * writes the results into memory and preferences, rebuilds suggestions and disconnects. Typed
 * getters cast the stored Object back to Boolean, Long or String.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.vr.ndk.base.DaydreamApi;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * {@code GConfigManager} retrieves config settings from the server and manages
 * {@link SharedPreferences}-backed persistence and retrieval of the flag values.
 */
public class GConfigManager implements ConnectionCallbacks {
    @SuppressWarnings("WeakerAccess")
    public static final String LOG_TAG = GConfigManager.class.getSimpleName();
    /**
     * Every preferences key is this prefix plus the flag key, for example
     * gConfigFlags:primes_enabled; prefixKey builds it.
     */
    private static final String PREFIX = "gConfigFlags:";
    /**
     * Namespace passed with every containment check and value lookup on a response.
     */
    static final String CONFIG_NAMESPACE = "configns:p4";

    /**
     * Keys removed from the logged-key list in buildSuggestions, so only keys outside this list
     * can become suggestions.
     */
    private static final List KNOWN_FLAGS = Arrays.asList("min_vr_core_version_code",
        "min_vr_home_version_code", "gconfig_test_string", "daydream_dogfood",
        "pin_setup_required", "pin_setup_disabled", "primes_enabled", "fop_setup_required",
        "fop_setup_disabled", "vr_welcome_required", "min_vr_welcome_version_code",
        "vr_play_store_enabled", "daydream_update_notifications_enabled",
        "mobile_notifications_enabled", "default_oobe_email_preference",
        "default_non_oobe_email_preference", "default_non_oobe_mobile_notifications_preference",
        "more_settings_screen_enabled", "vr_carousel_backend_id", "max_num_carousel",
        "vr_featured_backend_id", "enable_usage_of_ownership_status", "vr_rotate_discovery_windows",
        "launch_welcome_from_guide_enabled", "enable_hmd_fallback", "peeking_cards_enabled",
        "max_num_featured_apps_collection", "max_num_featured_apps_child_collection_children",
        "vr_max_num_featured_clusters", "vr_max_featured_cluster_size",
        "vr_use_small_cluster_layout", "vr_discovery_window_backend_id",
        "max_num_discovery_window", "vr_max_num_discovery_windows",
        "max_num_featured_apps_in_vertical_collection", "show_system_update_prompt_for_fingerprints",
        "vr_casting_enabled", "app_discovery_cache_invalidation_interval_minutes",
        "odyssey_oobe_logging", "odyssey_server_url", "account_switcher_home_enabled",
        "account_switcher_store_enabled", "vr_icons_in_2d", "recenter_flow_enabled",
        "enter_vr_button_tutorial_enabled", "welcome_source", "enable_aaudio");

    /**
     * Field initializers run before the constructor body, so every value here is built while
     * deviceState is still null. ConfigValue's constructor only stores the manager, and getValue
     * must not run until deviceState is assigned.
     */
    public final LongConfigValue minVrCoreVersionCode =
        new LongConfigValue(
            this,
            "min_vr_core_version_code",
            160722254L);
    public final LongConfigValue minVrHomeVersionCode =
        new LongConfigValue(this, "min_vr_home_version_code", 0L);

    private final StringConfigValue gconfigTestString =
        new StringConfigValue(this, "gconfig_test_string", "no_data");
    /**
     * The _v2 key is what is fetched and stored; the field name keeps the shorter form.
     */
    public final BooleanConfigValue pinSetupRequired =
        new BooleanConfigValue(this, "pin_setup_required_v2", false);
    public final BooleanConfigValue pinSetupDisabled =
        new BooleanConfigValue(this, "pin_setup_disabled_v2", true);
    public final BooleanConfigValue primesEnabled =
        new BooleanConfigValue(this, "primes_enabled", true);
    public final BooleanConfigValue fopSetupRequired =
        new BooleanConfigValue(this, "fop_setup_required_v2", false);
    public final BooleanConfigValue fopSetupDisabled =
        new BooleanConfigValue(this, "fop_setup_disabled_v2", true);
    private final BooleanConfigValue vrWelcomeRequired =
        new BooleanConfigValue(this, "vr_welcome_required", true);
    public final LongConfigValue minVrWelcomeVersionCode =
        new LongConfigValue(this, "min_vr_welcome_version_code", 0L);

    public final BooleanConfigValue mobileNotificationsEnabled =
        new BooleanConfigValue(this, "mobile_notifications_enabled", true);
    public final LongConfigValue maxNumFeaturedAppsCollection =
        new LongConfigValue(this, "max_num_featured_apps_collection", 10L);
    public final LongConfigValue maxNumFeaturedAppsChildCollectionChildren =
        new LongConfigValue(this, "max_num_featured_apps_child_collection_children", 10L);
    public final LongConfigValue vrMaxFeaturedClusterSize =
        new LongConfigValue(this, "vr_max_featured_cluster_size", 100L);
    /**
     * The fixed production entry outlasts any non-fixed update. For example, a fetched 50 reaches
     * the other channels, while production stays at 9.
     */
    public final LongConfigValue maxNumDiscoveryWindow =
        new LongConfigValue(this, "max_num_discovery_window", 100L)
            .setProductionValue(createFixedEntry(9L));
    public final LongConfigValue maxNumGuideCollections =
        new LongConfigValue(this, "max_num_guide_collections", 9L);
    public final LongConfigValue maxNumChildrenPerGuideCollection =
        new LongConfigValue(this, "max_num_children_per_guide_collection", 9L);
    public final LongConfigValue paginationResultsMax =
        new LongConfigValue(this, "pagination_results_max", 10L);

    public final BooleanConfigValue showMoreButtonGuideCollections =
        new BooleanConfigValue(this, "show_more_button_guide_collections", false);
    public final StringConfigValue showSystemUpdatePromptForFingerprints =
        new StringConfigValue(this, "show_system_update_prompt_for_fingerprints", "");
    private final BooleanConfigValue vrCastingEnabled =
        new BooleanConfigValue(this, "vr_casting_enabled", true);

    /**
     * Only DEV can be switched on from outside. Fishfood, dogfood and production hold fixed false
     * entries that fetched or stored values cannot replace.
     */
    public final BooleanConfigValue vrGuideCastButtonEnabled =
        new BooleanConfigValue(this, "vr_guide_cast_button_enabled", false)
            .setFishfoodValue(createFixedEntry(false))
            .setDogfoodValue(createFixedEntry(false))
            .setProductionValue(createFixedEntry(false));

    private final BooleanConfigValue enableOobeOdysseyLogging =
        new BooleanConfigValue(this, "enable_oobe_odyssey_logging", true);
    public final BooleanConfigValue odysseyOobeLogging =
        new BooleanConfigValue(this, "odyssey_oobe_logging", true);
    private final StringConfigValue odysseyServerUrl;
    public final BooleanConfigValue accountSwitcherHomeEnabled =
        new BooleanConfigValue(this, "account_switcher_home_enabled", false)
            .setDogfoodValue(createFixedEntry(false))
            .setProductionValue(createFixedEntry(false));
    public final BooleanConfigValue recenterFlowEnabled =
        new BooleanConfigValue(this, "recenter_flow_enabled", true);
    public final BooleanConfigValue enterVrButtonTutorialEnabled =
        new BooleanConfigValue(this, "enter_vr_button_tutorial_enabled", true);
    private final BooleanConfigValue vrSearchEnabled = new BooleanConfigValue(
        this,
        "vr_search_enabled",
        true);
    public final LongConfigValue vrNumSearchResults =
        new LongConfigValue(this, "vr_num_search_results", 21L);
    public final BooleanConfigValue searchHistoryPrefixOnly =
        new BooleanConfigValue(this, "search_history_prefix_only", true);
    public final LongConfigValue searchThrottlingWindowMs =
        new LongConfigValue(this, "search_throttling_window_ms", 250L);
    /**
     * The four channels set here get a non-fixed true, so the false default survives only on a
     * channel not set here, and fetched values can still change any of them.
     */
    private final BooleanConfigValue promoCardEnabled =
        new BooleanConfigValue(this, "promo_card_enabled", false)
            .setDevValue(createEntry(true))
            .setFishfoodValue(createEntry(true))
            .setDogfoodValue(createEntry(true))
            .setProductionValue(createEntry(true));
    /**
     * A null default is allowed for strings, and getValue returns null until a stored or fetched
     * value arrives.
     */
    public final StringConfigValue welcomeSource =
        new StringConfigValue(this, "welcome_source", null);
    /**
     * Production is pinned to false; the other channels follow stored or fetched values.
     */
    private final BooleanConfigValue enableAaudio =
        new BooleanConfigValue(this, "enable_aaudio", false)
            .setProductionValue(createFixedEntry(false));

    private final BooleanConfigValue enableMultiview =
        new BooleanConfigValue(this, "enable_multiview", true);

    private final StringConfigValue odysseyGconfigLoggingKeys =
        new StringConfigValue(this, "odyssey_gconfig_logging_keys", null);

    public final BooleanConfigValue dashboardCastingEnabled =
        new BooleanConfigValue(this, "dashboard_casting_enabled", true);

    private final BooleanConfigValue collectionFragmentEnabled =
        new BooleanConfigValue(this, "collection_fragment_enabled", true);

    private final BooleanConfigValue uiOdysseyLoggingEnabled =
        new BooleanConfigValue(this, "ui_odyssey_logging_enabled", true);

    private final BooleanConfigValue vrUiOdysseyLoggingEnabled =
        new BooleanConfigValue(this, "vr_ui_odyssey_logging_enabled", true);

    private final BooleanConfigValue rpcCacheEnabled =
        new BooleanConfigValue(this, "rpc_cache_enabled", true);
    public final LongConfigValue cacheInvalidAsOfEpochMs =
        new LongConfigValue(this, "cache_invalid_as_of_epoch_ms", Long.MAX_VALUE);
    /**
     * Both durations come from TimeUnit: one hour is 3,600,000 ms, and the ten minutes below are
     * 600,000 ms.
     */
    public final LongConfigValue maxCacheTimeMs =
        new LongConfigValue(this, "max_cache_time_ms", TimeUnit.HOURS.toMillis(1L));
    private final LongConfigValue defaultTtlMs =
        new LongConfigValue(this, "default_ttl_ms", TimeUnit.MINUTES.toMillis(10L));

    public final LongConfigValue impressionSettleTimeMs =
        new LongConfigValue(this, "impression_settle_time_ms", TimeUnit.SECONDS.toMillis(1L));

    private final LongConfigValue minVrCoreVersionCodeForGaiaLogging =
        new LongConfigValue(this, "min_vr_core_version_code_for_gaia_logging", 160733189L);

    /**
     * DEV starts at true but can still be overwritten, and production is fixed at false. Any other
     * channel keeps the false default until a value arrives.
     */
    public final BooleanConfigValue guideCollectionPageEnabled =
        new BooleanConfigValue(this, "guide_collection_page_enabled", false)
            .setDevValue(createEntry(true))
            .setProductionValue(createFixedEntry(false));

    /**
     * Replaced by a new list on every buildSuggestions call, so a reference taken earlier keeps
     * the old suggestions.
     */
    @SuppressWarnings("WeakerAccess")
    public List<ConfigSuggestion> suggestions = new ArrayList<>();
    /**
     * Experiments reported with each usage event, as key and value. Nothing in this app reports
     * one, so the list stays empty.
     */
    public final List<KeyValue> experiments = new ArrayList<>();
    /**
     * Static, so it is read from ConfigApis once when this class is initialised and shared by all
     * managers.
     */
    private static ConfigPriority priority = ConfigApis.priority;
    @SuppressWarnings("WeakerAccess")
    public final ApiClient configClient;
    public final SharedPreferences sharedPreferences;
    /**
     * Filled once in the constructor by reflection; buildSuggestions and the fetch callback
     * iterate it.
     */
    @SuppressWarnings("WeakerAccess") public final List<ConfigValue> configValues;
    public final ChannelState deviceState;
    /**
     * Read once at construction. It is 0 when the package lookup failed, which makes
     * isGaiaLoggingAllowed false.
     */
    private final long vrCoreVersionCode;
    private final BooleanConfigValue vrSearchSingleResultViewEnabled =
        new BooleanConfigValue(this, "vr_search_single_result_view_enabled", true);
    private final BooleanConfigValue useNativeWelcome =
            new BooleanConfigValue(this, "use_native_welcome", false);

    /**
     * Initialize the gConfig manager.
     *
     * @param application the application.
     * @param deviceState used to determine the device's distribution channel.
     * @param eligibilityChecker Used to read VrCore version code.
     */
    public GConfigManager(
        Context application,
        ChannelState deviceState,
        PackageInfoHelper eligibilityChecker,
        DaydreamLauncher2 configContext) {
        this(application, deviceState, eligibilityChecker, null, configContext);
    }

    private GConfigManager(
            Context application,
            ChannelState deviceState,
            PackageInfoHelper eligibilityChecker,
            @Nullable ApiClient testApiClient,
            DaydreamLauncher2 configContext) {
        // This flag is a local, so collectConfigValues never sees it. DEV holds a fixed 34,
        // FISHFOOD a non-fixed 56, production a fixed 78, and every other channel the default 12.
        LongConfigValue unitTestFlag = new LongConfigValue(this, "unit_test_flag", 12L);
        unitTestFlag.setValueFor(BuildFlag.DEV, createFixedEntry(34L));
        unitTestFlag.setValueFor(BuildFlag.FISHFOOD, createEntry(56L));
        unitTestFlag.setProductionValue(createFixedEntry(78L));

        // Created only for their defaults; not kept in fields, so not part of configValues.
        new BooleanConfigValue(this, "daydream_dogfood", false);
        new BooleanConfigValue(this, "default_oobe_email_preference", true);
        new StringConfigValue(this, "vr_carousel_backend_id", "vr_carousel");
        new LongConfigValue(this, "max_num_carousel", 10L);
        new StringConfigValue(this, "vr_featured_backend_id", "vr_top_device_featured");
        new StringConfigValue(this, "vr_discovery_window_backend_id", "vr_discovery_window");
        new LongConfigValue(this, "app_discovery_cache_invalidation_interval_minutes", 0L);

        // Only DEV gets a non-fixed URL; the other channels keep null.
        StringConfigValue serverUrl = new StringConfigValue(this, "odyssey_server_url", null);
        serverUrl.setValueFor(BuildFlag.DEV, createEntry("https://logging.example/play/log"));
        odysseyServerUrl = serverUrl;

        // Must be set before the preferences loop below, since getValue reads deviceState.channel.
        this.deviceState = deviceState;

        // Private preferences file; ConfigFetchCallback clears and rewrites this same file after a
        // successful fetch.
        this.sharedPreferences = application.getSharedPreferences("GConfigManager",
                Context.MODE_PRIVATE);
        this.vrCoreVersionCode = getVrCoreVersionCode(eligibilityChecker);

        // Registers this object for connection callbacks, through which onConnected starts the
        // fetch once connect() below succeeds.
        configClient =
                new AuthClientBuilder(application)
                        .addApi(ConfigApis.api)
                        .addConnectionCallbacks(this)
                        .build();

        // Runs before the preferences are read, so it only replaces the code defaults, and a
        // stored or fetched value still wins. setAllValues reaches every channel whose entry is
        // not fixed.
        if (DaydreamApi.bootsToVr(configContext.context)) {
            // Devices that boot into VR skip the FOP setup.
            fopSetupDisabled.setAllValues(true);
            fopSetupRequired.setAllValues(false);
        }

        // Must run after odysseyServerUrl is assigned above; otherwise reflection reads that field
        // as null and leaves it out of configValues.
        configValues = collectConfigValues(this);

        // Read values from shared preferences.
        for (final ConfigValue configValue : configValues) {
            // Use default value from the code as a fallback
            configValue.setAllValues(
                configValue.readFromPreferences(
                    sharedPreferences,
                    configValue.getValue()));
        }

        // Needs configValues, so it cannot run before the collection step; it sees the values
        // already overlaid from preferences.
        buildSuggestions();
        // The fetch follows in onConnected once this connection is made.
        configClient.connect();
    }

    private static int getVrCoreVersionCode(PackageInfoHelper eligibilityChecker) {
        try {
            // A package that is not installed raises NameNotFoundException, which is caught below.
            return eligibilityChecker.getVersionCode("com.google.vr.vrcore");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(LOG_TAG, "Cannot find VrCore package com.google.vr.vrcore: " + e);
            // Use 0, an obviously invalid value to make sure that this will be treated as an
            // error rather than be of unexpected value.
            return 0;
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        // Builds a request with default parameters; the result reaches ConfigFetchCallback, which
        // also disconnects the client.
        ConfigRequestParams params = new ConfigRequestParams();
        ConfigFetchRequest request = new ConfigFetchRequest(params);

        priority
            .fetch(configClient, request)
            .setResultCallback(new ConfigFetchCallback(this));
    }

    @Override
    public final void onConnectionSuspended(int cause) {}

    /**
     * Determines which flags are new and constructs the list of suggestions.
     */
    void buildSuggestions() {
        // Build a set of new flags based on the difference between logged flags and known flags.
        Set<String> newFlags = new HashSet<>();

        // TextUtils.isEmpty treats null and an empty string alike, so with the null default no
        // flag counts as new and no suggestion is built.
        if (!TextUtils.isEmpty((CharSequence) odysseyGconfigLoggingKeys.getValue())) {
            // For example, the value vr_search_enabled,primes_enabled splits into two keys;
            // primes_enabled is in KNOWN_FLAGS and is removed, leaving one new flag. Keys are not
            // trimmed, so a space after a comma stops that key from matching.
            Collections.addAll(newFlags, ((String) odysseyGconfigLoggingKeys.getValue()).split(","));
            newFlags.removeAll(KNOWN_FLAGS);
        }

        suggestions = new ArrayList<>();

        // Create a suggestion for each new flag.
        for (ConfigValue configValue : configValues) {
            // Only keys held by collected fields count; a logged key with no matching field
            // produces no suggestion.
            if (newFlags.contains(configValue.key)) {
                ConfigSuggestion suggestion = new ConfigSuggestion();
                suggestion.key = configValue.key;
                // String.valueOf gives the text null for a null value, such as an unset
                // welcome_source.
                suggestion.value = String.valueOf(configValue.getValue());

                suggestions.add(suggestion);
            }
        }

        // Sort the list by flag key name.
        Collections.sort(suggestions, (ConfigSuggestion a, ConfigSuggestion b) -> a.key.compareTo(b.key));
    }

    public final String getGconfigTestString() {
        // Each getter like this one casts the Object held for the device's channel; an entry of
        // another type throws ClassCastException.
        return (String) gconfigTestString.getValue();
    }

    public final boolean isVrWelcomeRequired() {
        // Unboxing a null Boolean here would throw NullPointerException.
        return (Boolean) vrWelcomeRequired.getValue();
    }

    public final boolean isVrCastingEnabled() {
        return (Boolean) vrCastingEnabled.getValue();
    }

    public final String getOdysseyServerUrl() {
        return (String) odysseyServerUrl.getValue();
    }

    public final boolean isVrSearchEnabled() {
        return (Boolean) vrSearchEnabled.getValue();
    }

    public final boolean isPromoCardEnabled() {
        return (Boolean) promoCardEnabled.getValue();
    }

    public final boolean isEnableAaudio() {
        return (Boolean) enableAaudio.getValue();
    }

    public final boolean isEnableMultiview() {
        return (Boolean) enableMultiview.getValue();
    }

    public final boolean isRpcCacheEnabled() {
        return (Boolean) rpcCacheEnabled.getValue();
    }

    public final long getDefaultTtlMs() {
        return (Long) defaultTtlMs.getValue();
    }

    public final boolean isCollectionFragmentEnabled() {
        return (Boolean) collectionFragmentEnabled.getValue();
    }

    private boolean isGaiaLoggingAllowed() {
        // All three conditions must hold: a threshold of 0 or less turns logging off, as does a
        // version code of 0 from a failed lookup. Example: a threshold of 160733189 with an
        // installed code of 160733000 gives false.
        return (Long) minVrCoreVersionCodeForGaiaLogging.getValue() > 0
            && vrCoreVersionCode > 0
            && vrCoreVersionCode >= (Long) minVrCoreVersionCodeForGaiaLogging.getValue();
    }

    /**
     * @return Whether Odyssey OOBE logging is enabled for this device.
     */
    public final boolean isOobeOdysseyLoggingEnabled() {
        // Needs both the flag and isGaiaLoggingAllowed; the flag is checked first, so the version
        // test is skipped when the flag is false.
        return (Boolean) enableOobeOdysseyLogging.getValue() && isGaiaLoggingAllowed();
    }

    /** The setup screens and presenters ask under this name whether they log (OOBE logging). */
    public final boolean isEnabled() {
        return isOobeOdysseyLoggingEnabled();
    }

    /**
     * @return Whether Odyssey UI logging is enabled for this device.
     */
    public final boolean isUiOdysseyLoggingEnabled() {
        return (Boolean) uiOdysseyLoggingEnabled.getValue() && isGaiaLoggingAllowed();
    }

    /**
     * @return Whether Odyssey logging for VR UI is enabled for this device.
     */
    public final boolean isVrUiOdysseyLoggingEnabled() {
        // Chains through isUiOdysseyLoggingEnabled, so VR UI logging needs its own flag, the UI
        // flag and the version check.
        return (Boolean) vrUiOdysseyLoggingEnabled.getValue() && isUiOdysseyLoggingEnabled();
    }

    public final boolean isVrSearchSingleResultViewEnabled() {
        return (Boolean) vrSearchSingleResultViewEnabled.getValue();
    }

    public final boolean isUseNativeWelcome() {
        return (Boolean) useNativeWelcome.getValue();
    }

    /**
     * The config sets no locale, so loggers built with it keep their default locale.
     */
    @Nullable
    public final Locale getLocale() {
        return null;
    }

    static ConfigEntry createEntry(Object value) {
        // A non-fixed entry can be replaced by any later update, fixed or not.
        final ConfigEntry entry = new ConfigEntry(value, /* fixed= */ false);
        return entry;
    }

    private static ConfigEntry createFixedEntry(Object value) {
        // A fixed entry only yields to another fixed entry, so stored and fetched values, which
        // arrive as non-fixed entries, never replace it.
        return new ConfigEntry(value, /* fixed= */ true);
    }

    private static List<ConfigValue> collectConfigValues(GConfigManager manager) {
        List<ConfigValue> configValues = new ArrayList<>();

        // getDeclaredFields includes private and static fields but not inherited ones, and its
        // order is unspecified, so configValues has no reliable order.
        for (Field field : GConfigManager.class.getDeclaredFields()) {
            try {
                // Fields whose value is null or not a ConfigValue are skipped; an
                // IllegalAccessException is rethrown unchecked and aborts construction.
                Object value = field.get(manager);
                if (value instanceof ConfigValue) {
                    configValues.add((ConfigValue) value);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        return configValues;
    }

    static String prefixKey(final String key) {
        // String.valueOf turns a null key into the text null after the prefix.
        final String prefixed =
            String.valueOf(PREFIX) + String.valueOf(key);
        return prefixed;
    }
}
