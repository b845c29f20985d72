/*
 * Data buffer over a DataHolder whose items are made on demand; each getItem call creates a new
 * DataBufferRow for the given position.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class OwnerDataBuffer extends AbstractDataBuffer {
    @Override
    public final Object getItem(int position) {
        return new DataBufferRow(this.dataHolder, position);
    }

    public OwnerDataBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public final String toString() {
        // The text shows only the item count, for example "Owner:size=3".
        int count = this.getCount();
        return (new StringBuilder(22)).append("Owner:size=").append(count).toString();
    }
}
