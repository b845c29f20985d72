/*
 * Validates status numbers for the protobuf runtime; a number passes only when
 * StatusCode.forNumber returns a non-null constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ReasonVerifier implements EnumVerifier
{
    public static final EnumVerifier INSTANCE;
    
    static {
        INSTANCE = new ReasonVerifier();
    }
    
    private ReasonVerifier() {
    }
    
    @Override
    public final boolean isInRange(final int n) {
        return StatusCode.forNumber(n) != null;
    }
}
