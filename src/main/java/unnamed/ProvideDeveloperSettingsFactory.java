/*
 * Supplies the explicit intent for the developer settings screen. The Context is read from the
 * delegate provider on each get, and a null intent raises NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDeveloperSettingsFactory implements Provider {
  private final Provider delegate;

  /**
   * The delegate must supply a Context, which is cast on every get.
   */
  public ProvideDeveloperSettingsFactory(Provider delegate) {
    this.delegate = delegate;
  }

  /**
   * Usable without an instance; get calls it with the delegate's context on every request.
   */
  public static Intent provideDeveloperSettingsIntent(Context context) {
    return (Intent) Preconditions.checkNotNull(AppModule.developerSettingsIntent(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return provideDeveloperSettingsIntent((Context) delegate.get());
  }
}
