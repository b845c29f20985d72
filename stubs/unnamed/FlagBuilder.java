package unnamed;

import android.net.Uri;

/**
 * Stand-in for the factory of Play services Phenotype flags (see {@link Flag}): it holds the
 * settings a flag is looked up with. Each with* call returns a copy with one setting changed.
 */
public final class FlagBuilder {
  public final String prefsName;
  public final Uri contentUri;
  public final String gservicesPrefix;
  public final String flagPrefix;
  public final boolean skipGservices;
  public final boolean preferExistingValues;
  public final boolean autoSubpackage;
  public final boolean bypassDisabled;
  public final Object converter;

  public FlagBuilder(String prefsName) {
    this(prefsName, null, "", "", false, false, false, false, null);
  }

  public FlagBuilder(
      String prefsName,
      Uri contentUri,
      String gservicesPrefix,
      String flagPrefix,
      boolean skipGservices,
      boolean preferExistingValues,
      boolean autoSubpackage,
      boolean bypassDisabled,
      Object converter) {
    this.prefsName = prefsName;
    this.contentUri = contentUri;
    this.gservicesPrefix = gservicesPrefix;
    this.flagPrefix = flagPrefix;
    this.skipGservices = skipGservices;
    this.preferExistingValues = preferExistingValues;
    this.autoSubpackage = autoSubpackage;
    this.bypassDisabled = bypassDisabled;
    this.converter = converter;
  }

  /** Sets the prefix of the flag names on the flag server. */
  public FlagBuilder withFlagPrefix(String prefix) {
    return new FlagBuilder(prefsName, contentUri, gservicesPrefix, prefix, skipGservices,
        preferExistingValues, autoSubpackage, bypassDisabled, converter);
  }

  /** Sets the prefix of the keys in Google services settings. */
  public FlagBuilder withGservicesPrefix(String prefix) {
    return new FlagBuilder(prefsName, contentUri, prefix, flagPrefix, skipGservices,
        preferExistingValues, autoSubpackage, bypassDisabled, converter);
  }

  /** Same as {@link #withGservicesPrefix}. */
  public FlagBuilder withKeyPrefix(String prefix) {
    return withGservicesPrefix(prefix);
  }

  /** Returns the builder as it is; the stand-in has no further settings to fill in. */
  public FlagBuilder withDefaults() {
    return this;
  }

  /** Same as {@link #withDefaults}. */
  public FlagBuilder finish() {
    return withDefaults();
  }

  public Flag createFlag(String name, boolean defaultValue) {
    return Flag.create(this, name, defaultValue);
  }
}
