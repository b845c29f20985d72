/*
 * Network kinds, each holding the fixed number that getNumber reports; the numbers run 0 to 8 in
 * declaration order but are stored explicitly, so moving a constant does not change its number.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

/**
 * Kind of network the device is connected to. The numbers are those {@link
 * PrimesUtil#networkTypeFromInt} reads.
 */
public enum EnumValues implements EnumLite {
    UNKNOWN(0),
    TWO_G(1),
    THREE_G(2),
    FOUR_G(3),
    WIFI(4),
    CELLULAR_UNKNOWN(5),
    WIRED(6),
    BLUETOOTH(7),
    NONE(8);

    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    private EnumValues(int i) {
        this.number = i;
    }
}
