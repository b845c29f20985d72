package unnamed;

/**
 * Every get returns a new DiagnosticLogger. The shared instance holds no state.
 */
public final class DaxFactory implements Provider2 {
   public static final DaxFactory instance = new DaxFactory();

   @Override
   public final Object get() {
      return new DiagnosticLogger();
   }
}
