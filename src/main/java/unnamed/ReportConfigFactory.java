/*
 * Makes a builder around a fresh, default ReportConfig on each call.
 */
package unnamed;

public class ReportConfigFactory {
    public ReportConfigBuilder create() {
        ReportConfig config = new ReportConfig();
        return new ReportConfigBuilder(config, (byte) 0);
    }
}
