package unnamed;

/** Assigns an id to a Chime thread. */
public interface ChimeThreadIdProvider {
  /** Returns the id for the given thread. */
  int getThreadId(ChimeAccount account, ThreadModel chimeThread);
}
