/*
 * Builds AccountViewHolder objects by looking up child views of an item view by fixed resource ids
 * and casting them to ImageView or TextView. The holder's navigationContent is looked up in the
 * navigation view rather than the item view. A flag on the navigation view decides whether a
 * second, larger set of views is bound; without it, those holder fields keep whatever
 * AccountViewHolder starts them with.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.people.accountswitcherview.ExpanderView;
import com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView;

public class SelectedAccountViewHolderFactory {
    public final SelectedAccountNavigationView navigationView;

    /**
     * Stores the view that createHolder uses for the navigationContent lookup and the flag check.
     */
    SelectedAccountViewHolderFactory(SelectedAccountNavigationView navigationView) {
        this.navigationView = navigationView;
    }

    /**
     * The byte argument is not used; this constructor only delegates to the one-argument one.
     */
    public SelectedAccountViewHolderFactory(SelectedAccountNavigationView navigationView, byte ignored) {
        this(navigationView);
    }

    /**
     * findViewById returns null for an id it cannot find, so any holder field can end up null; a
     * cast fails only when a view of the wrong type has that id.
     */
    public AccountViewHolder createHolder(View itemView) {
        AccountViewHolder holder = new AccountViewHolder();
        holder.view = itemView;
        holder.container = itemView.findViewById(2131690066);
        holder.avatarView = itemView.findViewById(2131689743);
        // The same view is stored both as a View and as an ImageView; a view with this id that is
        // not an ImageView throws ClassCastException.
        holder.avatarImage = (ImageView)holder.avatarView;
        holder.nameText = (TextView)itemView.findViewById(2131690067);
        holder.emailText = (TextView)itemView.findViewById(2131689744);
        holder.badgeImage = (ImageView)itemView.findViewById(2131689990);
        holder.expander = (ExpanderView)itemView.findViewById(2131690071);
        itemView.findViewById(2131690065);
        holder.content = itemView.findViewById(2131690064);
        // This lookup is made in the navigation view, not the item view, so the result does not
        // depend on itemView.
        holder.navigationContent = this.navigationView.findViewById(2131690062);
        // When the navigation view's o flag is false, none of the fields below are set.
        if(this.navigationView.o) {
            holder.primaryView = itemView.findViewById(2131689494);
            holder.primaryImage = (ImageView)itemView.findViewById(2131689781);
            holder.secondaryView = itemView.findViewById(2131689783);
            holder.secondaryImage = (ImageView)itemView.findViewById(2131689784);
            // If no separate image view is found, the primary view itself is used as the image
            // when it is an ImageView; the secondary view gets the same fallback.
            if(holder.primaryImage == null && holder.primaryView instanceof ImageView) {
                holder.primaryImage = (ImageView)holder.primaryView;
            }

            if(holder.secondaryImage == null && holder.secondaryView instanceof ImageView) {
                holder.secondaryImage = (ImageView)holder.secondaryView;
            }

            holder.tertiaryView = itemView.findViewById(2131689779);
            // Unlike the primary and secondary pairs, the tertiary, quaternary and quinary views
            // are cast directly, with no fallback or type check.
            holder.tertiaryImage = (ImageView)holder.tertiaryView;
            holder.actionImage = (ImageView)itemView.findViewById(2131690063);
            holder.titleView = itemView.findViewById(2131690068);
            holder.titleText = (TextView)itemView.findViewById(2131690069);
            holder.subtitleText = (TextView)itemView.findViewById(2131690070);
            holder.quaternaryView = itemView.findViewById(2131689780);
            holder.quaternaryImage = (ImageView)holder.quaternaryView;
            holder.quinaryView = itemView.findViewById(2131689782);
            holder.quinaryImage = (ImageView)holder.quinaryView;
        }

        return holder;
    }
}
