/*
 * The options are cast to PeopleApiOptions, and PeopleClientImpl is created from the context,
 * looper, settings and both listeners, with true as its third argument.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class PeopleClientFactory extends ClientBuilder {
    @Override
    public final Client createClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // Options must be PeopleApiOptions or null. Any other type throws ClassCastException.
        PeopleApiOptions apiOptions = (PeopleApiOptions) options;
        return new PeopleClientImpl(context, looper, true, settings, callbacks, failedListener);
    }
}
