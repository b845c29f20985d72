package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ProvideDeveloperSettingsFactory implements fud {
  private final fud delegate;

  public ProvideDeveloperSettingsFactory(fud delegate) {
    this.delegate = delegate;
  }

  /**
   * Usable without an instance; b_ calls it with the delegate's context on every request.
   */
  public static Intent provideDeveloperSettingsIntent(Context context) {
    return (Intent) Preconditions2.checkNotNull(AppModule.developerSettingsIntent(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object b_() {
    return provideDeveloperSettingsIntent((Context) delegate.b_());
  }
}
