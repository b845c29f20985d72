/*
 * Tests views by whether their getTag value equals a fixed String tag.
 */
package unnamed;

import android.view.View;

public class TagMatcher {
    public final String tag;

    /**
     * Casts its argument, so any object that is not a View throws ClassCastException.
     */
    public boolean matches(Object obj) {
        return matches((View) obj);
    }

    public boolean matches(View view) {
        // tag must be non-null; a view with no tag gives false.
        return this.tag.equals(view.getTag());
    }

    public TagMatcher(String str) {
        this.tag = str;
    }
}
