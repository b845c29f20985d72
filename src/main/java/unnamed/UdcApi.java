/*
 * Static holder for an Api descriptor named "Udc.API", built from a client builder and default
 * options, plus a shared ApiImpl instance.
 */
package unnamed;

public final class UdcApi {
    private static final ApiOptions2 defaultOptions = new ApiOptions2();
    private static final ClientBuilder clientBuilder = new ClientBuilderImpl();
    /**
     * The options and builder fields are declared above this one, so static initialization sets
     * them before API reads them.
     */
    public static final Api API = new Api("Udc.API", clientBuilder, defaultOptions);
    public static final ApiInterface API_IMPL = new ApiImpl();
}
