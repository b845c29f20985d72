/*
 * Picks the discovery endpoint. When flags report production the result is always PROD. Otherwise
 * it reads the name stored under the global ENDPOINT_ENV_PREF_KEY preference, defaulting to PROD's
 * enum name, and parses it with DiscoveryEndpoint.parse.
 */
package unnamed;

public class EnvironmentResolver
{
    private static final String TAG = EnvironmentResolver.class.getSimpleName();
    private final AccountProvider prefs;
    private final ChannelState flags;

    public EnvironmentResolver(AccountProvider prefs, ChannelState flags) {

        this.prefs = prefs;
        this.flags = flags;
    }

    public final DiscoveryEndpoint getEnvironment() {

        if (flags.isProduction())
            return DiscoveryEndpoint.PROD;
        else
        {
            AccountProvider sharedPrefs = prefs;
            String key = DiscoveryEndpoint.PROD.name();
            String endpoint = sharedPrefs.getString("ENDPOINT_ENV_PREF_KEY", PrefScope.GLOBAL, key);

            return DiscoveryEndpoint.parse(endpoint);
        }
    }
}
