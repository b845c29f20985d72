/*
 * Casts whatever the activity provider yields to Activity and returns it unchanged, typed as
 * Context. A null activity fails fast in provideHolder, where checkNotNull throws a
 * NullPointerException carrying Dagger's message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the hosting activity as the {@link Context} that WelcomeManager is built with.
 */
public final class ActivityHolderFactory implements Provider {
  private final Provider activityProvider;

  public ActivityHolderFactory(Provider activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public final Object get() {
    return provideHolder((Activity) activityProvider.get());
  }

  public static Context provideHolder(Activity activity) {
    return (Context) Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
  }
}
