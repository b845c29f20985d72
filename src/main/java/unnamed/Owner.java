package unnamed;

/**
 * The owner that a {@link DataHolder2} may be assigned, which then takes part in its equality.
 */
public final class Owner {
}
