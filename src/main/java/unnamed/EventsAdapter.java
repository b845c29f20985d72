/*
 * RecyclerView adapter showing one row per cursor row with name, message and creation time;
 * EventsFragment hands each loaded cursor in through swapCursor, and with no cursor the list is
 * empty.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class EventsAdapter extends RecyclerView.Adapter {
    /**
     * "H:mm" is a 24-hour clock with no leading zero on the hour, as in 9:05 or 14:30; no date is
     * shown.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("H:mm", Locale.US);

    private Cursor cursor;
    private Context context;

    public EventsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.cursor == null ? 0 : this.cursor.getCount();
    }

    @Override
    public final int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final void swapCursor(Cursor cursor) {
        // Swapping in the same cursor does nothing, so the cursor on screen is not closed;
        // otherwise the old one is closed, which for a LoaderCursorWrapper also closes its
        // database.
        if (this.cursor != cursor) {
            if (this.cursor != null) {
                this.cursor.close();
            }
            this.cursor = cursor;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.event_item, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventViewHolder viewHolder = (EventViewHolder) holder;
        // Each bind repositions the shared cursor first and looks columns up by name, so column
        // order in the query does not matter.
        this.cursor.moveToPosition(position);
        viewHolder.nameView.setText(this.cursor.getString(this.cursor.getColumnIndexOrThrow("name")));
        viewHolder.messageView.setText(this.cursor.getString(this.cursor.getColumnIndexOrThrow("message")));
        // created_at is read as milliseconds since the epoch and shown in the default time zone.
        long created_at = this.cursor.getLong(this.cursor.getColumnIndexOrThrow("created_at"));
        viewHolder.timeView.setText(DATE_FORMAT.format(new Date(created_at)));
    }
}
