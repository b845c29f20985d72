/*
 * Popup page that shows the store card for two entities and coordinates the back stack with that
 * card. The dismissing flag, set in onStart, picks the flow: a back press while it is set stores
 * the callback and hides the account switcher, and the later onClose, finding it cleared,
 * completes the deferred back navigation. An onClose while it is still set clears it and pops this
 * page if it is on top. pushToStack does nothing once the flag is set.
 */
package unnamed;

import com.google.android.apps.vr.home.R;

import android.support.annotation.Nullable;

final class PopupScreen extends Page implements PopupCallbacks{
    private final PopupController factory;
    public final InteractionController store;
    @Nullable
    private EntityEventCallback pendingResult = null;
    private boolean dismissing = false;

    @Override
    public final boolean isPopup() {
        return true;
    }

    @Override
    public final PageCreator getCreator() {
        return (PageCreator)this.factory;
    }

    @Override
    public final void pushToStack() {
        if (!this.dismissing) {
            ((PageNavigator)this.factory.backStack).push((Page)this, 0);
        }

    }

    @Override
    public final void onStart() {
        ((BackButton)this.factory.stateStore).setText(this.factory.resources.getString(R.string.found_on_the_store));
        // The flag is cleared by whichever comes first, a back press or a close, and that choice
        // decides which branch the other one takes.
        this.dismissing = true;
    }

    @Override
    public final void onNavigateBack(EntityEventCallback callback) {
        if (this.dismissing) {
            // The callback is held until onClose, which passes it to the base back navigation
            // after the account switcher has been told to hide.
            this.pendingResult = callback;
            this.store.card.hideAccountSwitcher();
            this.dismissing = false;
        } else {
            super.onNavigateBack(callback);
        }

    }

    @Override
    public final void onClose() {
        if (this.dismissing) {
            this.dismissing = false;
            PageNavigator backStack = this.factory.backStack;
            // Pops only when this page is on top, so a close that comes after another page was
            // pushed leaves the stack alone.
            if (!(backStack.stack.empty()) && this == backStack.stack.peek()) {
                backStack.pop(0, null);
            }

        } else {
            EntityEventCallback pendingResult = this.pendingResult;
            if (pendingResult != null) {
                super.onNavigateBack(pendingResult);
                // Cleared after use so a second onClose cannot navigate back twice.
                this.pendingResult = null;
            }

        }
    }

    PopupScreen(PopupController factory, Entity entity, Entity secondEntity, @Nullable FailureCallback failureCallback,
                LaunchIntentAction launchAction) {
        super();
        this.factory = factory;
        this.store = (InteractionController) factory.storeProvider.get();
        // The store card is shown as soon as the page is built, at the small icon size, with this
        // page passed as its PopupCallbacks.
        int iconSize = StoreTextureSizes.smallIconSize.getSize();
        this.store.card.show(entity, secondEntity, "store/", iconSize, failureCallback, launchAction, (PopupCallbacks) this);
    }
}
