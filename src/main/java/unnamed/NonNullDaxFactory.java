package unnamed;

public final class NonNullDaxFactory implements Provider2 {
   private final Provider2 delegate;

   public NonNullDaxFactory(Provider2 delegate) {
      this.delegate = delegate;
   }

   /**
    * Throws with the given message when the wrapped value is null.
    */
   @Override
   public final Object get() {
      return (ImageFetcher) Preconditions2.checkNotNull(
         DiagnosticLogger.wrap((ImageFetcher) this.delegate.get()), "Cannot return null from a non-@Nullable @Provides method"
      );
   }
}
