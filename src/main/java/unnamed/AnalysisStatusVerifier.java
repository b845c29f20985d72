package unnamed;

final class AnalysisStatusVerifier implements elu
{
    public static final elu INSTANCE = new AnalysisStatusVerifier();

    private AnalysisStatusVerifier()
    {
    }

    @Override
    public final boolean isInRange(int i)
    {
        // True exactly when AnalysisStatus.forNumber returns non-null for i.
        return AnalysisStatus.forNumber(i) != null;
    }
}
