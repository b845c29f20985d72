/*
 * Each constant carries its wire number, which getNumber returns and fromNumber maps back to the
 * constant.
 */
package unnamed;

/**
 * How a logged element was interacted with, logged as field 2 of ItemSet. The wire format allows
 * numbers 0 to 40; only the ones used here have a constant, and fromNumber returns null for the
 * rest.
 */
public enum ClickType {
    UNKNOWN_CLICK_TYPE(0),
    GENERIC_CLICK(1),
    TAP(2),
    SWIPE(3);

    public final int getNumber() {
        return number;
    }

    public static ClickType fromNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_CLICK_TYPE;
            case 1:
                return GENERIC_CLICK;
            case 2:
                return TAP;
            case 3:
                return SWIPE;
        }
        // fromNumber(7) falls through the switch and gets here, so callers must check for null
        // before using the result.
        return null;
    }

    /**
     * Each constant's number is fixed where the constant is declared; for example, TAP stores 2.
     */
    private ClickType(int value) {
        number = value;
    }

    private final int number;
}
