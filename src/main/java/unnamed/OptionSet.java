package unnamed;

/** Options of a {@link PrimesOptions}. This app sets none, so every option keeps its default. */
public final class OptionSet {}
