// Stands in for kotlin.text.StringsKt's private rangesDelimitedBy under an invented name.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static DelimitedRanges rangesDelimitedBy(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        StringsKt.requireNonNegativeLimit(limit);
        // Ranges always start at index 0; the library's rangesDelimitedBy also takes a startIndex,
        // which defaults to 0.
        return new DelimitedRanges(text, delimiters, ignoreCase, limit);
    }
}
