/*
 * Collects a PreferenceKey and a PreferenceAction through chained setters that reject null, then
 * build() turns them into a PreferenceEntryValue.
 */
package unnamed;

public class PreferenceBuilder {
	public PreferenceKey preferenceKey;
	public PreferenceAction preference;

	public PreferenceBuilder setPreferenceKey(PreferenceKey preferenceKey) {
		if (preferenceKey == null) {
			throw new NullPointerException("Null preferenceKey");
		}
		this.preferenceKey = preferenceKey;
		return this;
	}

	public PreferenceBuilder setPreference(PreferenceAction preference) {
		if (preference == null) {
			throw new NullPointerException("Null preference");
		}
		this.preference = preference;
		return this;
	}

	public PreferenceEntry build() {
		// Each unset field's name is appended with a leading space, so with neither set the
		// message ends in " preferenceKey preference".
		String missing = "";
		if (this.preferenceKey == null) {
			missing += " preferenceKey";
		}
		if (this.preference == null) {
			missing += " preference";
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		return new PreferenceEntryValue(
				this.preferenceKey,
				this.preference);
	}
}
