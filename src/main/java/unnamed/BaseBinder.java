/*
 * Base for binders that fill a view from an AppContent. bind delegates to onBind, whose boolean
 * reports whether the view was filled.
 */
package unnamed;

public abstract class BaseBinder {
    BaseBinder() {
    }

    public boolean bind(Object target, AppContent content) {
        return this.onBind(target, content);
    }

    protected abstract boolean onBind(Object target, AppContent content);

    private static final String TAG = BaseBinder.class.getSimpleName();
}
