/*
 * Holds the Activity that provider methods such as provideWindow read its window from.
 */
package unnamed;

import android.app.Activity;

public class ActivityModule2 {
    public final Activity activity;


    public ActivityModule2(android.app.Activity activity) {
        this.activity = activity;
    }

}
