/*
 * Drag callback that refuses every drag, so an app bar using it cannot be dragged by touch.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;

public final class NoDragCallback extends android.support.design.widget.AppBarLayout.Behavior.DragCallback {
    @Override
    public final boolean canDrag(@NonNull AppBarLayout appBarLayout) {
        return false;
    }
}
