package unnamed;

import android.accounts.Account;
import android.content.Context;

/** Stand-in for the settings a Play services usage logger is built from (see {@link LoggerClient}). */
public final class LoggerClientBuilder {
  public Context context;
  public String authScope;
  public LogSource logSource;
  public String versionCode;
  public LoggerConfiguration configuration;
  public Account account;
  public int mode;
  public String label;
  public boolean restricted;

  LoggerClientBuilder() {}

  /** Throws when a required setting is missing. */
  public static Object checkNotNull(Object value, String name) {
    if (value == null) {
      throw new NullPointerException(name + " must be set");
    }
    return value;
  }
}
