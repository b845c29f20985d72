/*
 * Factory that makes a new ActivityHelpImpl bound to the given Activity on each call.
 */
package unnamed;

import android.app.Activity;

public class ActivityHelpFactory
{
    public ActivityHelp createHelp(Activity activity)
    {
        return new ActivityHelpImpl(activity);
    }
}
