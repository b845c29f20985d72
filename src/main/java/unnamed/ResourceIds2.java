/*
 * Constant tables: int arrays built once at class load, plus named small int constants.
 */
package unnamed;

public final class ResourceIds2 {
    /**
     * The arrays are shared: final fixes only the reference, so writing to an element changes it
     * for every reader.
     */
    public static final int[] CARD_ATTRS;
    public static final int[] DIVIDER_ATTRS;
    public static final int[] LIST_ATTRS;
    public static final int[] PAGER_ATTRS;
    /**
     * Static final ints with constant values are copied into the calling code at compile time, so
     * changing one means recompiling every user.
     */
    public static final int STYLE_ONE = 1;
    public static final int STYLE_TWO = 2;
    public static final int STYLE_THREE = 3;
    public static final int ACTION_SIZE_EIGHT = 8;
    public static final int ACTION_SIZE_NINE = 9;
    public static final int COUNT_FIVE = 5;
    public static final int COUNT_FOUR = 4;
    public static final int KIND_ZERO = 0;
    public static final int[] TOOLBAR_ATTRS = {2130771972, 2130771974, 2130771975};
    public static final int SLOT_ZERO = 0;
    public static final int SLOT_ONE = 1;
    public static final int SLOT_THREE = 3;
    public static final int SLOT_TWO = 2;
    public static final int SLOT_FOUR = 4;
    public static final int SLOT_FIVE = 5;
    public static final int SLOT_SIX = 6;
    public static final int SLOT_SEVEN = 7;
    public static final int INDEX_ZERO = 0;
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_ONE = 1;
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    static {
        int[] dividerIds = {2130771973};
        DIVIDER_ATTRS = dividerIds;
        int[] pagerIds = {2130772326, 2130772327, 2130772328};
        PAGER_ATTRS = pagerIds;
        int[] cardIds = {2130772329, 2130772330, 2130772331, 2130772332, 2130772333, 2130772334};
        CARD_ATTRS = cardIds;
        int[] listIds = {2130772335, 2130772336, 2130772337, 2130772338, 2130772339, 2130772340, 2130772341, 2130772342, 2130772343, 2130772344};
        LIST_ATTRS = listIds;
    }
}
