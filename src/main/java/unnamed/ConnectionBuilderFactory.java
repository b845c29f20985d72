/*
 * Factory that makes a new ConnectionBuilderImpl for the given Context on each call.
 */
package unnamed;

import android.content.Context;

public class ConnectionBuilderFactory
{
    public ConnectionBuilder createBuilder(Context context)
    {
        return new ConnectionBuilderImpl(context);
    }
}
