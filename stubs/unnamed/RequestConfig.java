package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

/**
 * Stand-in for the settings of a Play services Clearcut logger (see {@link Tracker}): the log
 * source, the account, whether it logs anonymously, and its helpers. It only holds them.
 */
public final class RequestConfig {
  public final Context context;
  public final int logSource;
  public final String logSourceName;
  @Nullable public final String accountName;
  @Nullable public final String label;
  public final boolean anonymous;
  public final ClientListener listener;
  public final ExecutorHolder clock;
  @Nullable public final Object extension;
  public final RequestCache sampler;

  public RequestConfig(
      Context context,
      int logSource,
      String logSourceName,
      @Nullable String accountName,
      @Nullable String label,
      boolean anonymous,
      ClientListener listener,
      ExecutorHolder clock,
      @Nullable Object extension,
      RequestCache sampler) {
    this.context = context;
    this.logSource = logSource;
    this.logSourceName = logSourceName;
    this.accountName = accountName;
    this.label = label;
    this.anonymous = anonymous;
    this.listener = listener;
    this.clock = clock;
    this.extension = extension;
    this.sampler = sampler;
  }
}
