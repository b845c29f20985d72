/*
 * A named provider whose get always throws NoSuchMethodError, so it must never be asked for a
 * value.
 */
package unnamed;

import android.support.annotation.NonNull;

import javax.inject.Provider;

public class PlaceholderProvider implements Provider {
  @NonNull
  public final String name;

  @Override
  public final Object get() {
    // A placeholder never supplies a value.
    throw new NoSuchMethodError();
  }

  public PlaceholderProvider(@NonNull String name) {
    this.name = name;
  }
}
