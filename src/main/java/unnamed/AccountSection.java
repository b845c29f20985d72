/*
 * Parcelable section record holding a type, a name, and three lists of avatar, action and tag
 * items; AccountSectionCreator rebuilds it. writeToParcel writes field ids 1, 2, 4, 5 and 9.
 * Before writing each list it fills a cache copy of the source list on the first write and then
 * writes the cache. The caches are public and mutable, and once filled they are what every later
 * write sends.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountSection extends AbstractSafeParcelable implements Parcelable, ParcelableMarker {
    public static final Parcelable.Creator CREATOR = new AccountSectionCreator();
    public final List actions;
    /**
     * The cache fields are built on the first writeToParcel and reused after that; each stays null
     * while its source list is null.
     */
    public List actionsCache;
    public final List avatars;
    public List avatarsCache;
    public final String name;
    public final List tags;
    public List tagsCache;
    public final int type;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = HelpUtils.beginObjectHeader(parcel);
        HelpUtils.writeInt(parcel, 1, this.type);
        HelpUtils.writeString(parcel, 2, this.name, false);
        // The guard builds the cache only once, so changes to avatars after the first write are
        // not sent. Each element is cast to AvatarTag, so a wrong element type throws
        // ClassCastException.
        if(this.avatarsCache == null && this.avatars != null) {
            this.avatarsCache = new ArrayList(this.avatars.size());
            Iterator avatarIterator = this.avatars.iterator();

            while(avatarIterator.hasNext()) {
                AvatarTag avatar = (AvatarTag)avatarIterator.next();
                this.avatarsCache.add(avatar);
            }
        }

        // Field 4; the creator reads it back with AvatarTagImpl.CREATOR.
        HelpUtils.writeTypedList(parcel, 4, this.avatarsCache, false);
        if(this.actionsCache == null && this.actions != null) {
            this.actionsCache = new ArrayList(this.actions.size());
            Iterator actionIterator = this.actions.iterator();

            while(actionIterator.hasNext()) {
                ActionTag action = (ActionTag)actionIterator.next();
                this.actionsCache.add(action);
            }
        }

        // Field 5 pairs with ActionTagImpl.CREATOR on the read side.
        HelpUtils.writeTypedList(parcel, 5, this.actionsCache, false);
        if(this.tagsCache == null && this.tags != null) {
            this.tagsCache = new ArrayList(this.tags.size());
            Iterator tagIterator = this.tags.iterator();

            while(tagIterator.hasNext()) {
                AccountTag tag = (AccountTag)tagIterator.next();
                this.tagsCache.add(tag);
            }
        }

        // Ids jump from 5 to 9, and the creator skips 3, 6, 7 and 8.
        HelpUtils.writeTypedList(parcel, 9, this.tagsCache, false);
        HelpUtils.finishObjectHeader(parcel, start);
    }

    /**
     * Package-private, so instances are built by AccountSectionCreator or by other code in this
     * package.
     */
    AccountSection(int type, String name, List avatars, List actions, List tags) {
        this.name = name;
        this.avatars = avatars;
        this.actions = actions;
        this.tags = tags;
        this.type = type;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
