/*
 * Fluent setters write flags and version straight into the ReportConfig passed in, and getConfig
 * returns that same object, so later setter calls still change a config that was already handed
 * out.
 */
package unnamed;

public class ReportConfigBuilder {
    public final ReportConfig config;

    public ReportConfigBuilder setFlags(int flags) {
        config.flags = flags;
        return this;
    }

    public ReportConfigBuilder setVersion(int version) {
        config.version = version;
        return this;
    }

    public ReportConfigBuilder(ReportConfig config) {
        this.config = config;
    }

    public ReportConfig getConfig() {
        return config;
    }

    /**
     * The byte only selects this overload.
     */
    public ReportConfigBuilder(ReportConfig config, byte marker) {
        this(config);
    }
}
