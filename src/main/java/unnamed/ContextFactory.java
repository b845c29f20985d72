/*
 * Dagger provider that exposes the Application itself as the Context; each get() asks the
 * application provider again and checks the result for null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application as the app-wide {@link Context}.
 */
public final class ContextFactory implements Provider {
  private final Provider applicationProvider;

  public ContextFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    return provideContext((Application) applicationProvider.get());
  }

  public static ContextFactory create(Provider applicationProvider) {
    return new ContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    // The only work here is the null check: a null application throws a NullPointerException with
    // this message, and anything else is returned as its Context type.
    return (Context) Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
  }
}
