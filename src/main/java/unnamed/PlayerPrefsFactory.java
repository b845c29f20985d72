/*
 * Each get() resolves a context from the injected provider and wraps it in a new PlayerPrefs;
 * nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class PlayerPrefsFactory implements Provider {
  private final Provider contextProvider;

  public PlayerPrefsFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new PlayerPrefs((Context) contextProvider.get());
  }
}
