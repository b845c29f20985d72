/*
 * Lets the protobuf runtime reject unknown environment numbers by asking Environment2.forNumber,
 * so 0 to 10 pass and others fail.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class EnvironmentVerifier implements EnumVerifier
{
    public static final EnumVerifier INSTANCE;
    
    static {
        INSTANCE = new EnvironmentVerifier();
    }
    
    private EnvironmentVerifier() {
    }
    
    @Override
    public final boolean isInRange(final int n) {
        return Environment2.forNumber(n) != null;
    }
}
