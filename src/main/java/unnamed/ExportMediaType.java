/*
 * Protobuf-lite enum that pairs each export media kind with the fixed number stored for it on the
 * wire.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum ExportMediaType implements EnumLite {
    EXPORT_MEDIA_TYPE_UNKNOWN(0), EXPORT_MEDIA_TYPE_2D_PHOTO(
            1),
    EXPORT_MEDIA_TYPE_WIGGLEGRAM(2);

    private final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Maps a stored number back to its constant; any value other than 0, 1 or 2 gives null, so
     * callers must handle unknown numbers.
     */
    public static ExportMediaType forNumber(int value) {
        if (value == 0) {
            return EXPORT_MEDIA_TYPE_UNKNOWN;
        } else if (value == 1) {
            return EXPORT_MEDIA_TYPE_2D_PHOTO;
        } else if (value == 2) {
            return EXPORT_MEDIA_TYPE_WIGGLEGRAM;
        }
        return null;
    }

    ExportMediaType(int value) {
        this.value = value;
    }

}
