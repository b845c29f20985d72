package unnamed;

/** Kind of network the device is connected to. */
public enum EnumValues {
    UNKNOWN,
    TWO_G,
    THREE_G,
    FOUR_G,
    WIFI,
    CELLULAR_UNKNOWN,
    WIRED,
    BLUETOOTH,
    NONE
}
