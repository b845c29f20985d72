/*
 * Builds a PreferenceKeyValue from a required key and an optional value, which may be null, and
 * offers a static helper that writes a SQL IN clause with placeholders.
 */
package unnamed;

import android.text.TextUtils;

public class PreferenceKeyBuilder {
	public String key;
	public String value;

	/**
	 * For column "id" and number 3, the loop adds "?," twice and then the closing "?)", giving "id
	 * IN (?,?,?)".
	 */
	public static String inClause(String column, int number) {
		if (number > 0 && !TextUtils.isEmpty(column)) {
			StringBuilder sb = new StringBuilder();
			sb.append(column);
			sb.append(" IN (");
			int i = 1;
			while (i < number) {
				sb.append("?,");
				i++;
			}
			sb.append("?)");
			return sb.toString();
		}

		// A zero or negative count, or an empty column, is logged and returns the literal "0"
		// instead of a clause.
		NotificationLogger.error("QueryHelper", new Exception(), "Error creating IN clause for number: [%d], column [%s]", Integer.valueOf(number), column);
		return "0";
	}

	public PreferenceKeyBuilder setKey(String key) {
		if (key == null) {
			throw new NullPointerException("Null key");
		}
		this.key = key;
		return this;
	}

	public PreferenceKeyBuilder setValue(String value) {
		this.value = value;
		return this;
	}

	public PreferenceKey build() {
		String missing = "";
		if (this.key == null) {
			missing += " key";
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		return new PreferenceKeyValue(
				this.key,
				this.value);
	}
}
