package unnamed;

import android.content.Context;

/** Stand-in for the Play services Clearcut API handle a logger uses (see {@link Tracker}). */
public final class ClientListener {
  private ClientListener() {}

  public static ClientListener create(Context context) {
    return new ClientListener();
  }
}
