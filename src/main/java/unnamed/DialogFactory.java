/*
 * Shows a dialog whose title is a fixed string resource, taking a fresh builder from the injected
 * provider on every call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.VisibleForTesting;

import javax.inject.Provider;

@VisibleForTesting(otherwise = 3)
public final class DialogFactory {
    private static final String TAG = DialogFactory.class.getSimpleName();
    private final Provider dialogBuilderProvider;
    private final Resources resources;

    DialogFactory(Context context, Provider provider2) {
        // Resources are read once here and reused for each dialog.
        this.resources = context.getResources();
        this.dialogBuilderProvider = provider2;
    }

    /**
     * The builder is shown first, then returned to the caller as a HasRoot.
     */
    final HasRoot createDialog() {
        DialogBuilder dialogBuilder = (DialogBuilder) this.dialogBuilderProvider.get();
        dialogBuilder.setTitle(this.resources.getString(2131886264));
        dialogBuilder.show();
        return dialogBuilder;
    }
}
