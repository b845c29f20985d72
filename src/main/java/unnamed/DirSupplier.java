/*
 * Provider returning SingletonHolder.instance() on every get call.
 */
package unnamed;

import javax.inject.Provider;

public final class DirSupplier implements Provider {
  @Override
  public final Object get() {
    return SingletonHolder.instance();
  }
}
