/*
 * A package-private factory with one create method that takes six arguments; its three Provider
 * parameters are raw, so their value types are unchecked.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;

/**
 * Makes the provider of the Primes setup from the application, its configuration source, the
 * flags, preferences and shutdown suppliers, and the thread settings.
 */
interface ChimeSdkComponent {
  ChimeComponentProvider create(
      Application application,
      ConfigSource configSource,
      Provider flagsSupplier,
      Provider preferencesSupplier,
      PrimesConfig primesConfig,
      Provider shutdownSupplier);
}
