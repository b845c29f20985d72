/*
 * Provider that passes the delegate's ImageFetcher through DiagnosticLogger.wrap. It fails with
 * the given message when the wrapped result is null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NonNullDaxFactory implements Provider {
   private final Provider delegate;

   public NonNullDaxFactory(Provider delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      return (ImageFetcher) Preconditions.checkNotNull(
         DiagnosticLogger.wrap((ImageFetcher) this.delegate.get()), "Cannot return null from a non-@Nullable @Provides method"
      );
   }
}
