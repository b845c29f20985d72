/*
 * On every click, calls resetMode on the PlaySearch's field a; that field must be non-null at
 * click time.
 */
package unnamed;

import android.view.View;

import com.google.android.play.search.PlaySearch;

public final class SearchClickListener implements View.OnClickListener {
    private final PlaySearch search;

    public SearchClickListener(PlaySearch search) {
        this.search = search;
    }

    public final void onClick(View view) {
        this.search.a.resetMode();
    }
}
