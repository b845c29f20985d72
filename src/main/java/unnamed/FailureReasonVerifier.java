package unnamed;

final class FailureReasonVerifier implements elu
{
    public static final elu INSTANCE = new FailureReasonVerifier();

    private FailureReasonVerifier()
    {
    }

    @Override
    public final boolean isInRange(int i)
    {
        // True exactly for numbers forNumber maps to a constant.
        return HeapFailureReason.forNumber(i) != null;
    }
}
