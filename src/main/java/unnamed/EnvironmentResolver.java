package unnamed;

public class EnvironmentResolver
{
    private static final String TAG = EnvironmentResolver.class.getSimpleName();
    private final SharedDataPrefs prefs;
    private final ChannelState flags;

    public EnvironmentResolver(SharedDataPrefs prefs, ChannelState flags) {

        this.prefs = prefs;
        this.flags = flags;
    }

    /**
     * Production always gets PROD. Otherwise the global ENDPOINT_ENV_PREF_KEY preference is
     * parsed, defaulting to PROD's name when unset.
     */
    public final Environment2 getEnvironment() {

        if (flags.isProduction())
            return Environment2.PROD;
        else
        {
            SharedDataPrefs sharedPrefs = prefs;
            String key = Environment2.PROD.name();
            String endpoint = sharedPrefs.getString("ENDPOINT_ENV_PREF_KEY", PrefScope.GLOBAL, key);

            return Environment2.parse(endpoint);
        }
    }
}
