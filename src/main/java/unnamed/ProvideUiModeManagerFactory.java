package unnamed;

import android.app.UiModeManager;
import android.content.Context;

public final class ProvideUiModeManagerFactory implements fud {
  private final fud delegate;

  public ProvideUiModeManagerFactory(fud delegate) {
    this.delegate = delegate;
  }

  /**
   * A device without the UI mode service gives null, which the null check rejects.
   */
  @Override
  public final Object b_() {
    return (UiModeManager) Preconditions2.checkNotNull(AppModule.uiModeManager((Context) delegate.b_()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
