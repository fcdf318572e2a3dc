// Stands in for the Iterable that kotlin.sequences.SequencesKt.asIterable wraps around a sequence, under an invented name.
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class RangeSequence<T> implements Iterable<T> {
    private final Sequence<T> sequence;

    public RangeSequence(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
