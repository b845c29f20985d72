/*
 * Keeps the search mode and query and fans changes out to registered listeners. setMode and
 * setQuery store a new value and notify only when it differs, resetMode returns to defaultMode,
 * and the two notify methods resend the current query without changing it. The listener list is a
 * plain, unsynchronized ArrayList.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Holds mode and query and notifies listeners. Each loop runs from the end, so a listener can
 * remove itself mid-callback without another being skipped.
 */
public final class SearchStateModel {
    public View.OnClickListener clickListener;
    /**
     * mode starts at 0 while defaultMode is 1, so isDefaultMode() is false until a mode is set.
     */
    private int defaultMode = 1;
    /**
     * Duplicates are allowed, so a listener added twice is told twice, and removeListener drops
     * only its first occurrence.
     */
    public final ArrayList<SearchStateListener> listeners = new ArrayList();
    public int mode;
    /**
     * Starts empty rather than null, so the equals call in setQuery has a receiver from the start.
     */
    public String query = "";

    public final void addListener(SearchStateListener searchStateListener) {
        this.listeners.add(searchStateListener);
    }

    public final void removeListener(SearchStateListener searchStateListener) {
        this.listeners.remove(searchStateListener);
    }

    public final boolean isDefaultMode() {
        return this.mode == this.defaultMode;
    }

    /**
     * For example, on a new model resetMode calls setMode(1); mode changes from 0 to 1, so every
     * listener is notified.
     */
    public final void resetMode() {
        setMode(this.defaultMode);
    }

    public final void setMode(int i) {
        // Setting the current mode again is a no-op, so listeners hear only real changes.
        if (this.mode != i) {
            this.mode = i;
            for (int size = this.listeners.size() - 1; size >= 0; size--) {
                ((SearchStateListener) this.listeners.get(size)).onModeChanged(i);
            }
        }
    }

    /**
     * Unlike setQuery, this always notifies, even when the query has not changed.
     */
    public final void notifyQueryChanged() {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            ((SearchStateListener) this.listeners.get(size)).onQueryTextChanged(this.query);
        }
    }

    public final void setQuery(String str, boolean z) {
        // An unchanged query skips notification. z is passed through to onQueryTextSet.
        if (!this.query.equals(str)) {
            this.query = str;
            notifyQueryListeners(z);
        }
    }

    public final void notifyQueryListeners(boolean z) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            ((SearchStateListener) this.listeners.get(size)).onQueryTextSet(this.query, z);
        }
    }
}
