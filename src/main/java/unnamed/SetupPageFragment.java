/*
 * Setup step fragment for the general setup page: it inflates its layout without attaching it to
 * the container and shows the bound SetupPageComponent.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SetupPageFragment extends BaseStepFragment {
    static {
        SetupPageFragment.class.getSimpleName();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(2131034193, container, false);
    }

    /**
     * Any other component type throws ClassCastException.
     */
    @Override
    protected final void bindPage(FragmentComponent component) {
        ((SetupPageComponent) component).show();
    }
}
