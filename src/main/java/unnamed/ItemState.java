/*
 * Maps the logged item-state numbers to enum constants and back again.
 */
package unnamed;

/**
 * State of a logged item, logged as field 3 of ItemInfo. The wire format knows the numbers 0 to 3;
 * nothing here sets a state, so only 0 has a known meaning and the others keep their numbers.
 * fromNumber returns null for anything outside 0 to 3.
 */
public enum ItemState {
    UNKNOWN_ITEM_STATE(0),
    STATE_1(1),
    STATE_2(2),
    STATE_3(3);

    /**
     * Returns the wire number given to the constructor, not the ordinal, although the two happen
     * to match here.
     */
    public final int getNumber() {
        return number;
    }

    public static ItemState fromNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_ITEM_STATE;
            case 1:
                return STATE_1;
            case 2:
                return STATE_2;
            case 3:
                return STATE_3;
        }
        return null;
    }

    private ItemState(int value) {
        number = value;
    }

    private final int number;
}
