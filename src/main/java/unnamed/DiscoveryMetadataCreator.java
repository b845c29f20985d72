/*
 * Holds the context, package helper and launcher so that callers can turn each AppContent into
 * DiscoveryMetadata with one argument. It returns null whenever fromContent does, which happens
 * when no detail fields are set.
 */
package unnamed;

import android.content.Context;

public final class DiscoveryMetadataCreator
{
    private final Context context;

    private final PackageInfoHelper packageStatusProvider;
    private final VrLauncher intentResolver;

    public DiscoveryMetadataCreator(Context context, PackageInfoHelper packageStatusProvider, VrLauncher intentResolver) {

        this.context = context;
        this.packageStatusProvider = packageStatusProvider;
        this.intentResolver = intentResolver;
    }

    public final DiscoveryMetadata createMetadata(AppContent content) {

        return DiscoveryMetadata.fromContent(content, context, packageStatusProvider, intentResolver);
    }
}
