// Stands in for kotlin.ranges.IntProgression under an invented name, with first and last as fields.
package ranges;

public class IntRangeBase {
    public final int first;
    public final int last;

    public IntRangeBase(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
