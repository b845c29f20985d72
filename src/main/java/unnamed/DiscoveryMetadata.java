/*
 * Turns an AppContent into what a discovery card needs: the target package, the action to offer,
 * and the title, subtitle and accessibility text. fromContent picks one of three private
 * constructors by which detail fields are set, and each maps its source into the main constructor,
 * which calls computeAction last. computeAction asks the package helper for install state and the
 * launcher for a launch intent, then chooses one of six cases. It is public and overwrites the
 * mutable fields, so calling it again recomputes them from the current install state.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class DiscoveryMetadata
{
    private static final String TAG = DiscoveryMetadata.class.getSimpleName();

    /**
     * Backing lists for isInstallOrUpdate and isOpenAction; a null action is in neither, so both
     * return false for it.
     */
    private static final List INSTALL_ACTIONS = Arrays.asList(new DiscoveryAction[] {
            DiscoveryAction.INSTALL_APP, DiscoveryAction.UPDATE_APP
    });

    private static final List OPEN_ACTIONS = Arrays.asList(new DiscoveryAction[] {
            DiscoveryAction.OPEN_APP, DiscoveryAction.OPEN_APP_LINK
    });

    public final DocumentInfo content;
    public final String packageName;
    public final byte[] payload;

    /**
     * Zero when the source gave no minimum; needsUpdate compares the installed version against it.
     */
    public final int requiredVersionCode;

    public ComponentAlignment userAction = ComponentAlignment.UNKNOWN_USER_ACTION;

    public DiscoveryAction action;
    public String titleText;
    public String subtitleText;
    public String contentDescription;
    public boolean isAppAvailable;
    public boolean needsUpdate;
    /**
     * Not final because the open-without-update case clears it. It is passed to the launcher as
     * the link, and a non-empty value selects OPEN_APP_LINK over OPEN_APP.
     */
    public String updateVersion;

    private final PackageInfoHelper packageStatusProvider;
    private final VrLauncher intentResolver;

    private final Context context;

    private final String appTitle;
    private final String customText;
    public final String playUrl;

    /**
     * Tries three sources in order: detail with document, then document alone, then
     * detailsInfo. If none is present it logs and returns null.
     */
    static DiscoveryMetadata fromContent(AppContent content, Context context,
            PackageInfoHelper packageStatusProvider, VrLauncher intentResolver)
    {
        if (hasDetailAndContent(content))
        {
            return new DiscoveryMetadata(content.detail, content.details,
                    content.payload, context, packageStatusProvider, intentResolver);
        }

        // Here document wins only when detailsInfo is absent. If both are set without
        // detail, the detailsInfo branch below is used.
        boolean hadAppDetailsButNotLinkedContent = content.details != null
                && !hasDetailAndContent(content) && !hasLinkedContent(content);

        if (hadAppDetailsButNotLinkedContent)
        {
            return new DiscoveryMetadata(content.details,
                    content.payload, context, packageStatusProvider, intentResolver);
        }

        if (hasLinkedContent(content))
        {
            return new DiscoveryMetadata(content.detailsInfo,
                    content.payload, context, packageStatusProvider, intentResolver);
        }

        Log.e(TAG, "Failed to create DiscoveryMetadata because the Content has no Detail fields populated.");

        return null;
    }

    private DiscoveryMetadata(ContentDetail content, DocumentInfo appDetails, byte[] payload,
            Context context, PackageInfoHelper packageStatusProvider, VrLauncher intentResolver)
    {
        // Fields map by position: the document's region becomes packageName and its referrer
        // becomes appTitle; the detail's title becomes customText and its link becomes
        // updateVersion.
        this(appDetails, appDetails.region, appDetails.referrer, content.title,
                content.playUrl, content.link, content.requiredVersionCode, payload, context,
                packageStatusProvider, intentResolver);
    }

    private DiscoveryMetadata(DocumentInfo appDetails, byte[] payload, Context context,
            PackageInfoHelper packageStatusProvider, VrLauncher intentResolver)
    {
        // With no detail, customText, updateVersion and the minimum version are all null, so
        // OPEN_APP_LINK is never chosen for this source; the document's category becomes playUrl.
        this(appDetails, appDetails.region, appDetails.referrer, null,
                appDetails.category, null, null, payload, context, packageStatusProvider, intentResolver);
    }

    private DiscoveryMetadata(DetailsInfo detailsInfo, byte[] payload, Context context,
            PackageInfoHelper packageStatusProvider, VrLauncher intentResolver)
    {
        // content is null here, so computeAction passes a null rank, treats the item as not paid
        // and finds no section label; if the fixed package is missing, the buy case applies with
        // the no-author strings.
        this(null, "com.google.android.apps.youtube.vr", context.getResources().getString(R.string.youtube_application_name),
                null, "https://play.google.com/store/apps/details?id=com.google.android.apps.youtube.vr", detailsInfo.url,
                null, payload, context, packageStatusProvider, intentResolver);
    }

    private DiscoveryMetadata(DocumentInfo content, String packageName, String appTitle,
            String customText, String playUrl, String updateVersion, Integer requiredVersionCode,
            byte[] payload, Context context, PackageInfoHelper packageStatusProvider, VrLauncher intentResolver)
    {
        this.content = content;
        this.packageName = ExecutorHelper.checkNotNull(packageName);
        this.appTitle = appTitle;
        this.customText = customText;
        this.playUrl = playUrl;
        this.updateVersion = updateVersion;
        this.requiredVersionCode = (requiredVersionCode == null ? 0 : requiredVersionCode);
        this.payload = payload;
        // Keeps the application context, so the metadata holds no reference to the caller's
        // Activity.
        this.context = context.getApplicationContext();
        this.packageStatusProvider = packageStatusProvider;
        this.intentResolver = intentResolver;

        // Runs after every field it reads is assigned, so action, the texts, isAppAvailable and
        // needsUpdate are all set when construction returns.
        computeAction();
    }

    public final void computeAction()
    {
        InstallStatus installStatus = packageStatusProvider.getInstallStatusForPackage(packageName,
                content == null ? null : content.rank);

        // True only when pageCount is exactly 2; a null pageCount or null content counts as not
        // paid.
        boolean isPaidContent = content != null && Integer.valueOf(2).equals(content.pageCount);

        boolean isInstalled = installStatus.isInstalled();
        boolean hasUpdateVersion = !TextUtils.isEmpty(updateVersion);

        // A null launch intent also forces needsUpdate below, even when the installed version is
        // high enough.
        this.isAppAvailable = intentResolver.createLaunchIntent(packageName, null, updateVersion) != null;

        // Example: installed version 5 with requiredVersionCode 7 gives true; with 7 installed and
        // a launch intent available it is false.
        this.needsUpdate = installStatus.getInstalledVersion() < requiredVersionCode || !isAppAvailable;

        // The six flags cover every combination of isInstalled, isPaidContent, needsUpdate,
        // isUpgrade and hasUpdateVersion, and no two can be true together, so exactly one branch
        // below runs.
        boolean showBuyButton = !isInstalled && !isPaidContent;
        boolean showInstallButton = !isInstalled && isPaidContent;
        boolean showUpdateButton = isInstalled && needsUpdate && installStatus.isUpgrade();
        boolean showOpenUpdateButton = isInstalled && needsUpdate && !installStatus.isUpgrade();
        boolean showOpenLinkButton = isInstalled && !needsUpdate && hasUpdateVersion;
        boolean showOpenButton = isInstalled && !needsUpdate && !hasUpdateVersion;

        Resources res = context.getResources();

        if (showBuyButton)
        {
            action = DiscoveryAction.INSTALL_APP;
            userAction = ComponentAlignment.BUY;

            // The first section's label fills the author strings; when it is empty, the generic
            // install title and price strings are used.
            String author = getFirstDetailText(content);

            titleText = !TextUtils.isEmpty(author)
                    ? res.getString(R.string.discovery_card_install_buy_author, author) :
                    res.getString(R.string.discovery_card_install, appTitle);

            subtitleText = !TextUtils.isEmpty(author) ? res.getString(
                    R.string.discovery_card_card_price_by_author, author) :
                    res.getString(R.string.discovery_card_card_price);

            contentDescription = appTitle;
        }

        else if (showInstallButton)
        {
            action = DiscoveryAction.INSTALL_APP;
            userAction = ComponentAlignment.INSTALL;

            titleText = res.getString(R.string.discovery_card_install, appTitle);
            // Here the section label only selects which rating string is shown; it is not inserted
            // into the text.
            subtitleText = !TextUtils.isEmpty(getFirstDetailText(content)) ?
                    res.getString(R.string.discovery_card_rating) :
                    res.getString(R.string.discovery_card_rating_no_price);

            contentDescription = appTitle;
        }

        else if (showUpdateButton)
        {
            action = DiscoveryAction.UPDATE_APP;
            userAction = ComponentAlignment.UPDATE;

            titleText = res.getString(R.string.discovery_card_update_new_version, appTitle);
            subtitleText = res.getString(R.string.discovery_card_card_rating);
            contentDescription = titleText;
        }

        else if (showOpenUpdateButton)
        {
            // Installed but below the required version or without a launch intent, and the helper
            // reports no upgrade, so the card offers Open and drops the link; a later
            // computeAction call then sees no updateVersion.
            Log.e(TAG, String.format("Required version %d for %s but no update available", requiredVersionCode, packageName));

            action = DiscoveryAction.OPEN_APP;
            userAction = ComponentAlignment.OPEN;

            titleText = res.getString(R.string.discovery_card_open, appTitle);
            subtitleText = res.getString(R.string.discovery_card_rating_no_update);
            contentDescription = titleText;
            updateVersion = null;
        }

        else if (showOpenLinkButton)
        {
            action = DiscoveryAction.OPEN_APP_LINK;
            userAction = ComponentAlignment.OPEN;

            // customText replaces the formatted title only in the two open cases.
            titleText = !TextUtils.isEmpty(customText) ? customText :
                    res.getString(R.string.discovery_card_open_link, appTitle);

            subtitleText = res.getString(R.string.discovery_card_rating_no_update);
            contentDescription = titleText;
        }

        else if (showOpenButton)
        {
            action = DiscoveryAction.OPEN_APP;
            userAction = ComponentAlignment.OPEN;

            titleText = !TextUtils.isEmpty(customText) ? customText :
                    res.getString(R.string.discovery_card_open, appTitle);

            subtitleText = res.getString(R.string.discovery_card_rating_no_update);

            contentDescription = titleText;
        }

        else
        {
            userAction = ComponentAlignment.UNKNOWN_USER_ACTION;
            action = null;
            titleText = null;
            subtitleText = null;
            contentDescription = null;
        }
    }

    public final boolean isInstallOrUpdate()
    {
        return INSTALL_ACTIONS.contains(action);
    }

    public final boolean isOpenAction()
    {
        return OPEN_ACTIONS.contains(action);
    }

    private static String getFirstDetailText(DocumentInfo content)
    {
        // Returns null, without throwing, when content, its sections array or the first entry is
        // missing, or when the array is empty.
        return ((content != null) && (content.sections != null) && (content.sections.length > 0)
                && (content.sections[0] != null)) ? content.sections[0].label : null;
    }

    private static boolean hasDetailAndContent(AppContent content)
    {
        return content.detail != null && content.details != null;
    }

    private static boolean hasLinkedContent(AppContent content) {
        return content.detailsInfo != null;
    }
}
