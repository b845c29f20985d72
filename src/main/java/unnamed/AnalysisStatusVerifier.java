/*
 * Accepts an int only when AnalysisStatus.forNumber maps it to a constant, through one shared
 * instance.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class AnalysisStatusVerifier implements EnumVerifier
{
    public static final EnumVerifier INSTANCE = new AnalysisStatusVerifier();

    private AnalysisStatusVerifier()
    {
    }

    @Override
    public final boolean isInRange(int i)
    {
        return AnalysisStatus.forNumber(i) != null;
    }
}
