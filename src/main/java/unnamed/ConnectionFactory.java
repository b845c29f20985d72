/*
 * Tracker that opens a TrackerConnectionImpl for a URL, using a RequestConfig with a client
 * listener and request cache bound to the given context and the default executor.
 */
package unnamed;

import android.content.Context;

public final class ConnectionFactory extends Tracker
{
    @Override
    public final TrackerConnection createConnection(Context context, String url)
    {
        RequestConfig requestConfig = new RequestConfig(context, -1, url, null, null, true,
                ClientListener.create(context), ExecutorHolder.DEFAULT, null, new RequestCache(context));
        return new TrackerConnectionImpl(requestConfig, (byte) 0);
    }
}
