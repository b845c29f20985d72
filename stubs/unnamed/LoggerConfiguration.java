package unnamed;

import java.util.Locale;

/** Stand-in for the locale and tag a Play services usage logger adds to events (see {@link LoggerClient}). */
public final class LoggerConfiguration {
  public Locale locale;
  public String tag;
}
