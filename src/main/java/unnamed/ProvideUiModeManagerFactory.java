/*
 * Fetches the UiModeManager system service through the delegate's Context; if getSystemService
 * returns null because the service is unavailable, get throws NullPointerException.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUiModeManagerFactory implements Provider {
  private final Provider delegate;

  public ProvideUiModeManagerFactory(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return (UiModeManager) Preconditions.checkNotNull(AppModule.uiModeManager((Context) delegate.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
