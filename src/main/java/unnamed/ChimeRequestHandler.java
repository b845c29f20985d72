package unnamed;

/** A handler the notification request dispatcher holds. */
public interface ChimeRequestHandler {}
