/*
 * Mutable holder for the pieces of one Primes setup. The Application is fixed at construction; the
 * other fields are volatile so that a value set on one thread is seen on others.
 */
package unnamed;

import android.app.Application;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import javax.inject.Provider;

/**
 * Holder for the components of a Primes instance.
 */
public final class PrimesComponents {
	 
  public final Application application;
  
  @VisibleForTesting public volatile ChimeSdkComponent api;
  @VisibleForTesting public volatile Provider primesSupplier;
  public volatile ConfigSource configSource;
  /**
   * PrimesFactory.createPrimes leaves this and the fields after it unassigned.
   */
  @Nullable public volatile Provider optionalSupplier;
  @Nullable public volatile Provider lateSupplier;
  @Nullable public volatile PrimesConfig eventSink;

  PrimesComponents(Application app) {
	  application = app;
  }

}
