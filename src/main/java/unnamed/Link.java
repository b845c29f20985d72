/*
 * Mutable parcelable that pairs a Position with a title and a url, written as fields 2 to 4; its
 * CREATOR is a LinkCreator. equals compares all three fields and hashCode hashes the same three,
 * so equal links hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Link extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new LinkCreator();
    public Position position;
    public String title;
    public String url;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = HelpUtils.beginObjectHeader(parcel);
        // The position is written as a nested parcelable using the same flags.
        HelpUtils.writeParcelable(parcel, 2, this.position, flags, false);
        HelpUtils.writeString(parcel, 3, this.title, false);
        HelpUtils.writeString(parcel, 4, this.url, false);
        HelpUtils.finishObjectHeader(parcel, start);
    }

    /**
     * The no-argument constructor leaves every field null, to be assigned directly.
     */
    public Link() {
    }

    public Link(Position position, String title, String url) {
        this.position = position;
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Link)) {
            return false;
        } else {
            Link link = (Link)other;
            // Position equality is value-based, so links with separately built but identical
            // positions compare equal.
            return HelpUtils.equal(this.title, link.title) && HelpUtils.equal(this.url, link.url) && HelpUtils.equal(this.position, link.position);
        }
    }

    @Override
    public final int hashCode() {
        return HelpUtils.hashOf(new Object[]{this.position, this.title, this.url});
    }
}
