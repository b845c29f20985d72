/*
 * Lists the device codenames that a test setting can simulate; NONE holds an empty codename.
 */
package unnamed;

/**
 * Device codename test setting.
 */
public enum DeviceModel {
    NONE(""),
    HUAWEI_MATE_9("HWDUK"),
    MOTO_Z2("nash"),
    PIXEL("sailfish"),
    PIXEL_XL("marlin"),
    PIXEL_2("walleye"),
    PIXEL_2_XL("taimen"),
    SAMSUNG_GALAXY_NOTE_8("greatlte"),
    SAMSUNG_GALAXY_S8("jackpotlte"),
    SAMSUNG_GALAXY_S8_PLUS("jackpot2lte"),
    VEGA("vega"),
    ZENFONE_AR("ASUS_A002");

    /**
     * Looks up by constant name, such as PIXEL, not by codename such as sailfish; an unknown name
     * throws IllegalArgumentException.
     */
    public static DeviceModel parse(String s) {
        return DeviceModel.valueOf(DeviceModel.class, s);
    }
    public final String deviceCodename;

    DeviceModel(String deviceCodename) {
        this.deviceCodename = deviceCodename;
    }
}
