/*
 * Protobuf-lite enum that gives each media kind a fixed wire number.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum MediaType implements EnumLite {
    UNKNOWN_TYPE(0), VIDEO(1), PHOTO(2);

    private final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Numbers other than 0, 1 or 2 return null instead of throwing, so callers must check the
     * result.
     */
    public static MediaType forNumber(int value) {
        if (value == 0) {
            return UNKNOWN_TYPE;
        } else if (value == 1) {
            return VIDEO;
        } else if (value == 2) {
            return PHOTO;
        }
        return null;
    }

    MediaType(int value) {
        this.value = value;
    }

}
