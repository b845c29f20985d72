/*
 * Maps each selectable discovery environment to its service host name.
 */
package unnamed;

public enum DiscoveryEndpoint {
    PROD("vrappdiscovery-pa.googleapis.com"),
    AUTOPUSH("autopush-vrappdiscovery-pa.sandbox.googleapis.com"),
    STAGING("staging-vrappdiscovery-pa.sandbox.googleapis.com"),
    STAGING_TEST(
            "staging-test-vrappdiscovery-pa.sandbox.googleapis.com");

    /**
     * Takes the constant name, such as STAGING, not the host; unknown names throw.
     */
    public static DiscoveryEndpoint parse(String s) {
        return DiscoveryEndpoint.valueOf(DiscoveryEndpoint.class, s);
    }

    public final String host;

    DiscoveryEndpoint(String host) {
        this.host = host;
    }
    
    /**
     * Builds a new array of the four constant names in declaration order on each call, in the form
     * parse accepts.
     */
    public static CharSequence[] names() {
        return new CharSequence[] {
                DiscoveryEndpoint.PROD.name(),
                DiscoveryEndpoint.AUTOPUSH.name(),
                DiscoveryEndpoint.STAGING.name(),
                DiscoveryEndpoint.STAGING_TEST.name() };
    }
}
