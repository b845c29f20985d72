package unnamed;

/**
 * Holds no state, so one INSTANCE serves every caller. A null tag throws instead of being
 * returned.
 */
public final class StringProvider implements Provider2 {
    public static final StringProvider INSTANCE = new StringProvider();

    @Override // unnamed.Provider2
    public final Object get() {
        return (String) Preconditions2.checkNotNull(PrimesModuleFactory.getPrimesTag(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
