/*
 * Supplies the client builder registered in SignInClients for "SignIn.INTERNAL_API". createClient
 * casts its options to ClientOptionsHolder and then throws NoSuchMethodError, so no client is
 * returned.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class InternalClientFactory extends ClientBuilder {
    @Override
    public final Client createClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        ClientOptionsHolder holder = (ClientOptionsHolder) options;
        throw new NoSuchMethodError();
    }
}
