/*
 * Setup step fragment for the updates page: it inflates its layout without attaching it to the
 * container and shows the bound DaydreamUpdatesComponent.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DaydreamUpdatesFragment extends BaseStepFragment {
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(2131034206, viewGroup, false);
    }

    /**
     * Any other component type throws ClassCastException.
     */
    @Override
    protected final void bindPage(FragmentComponent fragmentComponent) {
        ((DaydreamUpdatesComponent) fragmentComponent).show();
    }
}
