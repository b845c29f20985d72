package unnamed;

/** Configuration of Primes custom events. This app sets no options for it. */
public final class CustomEvent {}
