/*
 * Rewrites strings through an ordered list of regex replacements held by one shared instance.
 * setPatterns installs the regexes and their replacements together. rewrite then applies each pair
 * in turn. Both methods lock the instance, so a rewrite never sees a half-installed list.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternRewriter {
    public static final PatternRewriter INSTANCE = new PatternRewriter();
    private Pattern[] patterns;
    private String[] replacements;

    private PatternRewriter() {
        // Empty arrays until setPatterns runs, so rewrite returns non-empty input unchanged.
        this.patterns = new Pattern[0];
        this.replacements = new String[0];
    }

    public final String rewrite(String value) {
        synchronized (this) {
            // TextUtils.isEmpty is true for both null and "", so either input yields null rather
            // than the input.
            if (!TextUtils.isEmpty(value)) {
                for (int i = 0; i < this.patterns.length; ++i) {
                    Matcher matcher = this.patterns[i].matcher(value);
                    // Each pattern works on the previous output. With patterns "a","b" and
                    // replacements "b","c", input "a" becomes "b" and then "c". Matcher.replaceAll
                    // treats $ and backslash in the replacement specially.
                    value = matcher.replaceAll(this.replacements[i]);
                }
                return value;
            }
        }

        return null;
    }

    public final void setPatterns(String[] regexes, String[] replacements) {
        synchronized (this) {
            // The arrays are paired by index, so their lengths must match before anything is
            // replaced.
            HelpUtils.checkArgument(regexes.length == replacements.length);
            this.patterns = new Pattern[regexes.length];
            this.replacements = replacements;

            for (int i = 0; i < regexes.length; ++i) {
                // Pattern.compile throws PatternSyntaxException for an invalid regex.
                this.patterns[i] = Pattern.compile(regexes[i]);
            }

        }
    }
}
