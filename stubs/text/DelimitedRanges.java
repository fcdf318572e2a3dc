// Stands in for kotlin.text.DelimitedRangesSequence (the ranges between delimiters that split() walks) under an invented name.
package text;

import java.util.Arrays;
import java.util.List;

import kotlin.sequences.Sequence;

public final class DelimitedRanges implements Sequence<kotlin.ranges.IntRange> {
    final CharSequence input;
    final List<String> delimiters;
    final boolean ignoreCase;
    final int limit;

    DelimitedRanges(CharSequence input, String[] delimiters, boolean ignoreCase, int limit) {
        this.input = input;
        this.delimiters = Arrays.asList(delimiters);
        this.ignoreCase = ignoreCase;
        this.limit = limit;
    }

    @Override
    public RangeIterator iterator() {
        return new RangeIterator(this);
    }
}
