// Stands in for androidx.compose.runtime.collection.MutableVector under its shrunk name (b add, l isNotEmpty, n removeAt, f size).
package J;

import java.util.Arrays;

public final class d_2 {
    public Object[] a;
    public int f;

    public d_2(Object[] content) {
        this.a = content;
    }

    public void b(Object element) {
        if (f == a.length) {
            a = Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[f++] = element;
    }

    public boolean l() {
        return f != 0;
    }

    public Object n(int index) {
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, f - index - 1);
        a[--f] = null;
        return removed;
    }
}
