/*
 * Concrete ActivityHelp that adds nothing and passes the Activity to its parent.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHelpImpl extends ActivityHelp
{
    public ActivityHelpImpl(Activity activity)
    {
        super(activity);
    }
}
