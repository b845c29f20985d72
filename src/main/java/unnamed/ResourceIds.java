/*
 * Holds integer attribute arrays and the index constants that address their entries. A constant
 * named ATTRS_n_INDEX_k selects entry k of ATTRS_n. Code reading attributes should use these
 * constants instead of literal positions.
 */
package unnamed;

// Each index constant is the position of an attribute within the attribute array of the same group number.
final public class ResourceIds {
    /**
     * ATTRS_7 has six entries, so its indices run from 0 to 5, and ATTRS_7_INDEX_2 = 2 picks the
     * third. The declarations are not in numeric order, so read each value rather than its
     * position in the list.
     */
    public final static int ATTRS_7_INDEX_2 = 2;
    public final static int ATTRS_7_INDEX_1 = 1;
    public final static int ATTRS_7_INDEX_0 = 0;
    public final static int ATTRS_7_INDEX_3 = 3;
    public final static int ATTRS_7_INDEX_4 = 4;
    public final static int ATTRS_7_INDEX_5 = 5;

    /**
     * ATTRS_8 through ATTRS_11 each hold one entry, so index 0 is their only valid index.
     */
    public final static int ATTRS_8_INDEX_0 = 0;
    public final static int ATTRS_9_INDEX_0 = 0;
    public final static int ATTRS_10_INDEX_0 = 0;
    public final static int ATTRS_11_INDEX_0 = 0;
    public final static int ATTRS_12_INDEX_0 = 0;
    /**
     * ATTRS_12 has two entries, addressed by 0 and 1.
     */
    public final static int ATTRS_12_INDEX_1 = 1;
    /**
     * ATTRS_13 has six entries. Its constants cover 0 through 5 but are declared out of order, for
     * example INDEX_5 before INDEX_4.
     */
    public final static int ATTRS_13_INDEX_1 = 1;
    public final static int ATTRS_13_INDEX_0 = 0;
    public final static int ATTRS_13_INDEX_2 = 2;
    public final static int ATTRS_13_INDEX_5 = 5;
    public final static int ATTRS_13_INDEX_4 = 4;
    public final static int ATTRS_13_INDEX_3 = 3;
    public final static int ATTRS_14_INDEX_0 = 0;
    public final static int ATTRS_14_INDEX_1 = 1;
    public final static int ATTRS_14_INDEX_2 = 2;
    public final static int ATTRS_15_INDEX_0 = 0;
    public final static int ATTRS_15_INDEX_1 = 1;
    public final static int ATTRS_15_INDEX_2 = 2;
    public final static int ATTRS_15_INDEX_3 = 3;
    public final static int ATTRS_15_INDEX_4 = 4;
    /**
     * ATTRS_16, ATTRS_17 and ATTRS_18 are one-entry arrays, so each has only index 0.
     */
    public final static int ATTRS_16_INDEX_0 = 0;
    public final static int ATTRS_17_INDEX_0 = 0;
    public final static int ATTRS_18_INDEX_0 = 0;
    public final static int ATTRS_19_INDEX_0 = 0;
    public final static int ATTRS_19_INDEX_1 = 1;
    public final static int ATTRS_1_INDEX_0 = 0;
    /**
     * ATTRS_2 has four entries, and the constants here name positions 0, 1 and 3.
     */
    public final static int ATTRS_2_INDEX_1 = 1;
    public final static int ATTRS_2_INDEX_3 = 3;
    public final static int ATTRS_2_INDEX_0 = 0;
    public final static int ATTRS_3_INDEX_0 = 0;
    public final static int ATTRS_4_INDEX_0 = 0;
    public final static int ATTRS_4_INDEX_1 = 1;
    public final static int ATTRS_4_INDEX_2 = 2;
    public final static int ATTRS_5_INDEX_0 = 0;
    public final static int ATTRS_5_INDEX_1 = 1;
    public final static int ATTRS_6_INDEX_1 = 1;
    public final static int ATTRS_6_INDEX_0 = 0;

    /**
     * Each index constant above depends on these orders. Inserting, removing or reordering an
     * entry shifts later positions, and the matching constants must change with it. An index past
     * the end, such as 1 for ATTRS_1, would be out of range.
     */
    public static final int[] ATTRS_1 = new int[] {16842960};
    public static final int[] ATTRS_2 = new int[] {16842752, 16842766, 16842824, 16843087};
    public static final int[] ATTRS_3 = new int[] {2130772718};
    public static final int[] ATTRS_4 = new int[] {16843050, 16843284, 2130772089};
    public static final int[] ATTRS_5 = new int[] {2130772719, 2130772720};
    public static final int[] ATTRS_6 = new int[] {16843039, 16843040};
    public static final int[] ATTRS_7 = new int[] {2130772088, 2130772721, 2130772722, 2130772723, 2130772724, 2130772725};
    public static final int[] ATTRS_8 = new int[] {2130772726};
    /**
     * ATTRS_9 and ATTRS_17 hold the same single value, yet they are separate arrays with their own
     * index constants.
     */
    public static final int[] ATTRS_9 = new int[] {2130772099};
    public static final int[] ATTRS_10 = new int[] {16842754};
    public static final int[] ATTRS_11 = new int[] {2130772727};
    public static final int[] ATTRS_12 = new int[] {16843093, 16843097};
    /**
     * ATTRS_13 begins with the same value that ATTRS_10 holds alone, and its third entry equals
     * the first of ATTRS_19.
     */
    public static final int[] ATTRS_13 = new int[] {16842754, 16842766, 16842994, 16843156, 16843233, 16843241};
    public static final int[] ATTRS_14 = new int[] {16842801, 16843534, 2130772245};
    public static final int[] ATTRS_15 = new int[] {16842930, 2130772090, 2130772091, 2130772092, 2130772098};
    public static final int[] ATTRS_16 = new int[] {2130772736};
    public static final int[] ATTRS_17 = new int[] {2130772099};
    public static final int[] ATTRS_18 = new int[] {16843014};
    public static final int[] ATTRS_19 = new int[] {16842994, 2130772737};

    /** The attributes IconMixin reads from a setup wizard layout's XML: the icon, as android:icon. */
    public static final int[] ICON_MIXIN_ATTRS = new int[] {android.R.attr.icon};
    /**
     * 0 because android.R.attr.icon is the only entry of ICON_MIXIN_ATTRS.
     */
    public final static int ICON_MIXIN_ICON = 0;
}
