package unnamed;

/** Stand-in for the extra data of one event of the Play services usage log (see {@link LoggerClient}). */
public final class EventMetadata {}
