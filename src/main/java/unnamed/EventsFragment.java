/*
 * Screen that lists stored events with a type filter spinner, swipe-to-refresh and a menu for
 * refresh, delete all and exit. Every load goes through loader id 0: initLoader when the view is
 * built, restartLoader from onRefresh, and onLoadFinished hands each cursor to the adapter. dbLock
 * is shared with EventsCursorLoader and LoaderCursorWrapper so that querying, deleting and closing
 * the database happen one at a time across the UI and loader threads.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

public final class EventsFragment extends Fragment implements LoaderManager.LoaderCallbacks, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Columns the loader asks for; the adapter reads the ones it shows by name.
     */
    public static final String[] PROJECTION = new String[]{"name", "message", "type", "data", "created_at"};
    public Spinner typeSpinner;
    public SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    public EventsDatabaseHelper databaseHelper;
    public final Object dbLock = new Object();
    private EventsAdapter eventsAdapter;

    public EventsFragment() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the options menu callbacks below are not called.
        this.setHasOptionsMenu(true);
        // One helper per fragment instance, shared by the loader and the delete action.
        this.databaseHelper = new EventsDatabaseHelper(this.getActivity());
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_main, container, false);
        ArrayList<String> types = new ArrayList<>();
        // Entry 0 is the all-types choice, followed by EventType labels in ordinal order, so
        // spinner position p stands for type p - 1.
        types.add(this.getString(R.string.all_types));
        EventType[] types2 = EventType.values();
        for (EventType t : types2) {
            types.add(t.toString());
        }
        this.typeSpinner = (Spinner) view.findViewById(R.id.type_spinner);
        ArrayAdapter adapter = new ArrayAdapter(this.getActivity(), android.R.layout.simple_spinner_item, types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.typeSpinner.setAdapter(adapter);
        this.typeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        this.recyclerView = (RecyclerView) view.findViewById(R.id.list);
        this.eventsAdapter = new EventsAdapter(this.getActivity());
        this.recyclerView.setAdapter(this.eventsAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.recyclerView.addItemDecoration(new DividerDecoration(this.getContext(), R.drawable.divider));
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        this.swipeRefresh.setOnRefreshListener(this);
        // Id 0 is the only loader; initLoader reuses one that already exists, and onRefresh
        // restarts the same id.
        this.getLoaderManager().initLoader(0, Bundle.EMPTY, this);
        return view;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.activity_main, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // Posted to the view's queue, so the indicator is turned on and the reload started on
            // a later pass of the UI thread.
            this.swipeRefresh.post(new RefreshRunnable(this));
            return true;
        }
        if (item.getItemId() == R.id.action_delete) {
            // Deleting under dbLock keeps it from overlapping a loader query or a cursor closing
            // its database; the finally block closes the database even if delete throws.
            Object object = this.dbLock;
            synchronized (object) {
                SQLiteDatabase db = this.databaseHelper.getWritableDatabase();
                try {
                    db.delete("PRIMES_EVENTS", null, null);
                }
                finally {
                    db.close();
                }
            }
            // Reloads the now empty list; the loader keeps owning the cursors it delivers.
            this.onRefresh();
            return true;
        }
        if (item.getItemId() == R.id.action_exit) {
            // Exit finishes the host activity.
            this.getActivity().finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final Loader onCreateLoader(int id, Bundle args) {
        // Id and args are ignored since there is only one kind of loader.
        return new EventsCursorLoader(this, this.getActivity());
    }

    public final void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        this.eventsAdapter.swapCursor(cursor);
        // Ends the refresh indicator, whether a swipe or RefreshRunnable turned it on.
        this.swipeRefresh.setRefreshing(false);
    }

    public final void onLoaderReset(Loader loader) {
        // Passing null makes swapCursor close the old cursor and empties the list.
        this.eventsAdapter.swapCursor(null);
        this.swipeRefresh.setRefreshing(false);
    }

    public final void onRefresh() {
        // Restarting drops the current load and queries again with the spinner's current position.
        this.getLoaderManager().restartLoader(0, Bundle.EMPTY, this);
    }
}
