/*
 * Provider that, on each get, asks the stored components' Application for the shared preferences
 * named "primes", opened in MODE_PRIVATE so they stay private to the app.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies the application's "primes" shared preferences.
 */
public final class SharedPreferencesSupplier implements Provider {
  
  private static final String PREFS_NAME = "primes";
  private final PrimesComponents components;

  public SharedPreferencesSupplier(PrimesComponents components) {
    this.components = components;
  }

  @Override
  public final Object get() {
    return components.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }
}
