package unnamed;

import android.content.Context;

public final class PlayerPrefsFactory implements Provider2 {
  private final Provider2 contextProvider;

  public PlayerPrefsFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new PlayerPrefs on every call; nothing is cached.
   */
  @Override
  public final Object get() {
    return new PlayerPrefs((Context) contextProvider.get());
  }
}
