/*
 * Mutable parcelable pair of a row and a column, written as int fields 2 and 3. Equality and
 * hashing are based on both values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Position extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PositionCreator();
    public int row;
    public int column;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = HelpUtils.beginObjectHeader(parcel);
        HelpUtils.writeInt(parcel, 2, this.row);
        HelpUtils.writeInt(parcel, 3, this.column);
        HelpUtils.finishObjectHeader(parcel, start);
    }

    /**
     * The default constructor leaves row and column at 0.
     */
    public Position() {
    }

    public Position(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Position)) {
            return false;
        } else {
            Position position = (Position)other;
            // The ints are boxed so that HelpUtils.equal can compare them. Position(1, 2) equals
            // another Position(1, 2) but not Position(2, 1).
            return HelpUtils.equal(Integer.valueOf(this.row), Integer.valueOf(position.row)) && HelpUtils.equal(Integer.valueOf(this.column), Integer.valueOf(position.column));
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares, row first and then column.
        return HelpUtils.hashOf(new Object[]{Integer.valueOf(this.row), Integer.valueOf(this.column)});
    }
}
