package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Resolves context and connectivity manager on each get() and passes the view provider on, so each
 * offline notice is requested when it is shown.
 */
public final class NetworkStatusCheckerProvider implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 connectivityProvider;
    private final Provider2 viewProvider;

    public NetworkStatusCheckerProvider(Provider2 contextProvider, Provider2 connectivityProvider, Provider2 viewProvider) {
        this.contextProvider = contextProvider;
        this.connectivityProvider = connectivityProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        return new NetworkStatusChecker((Context) this.contextProvider.get(), (ConnectivityManager) this.connectivityProvider.get(), this.viewProvider);
    }
}
