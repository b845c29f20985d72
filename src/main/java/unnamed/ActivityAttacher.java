/*
 * Single callback through which a component gets hold of the main activity.
 */
package unnamed;

import com.google.android.apps.vr.home.app.MainActivity;

public interface ActivityAttacher {
    void attach(MainActivity mainActivity);
}
