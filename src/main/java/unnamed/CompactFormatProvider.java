/*
 * Each get() resolves the context from the injected provider, takes the first locale of its
 * resource configuration, and returns a new short-style ICU CompactDecimalFormat for that locale;
 * in an English locale, formatting 1200 gives "1.2K".
 */
package unnamed;

import android.content.Context;
import android.icu.text.CompactDecimalFormat;
import android.support.v4.os.ConfigurationCompat;
import android.support.v4.os.LocaleListCompat;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompactFormatProvider implements Provider {
  private final Provider contextProvider;

  public CompactFormatProvider(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    LocaleListCompat locales = ConfigurationCompat.getLocales(context.getResources().getConfiguration());

    CompactDecimalFormat decimalFormat = CompactDecimalFormat.getInstance(locales.get(0), CompactDecimalFormat.CompactStyle.SHORT);
    return Preconditions.checkNotNull(decimalFormat, "Cannot return null from a non-@Nullable @Provides method");
  }
}
