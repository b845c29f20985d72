/*
 * Builds a new AccountClientFactory on every get() from the module's activity, appResources,
 * settings and lifecycleDispatcher, a fresh AuthTokenProvider and the string store_logs; the null
 * check after new always passes.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreLogsFactory implements Provider {
    private final AppModule2 module;

    public StoreLogsFactory(AppModule2 sninstance) {
        this.module = sninstance;
    }

    @Override
    public final Object get() {
        return provideStoreLogs(module);
    }

    public static AccountClientFactory provideStoreLogs(AppModule2 buildClient) {
        return Preconditions.checkNotNull(new AccountClientFactory(buildClient.activity, buildClient.appResources, buildClient.settings, buildClient.lifecycleDispatcher, new AuthTokenProvider(), "store_logs"), "Cannot return null from a non-@Nullable @Provides method");
    }
}
