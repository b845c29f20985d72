/*
 * Defines the sign-in API objects in static fields. "SignIn.API" pairs PeopleClientFactory with a
 * key. The static block also builds "profile" and "email" scopes and an internal API backed by
 * InternalClientFactory.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignInClients {
    public final static ClientBuilder apiClientFactory = new PeopleClientFactory();
    private final static ApiOptions2 apiClientKey = new ApiOptions2();
    /**
     * Static fields initialize in textual order, so apiClientFactory and apiClientKey are already
     * set when this Api is built.
     */
    public final static Api signInApi = new Api("SignIn.API", apiClientFactory, apiClientKey);
    private final static ClientBuilder internalClientFactory = new InternalClientFactory();
    private final static ApiOptions2 internalClientKey = new ApiOptions2();

    static {
        new Scope("profile");
        new Scope("email");
        // internalClientFactory and internalClientKey are declared above this block, so both are
        // set before the Api is built.
        new Api("SignIn.INTERNAL_API", internalClientFactory, internalClientKey);
    }
}
