/*
 * When run, resets the search state's mode only if field a is set and the search view holds no
 * focus at that moment.
 */
package unnamed;

import com.google.android.play.search.PlaySearch;

public final class SearchFocusRunnable implements Runnable {
    private final PlaySearch search;

    public SearchFocusRunnable(PlaySearch search) {
        this.search = search;
    }

    public final void run() {
        if (this.search.a != null && !this.search.hasFocus()) {
            this.search.a.resetMode();
        }
    }
}
