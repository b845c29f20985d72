/*
 * Protobuf-lite enum that gives each VR media kind a fixed wire number.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum VrMediaType implements EnumLite {
    UNKNOWN_MEDIA_TYPE(0), VR_PHOTO(1), VR_VIDEO(2);

    private final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Numbers other than 0, 1 or 2 return null rather than a constant, so callers must handle that
     * case.
     */
    public static VrMediaType forNumber(int value) {
        if (value == 0) {
            return UNKNOWN_MEDIA_TYPE;
        } else if (value == 1) {
            return VR_PHOTO;
        } else if (value == 2) {
            return VR_VIDEO;
        }
        return null;
    }

    VrMediaType(int value) {
        this.value = value;
    }

}
