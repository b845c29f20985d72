/*
 * Lists the countries a test override can select, each with its two-letter code; NONE has an empty
 * code.
 */
package unnamed;

/**
 * Country override test setting.
 */
public enum Country {
    NONE(""),
    AUSTRALIA("AU"),
    BRITAIN("GB"),
    CANADA("CA"),
    FRANCE("FR"),
    GERMANY("DE"),
    INDIA("IN"),
    ITALY("IT"),
    JAPAN("JP"),
    SOUTH_KOREA("KR"),
    SPAIN("ES"),
    US("US");

    /**
     * Matches the constant name, such as SPAIN, not the code ES; unknown names throw.
     */
    public static Country parse(String s) {
        return Country.valueOf(Country.class, s);
    }
    public final String countryCode;

    Country(String countryCode) {
        this.countryCode = countryCode;
    }
}
