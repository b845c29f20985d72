/*
 * Setup step fragment for the account-check page: onCreateView inflates its layout without
 * attaching it to the container, and bindPage casts the component to CheckingAccountInfoComponent
 * and calls show().
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CheckingAccountInfoFragment extends BaseStepFragment {
    static {
        CheckingAccountInfoFragment.class.getSimpleName();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(2131034201, container, false);
    }

    /**
     * Any other component type throws ClassCastException.
     */
    @Override
    protected final void bindPage(FragmentComponent component) {
        ((CheckingAccountInfoComponent) component).show();
    }
}
