/*
 * Holds the progress and content views of the updates screen in final fields. The constructor
 * stores them as given, without null checks.
 */
package unnamed;

import android.view.View;

/**
 * The two views of the updates settings screen that a preference sync switches between: the
 * progress shown while it runs and the content shown once it ends.
 */
public final class UpdatesViewHolder {
    public final View progressView;
    public final View contentView;

    public UpdatesViewHolder(View progressView, View contentView) {
        this.progressView = progressView;
        this.contentView = contentView;
    }
}
