/*
 * Registers a RestrictionsReceiver for the application-restrictions-changed broadcast as soon as
 * it is constructed. close() unregisters that same receiver instance; call it once, since
 * unregistering a receiver that is not registered throws.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Registers a {@link RestrictionsReceiver} with the {@link Context}. */
public final class RestrictionsRegistration implements AutoCloseable {

  private final Context context;
  private final BroadcastReceiver receiver;

  public RestrictionsRegistration(Context context, RestrictionsWatcher listener) {
    this.context = context;
    this.receiver = new RestrictionsReceiver(listener);
    context.registerReceiver(
        this.receiver, new IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED"));
  }

  @Override
  public final void close() {
    context.unregisterReceiver(receiver);
  }
}
