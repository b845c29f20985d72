/*
 * An immutable install status that holds the installed and available version numbers and a
 * progress value. It provides value-based equality, a matching hash and a readable string form.
 */
package unnamed;

final class PackageStatusValue extends InstallStatus {
    private final int installedVersion;
    private final int availableVersion;
    private final float installationProgress;

    PackageStatusValue(int installedVersion, int availableVersion, float installationProgress) {
        this.installedVersion = installedVersion;
        this.availableVersion = availableVersion;
        this.installationProgress = installationProgress;
    }

    @Override public final int getInstalledVersion() {
        return this.installedVersion;
    }

    @Override public final int getAvailableVersion() {
        return this.availableVersion;
    }

    @Override public final float getProgress() {
        return this.installationProgress;
    }

    /**
     * Yields, for example, PackageStatus{installedVersion=3, availableVersion=5,
     * installationProgress=0.5}; 111 is only the builder's starting capacity, which grows when
     * needed.
     */
    @Override
    public final String toString() {
        int packInstalledVersion = this.installedVersion;
        int packAvailableVersion = this.availableVersion;
        float getProgress = this.installationProgress;
        return new StringBuilder(111)
                .append("PackageStatus")
                .append("{")
                .append("installedVersion=")
                .append(packInstalledVersion)
                .append(",")
                .append(" ")
                .append("availableVersion=")
                .append(packAvailableVersion)
                .append(",")
                .append(" ")
                .append("installationProgress=")
                .append(getProgress)
                .append("}")
                .toString();
    }

    /**
     * Equal to any InstallStatus with the same values, not just this class. Progress is
     * compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof InstallStatus) {
            InstallStatus result = (InstallStatus) obj;
            // The other object is read through its getters, so any InstallStatus is compared by
            // what its getters return.
            return this.installedVersion == result.getInstalledVersion() &&
                    this.availableVersion == result.getAvailableVersion() &&
                    Float.floatToIntBits(this.installationProgress) == Float.floatToIntBits(result.getProgress());
        } else {
            return false;
        }
    }

    /**
     * Mixes the same three fields that equals compares, with the multiplier 1000003 and XOR, and
     * takes progress by bit pattern; int multiplication wraps on overflow, and equal instances of
     * this class hash alike.
     */
    @Override
    public final int hashCode() {
        return ((this.installedVersion ^ 1000003) * 1000003 ^ this.availableVersion) * 1000003
                ^ Float.floatToIntBits(this.installationProgress);
    }
}
