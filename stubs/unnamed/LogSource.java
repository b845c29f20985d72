package unnamed;

/** Stand-in for the log sources of the Play services usage log (see {@link LoggerClient}). */
public enum LogSource {
  DAYDREAM_HOME
}
