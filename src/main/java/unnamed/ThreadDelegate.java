package unnamed;

/** Handed to RegistrationStore by ChimeStoreFactory; the store calls nothing on it. */
public interface ThreadDelegate {}
