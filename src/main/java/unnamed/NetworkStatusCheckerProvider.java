/*
 * Injection provider that creates a new NetworkStatusChecker on every get call. It resolves the
 * context and ConnectivityManager at that moment and passes the view provider on unresolved, so
 * each notice is fetched fresh.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

public final class NetworkStatusCheckerProvider implements Provider {
    private final Provider contextProvider;
    private final Provider connectivityProvider;
    private final Provider viewProvider;

    public NetworkStatusCheckerProvider(Provider contextProvider, Provider connectivityProvider, Provider viewProvider) {
        this.contextProvider = contextProvider;
        this.connectivityProvider = connectivityProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        return new NetworkStatusChecker((Context) this.contextProvider.get(), (ConnectivityManager) this.connectivityProvider.get(), this.viewProvider);
    }
}
