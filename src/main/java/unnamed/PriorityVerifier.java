/*
 * Tells the protobuf runtime which numbers are valid Priority values by asking
 * Priority.fromNumber, through one shared instance.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class PriorityVerifier implements EnumVerifier
{
    public static final EnumVerifier INSTANCE;
    
    static {
        INSTANCE = new PriorityVerifier();
    }
    
    private PriorityVerifier() {
    }
    
    @Override
    public final boolean isInRange(final int n) {
        // Accepts a number only when Priority.fromNumber maps it.
        return Priority.fromNumber(n) != null;
    }
}
