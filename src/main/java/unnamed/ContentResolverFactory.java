/*
 * Dagger provider that turns an Application provider into that application's ContentResolver.
 * get() asks the application provider again on every call and passes the result to the static
 * provideContentResolver.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application's {@link ContentResolver}, from which the Gservices reader is built.
 */
public final class ContentResolverFactory implements Provider {
  private final Provider applicationProvider;

  public ContentResolverFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    return provideContentResolver((Application) applicationProvider.get());
  }

  public static ContentResolverFactory create(Provider applicationProvider) {
    return new ContentResolverFactory(applicationProvider);
  }

  public static ContentResolver provideContentResolver(Application application) {
    // checkNotNull throws a NullPointerException with this message if the application returns no
    // resolver.
    return (ContentResolver) Preconditions.checkNotNull(application.getContentResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
