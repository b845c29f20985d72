/*
 * Accepts an int only when HeapFailureReason.forNumber maps it to a constant, so only 0 through 4
 * pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class FailureReasonVerifier implements EnumVerifier
{
    public static final EnumVerifier INSTANCE = new FailureReasonVerifier();

    private FailureReasonVerifier()
    {
    }

    @Override
    public final boolean isInRange(int i)
    {
        return HeapFailureReason.forNumber(i) != null;
    }
}
