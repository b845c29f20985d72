/*
 * Keeps a chain of event ids and a cookie for event messages, guarded by the instance's own lock.
 * Each populate call stamps a message with the previous id, a fresh random id that becomes the
 * next previous id, and a copy of the cookie. Incoming cookies are copied on construction and in
 * the setter, so a caller's later changes to its array do not reach the stored one. The id and
 * cookie can be saved to a Bundle and restored, with -1 standing for an unset id.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.util.Arrays;
import java.util.Random;
import javax.inject.Provider;

/** Thread-safe holder of the last event id and the server logs cookie. */
public class LoggingContext {

  private static final String TAG = LoggingContext.class.getSimpleName();
  private static final String KEY_LAST_ID = "LoggingContext.LastIdKey";
  private static final String KEY_SERVER_LOGS_COOKIE = "LoggingContext.ServerLogsCookieKey";
  /**
   * Null, so a newly created context starts with no cookie.
   */
  private static final byte[] EMPTY_COOKIE = null;

  private final Provider randomFactory;
  private final Random random;

  private long lastId;
  @Nullable private byte[] serverLogsCookie;

  // Static factories.

  public static LoggingContext create() {
    return createWithFactory(Random::new);
  }

  @VisibleForTesting
  private static LoggingContext createWithFactory(Provider factory) {
    // Starts at id -1, so the first populated message carries -1 as its previous id.
    return new LoggingContext(-1, EMPTY_COOKIE, factory);
  }

  // Public API.

  public final synchronized LoggingContext copy() {
    return new LoggingContext(this.lastId, this.serverLogsCookie, this.randomFactory);
  }

  private LoggingContext(long lastId, @Nullable byte[] serverLogsCookie, Provider randomFactory) {
    this.lastId = lastId;
    this.serverLogsCookie = copyBytes(serverLogsCookie);
    this.randomFactory = randomFactory;
    // Each instance draws its own Random from the provider, so a copy shares the provider but not
    // the random sequence.
    this.random = (Random) randomFactory.get();
  }

  /** Populates the given event with the previous id, a new id and a copy of the cookie. */
  public final void populate(TrackedEvent message) {
    synchronized (this) {
      // Example: a fresh context writes -1 here and then a random id such as 42 as the timestamp;
      // the next call writes 42 here before drawing a new id.
      message.duration = this.lastId;
      // -1 marks an unset id, so it is never generated.
      do {
        this.lastId = random.nextLong();
      } while (this.lastId == -1L);
      message.timestamp = this.lastId;
      message.payload = copyBytes(this.serverLogsCookie);
    }
  }

  public final synchronized void setServerLogsCookie(@Nullable byte[] serverLogsCookie) {
    this.serverLogsCookie = copyBytes(serverLogsCookie);
  }

  public final synchronized void saveToBundle(Bundle bundle) {
    bundle.putLong(KEY_LAST_ID, lastId);
    bundle.putByteArray(KEY_SERVER_LOGS_COOKIE, this.serverLogsCookie);
  }

  public static LoggingContext fromBundle(@Nullable Bundle bundle) {
    Provider factory = Random::new;
    if (bundle == null) {
      return createWithFactory(factory);
    }
    // A bundle without the key restores -1, the unset id, and a missing cookie comes back as null.
    long lastId = bundle.getLong(KEY_LAST_ID, -1);
    byte[] serverLogsCookie = bundle.getByteArray(KEY_SERVER_LOGS_COOKIE);
    return new LoggingContext(lastId, serverLogsCookie, factory);
  }

  @Nullable
  private static byte[] copyBytes(@Nullable byte[] bytes) {
    return bytes != null ? Arrays.copyOf(bytes, bytes.length) : null;
  }
}
