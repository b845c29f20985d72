/*
 * Provider that hands out a new DiagnosticLogger on each get.
 */
package unnamed;

import javax.inject.Provider;

public final class DaxFactory implements Provider {
   public static final DaxFactory instance = new DaxFactory();

   @Override
   public final Object get() {
      return new DiagnosticLogger();
   }
}
