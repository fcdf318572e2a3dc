// Stands in for kotlin.ranges.IntRange under an invented package.
package ranges;

public final class IntRange extends IntRangeBase {
    public IntRange(int first, int last) {
        super(first, last);
    }
}
