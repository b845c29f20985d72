/*
 * Wraps a build channel flag and answers which channel is in effect.
 */
package unnamed;

public final class ChannelState {
    public final BuildFlag channel;

    public ChannelState(BuildFlag channel) {
        this.channel = channel;
    }

    public final boolean isDev() {
        return this.channel == BuildFlag.DEV;
    }

    public final boolean isProduction() {
        return this.channel == BuildFlag.PRODUCTION;
    }

    /**
     * Compares enum ordinals, so a flag declared earlier counts as at least any later one; equal
     * flags pass.
     */
    public final boolean isAtLeast(BuildFlag channel) {
        return this.channel.ordinal() <= channel.ordinal();
    }
}
