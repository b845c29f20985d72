/*
 * Row holder for the event_item layout that looks up the name, message and time TextViews once, so
 * binding only sets their text.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView messageView;
    public final TextView timeView;

    public EventViewHolder(View itemView) {
        super(itemView);
        // The layout has to contain these ids; a missing id leaves the field null.
        this.nameView = (TextView) itemView.findViewById(R.id.name);
        this.messageView = (TextView) itemView.findViewById(R.id.message);
        this.timeView = (TextView) itemView.findViewById(R.id.time);
    }
}
