/*
 * Holds the guide-collections root entity, a fresh CallbackRegistry and, when the guide collection
 * page flag is on, a LoggingNode that getNode returns. The node is built from a RequestBuilder
 * request, a client for the account that is current at construction, and a Handler on the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

public final class GuideCollectionsHolder implements NodeHolder, RootEntityHolder {
    public final EntityRegistryApi registry;
    public final Entity entity;
    public LoggingNode loggingNode;
    public final CallbackRegistry callbackRegistry;

    public GuideCollectionsHolder(EntityRegistryApi lullabyApi,
                                  AccountClientFactory accountClientFactory,
                                  AccountProvider sharedDataPrefs,
                                  GConfigManager appState) {
        this.registry = lullabyApi;
        this.callbackRegistry = new CallbackRegistry();
        this.entity = this.registry.getEntity("guide-collections");
        // The flag is read only once. When it is off, loggingNode stays null and getNode returns
        // null, and turning the flag on later does not create the node.
        if ((Boolean) appState.guideCollectionPageEnabled.getValue()) {
            RequestBuilder clearcutEventBuilder = new RequestBuilder(1000);
            ListItem listItem = clearcutEventBuilder.build();
            this.loggingNode = new LoggingNode(listItem,
                    accountClientFactory.getClient(sharedDataPrefs.getCurrentAccount()),
                    new Handler(Looper.getMainLooper()), appState, LoggingContext.create());
        }
    }

    @Override
    public final Entity getRootEntity() {
        return this.entity;
    }

    @Override
    @Nullable
    public final TreeNode getNode() {
        return this.loggingNode;
    }
}
