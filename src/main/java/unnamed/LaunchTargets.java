/*
 * Reads seven numeric limits and the promo-card flag from GConfigManager once, when the object is
 * constructed, and then builds CollectionRequest messages from them. Device requests and named
 * requests both set type 2 and share the kind and feature lists built below. Account collection
 * requests need only a title.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds requests for server collections.
 */
public final class LaunchTargets {
    public final int appId;
    private final int deviceId;
    public final int primaryKind;
    public final int secondaryKind;
    public final int tertiaryKind;
    private final int sourceId;
    private final int fallbackId;
    private final boolean verboseLogging;

    public LaunchTargets(GConfigManager config) {

        // Settings
        this.appId = (int) (long) (Long) config.maxNumChildrenPerGuideCollection.getValue();
        // Each config value is a Long that is narrowed to int, so only its low 32 bits are kept.
        this.deviceId = (int) (long) (Long) config.maxNumGuideCollections.getValue();
        this.primaryKind = (int) (long) (Long) config.vrMaxFeaturedClusterSize.getValue();
        this.secondaryKind = (int) (long) (Long) config.maxNumFeaturedAppsChildCollectionChildren.getValue();
        this.tertiaryKind = (int) (long) (Long) config.maxNumFeaturedAppsCollection.getValue();
        this.sourceId = (int) (long) (Long) config.paginationResultsMax.getValue();
        this.fallbackId = (int) (long) (Long) config.maxNumDiscoveryWindow.getValue();
        // This flag is the promo-card setting, and it adds extra entries to both lists built
        // below.
        this.verboseLogging = config.isPromoCardEnabled();
    }

    public CollectionRequest buildDeviceRequest() {
        CollectionRequest rpc = new CollectionRequest();
        rpc.type = 2;
        rpc.deviceSpec = new DeviceSpec();
        // The device id comes from the guide-collection count, and the record type from the
        // per-collection child count.
        rpc.deviceSpec.deviceId = this.deviceId;
        rpc.deviceSpec.recordParams = new StringValue();
        rpc.deviceSpec.recordParams.type = this.appId;
        rpc.deviceSpec.types = buildTypeList();
        rpc.deviceSpec.features = buildFeatureList();
        return rpc;
    }

    /**
     * @param name - the name placed in the request
     * @param data - optional bytes; when present they are sent with the source id,
     *             otherwise the fallback id is sent
     * @return server collections request
     */
    public CollectionRequest buildNamedRequest(String name, @Nullable byte[] data) {
        CollectionRequest rpc = new CollectionRequest();
        rpc.type = 2;
        rpc.namedSpec = new NamedSpec();
        rpc.namedSpec.name = name;
        rpc.namedSpec.types = buildTypeList();
        rpc.namedSpec.features = buildFeatureList();
        rpc.namedSpec.recordParams = new StringValue();
        // Any non-null array counts as present, including an empty one; it selects sourceId, which
        // comes from the pagination maximum.
        if (data != null) {
            rpc.namedSpec.recordParams.data = data;
            rpc.namedSpec.recordParams.type = this.sourceId;
        }
        else {
            // Without data, the type falls back to the discovery-window limit.
            rpc.namedSpec.recordParams.type = this.fallbackId;
        }
        return rpc;
    }

    /**
     * Static because it reads no configuration.
     */
    public static AccountCollectionRequest buildAccountCollectionRequest(String title) {
        AccountCollectionRequest req = new AccountCollectionRequest();
        req.title = title;
        return req;
    }

    private int[] buildTypeList() {
        ArrayList<Integer> kinds = new ArrayList<>();
        // Fixed order. With promo cards enabled, one more kind is appended at the end.
        Collections.addAll(kinds, new Integer[]{3, 1, 2});
        // For example, the list is [3, 1, 2, 4] when promo cards are enabled and [3, 1, 2] when
        // they are not.
        if (this.verboseLogging) {
            kinds.add(4);
        }
        return ExecutorHelper.toIntArray(kinds);
    }

    private int[] buildFeatureList() {
        ArrayList<Integer> kinds = new ArrayList<>();
        kinds.add(1);
        kinds.add(2);
        if (verboseLogging) {
            // For example, the list is [1, 2, 8] when promo cards are enabled and [1, 2] when they
            // are not.
            kinds.add(8);
        }
        return ExecutorHelper.toIntArray(kinds);
    }
}
