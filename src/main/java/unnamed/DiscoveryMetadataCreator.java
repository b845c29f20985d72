package unnamed;

import android.content.Context;

public final class DiscoveryMetadataCreator
{
    private final Context context;

    private final EligibilityChecker packageStatusProvider;
    private final AppLauncher intentResolver;

    public DiscoveryMetadataCreator(Context context, EligibilityChecker packageStatusProvider, AppLauncher intentResolver) {

        this.context = context;
        this.packageStatusProvider = packageStatusProvider;
        this.intentResolver = intentResolver;
    }

    /**
     * Returns null when the card has none of the detail fields. Callers must handle that.
     */
    public final DiscoveryMetadata createMetadata(AppCardData content) {

        return DiscoveryMetadata.fromContent(content, context, packageStatusProvider, intentResolver);
    }
}
