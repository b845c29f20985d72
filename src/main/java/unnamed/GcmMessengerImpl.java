/*
 * GcmMessenger whose sender name is the fixed string "GCM".
 */
package unnamed;

import android.content.Context;

public final class GcmMessengerImpl extends GcmMessenger
{
    @Override
    public final String getSenderName()
    {
        return "GCM";
    }

    public GcmMessengerImpl(Context context)
    {
        super(context);
    }
}
