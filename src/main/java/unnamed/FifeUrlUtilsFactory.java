/*
 * A stateless provider, shared through INSTANCE, that returns a new FifeUrlUtils on each get call.
 */
package unnamed;

import javax.inject.Provider;

public final class FifeUrlUtilsFactory implements Provider {
   public static final FifeUrlUtilsFactory INSTANCE = new FifeUrlUtilsFactory();

   @Override
   public final Object get() {
      return new FifeUrlUtils();
   }
}
