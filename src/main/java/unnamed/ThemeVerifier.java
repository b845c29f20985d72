/*
 * Treats an int as a valid enum number exactly when StyleKind.fromNumber maps it to a constant
 * rather than returning null.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ThemeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ThemeVerifier();

    private ThemeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return StyleKind.fromNumber(number) != null;
    }
}
