// Stands in for androidx.collection.MutableScatterSet under its shrunk name (a metadata, b elements; a add, b clear, c contains, g isEmpty).
package j;

import java.util.Arrays;

public final class A {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public long[] a;
    public Object[] b;
    private int capacity;
    private int size;

    public A() {
        init(7);
    }

    // One control byte per slot, 8 to a word: 0x80 empty, 0 full, 0xff the end marker after the last slot.
    private void init(int newCapacity) {
        capacity = newCapacity;
        a = new long[(newCapacity + 15) / 8];
        Arrays.fill(a, EMPTY_GROUP);
        a[newCapacity >> 3] |= 0xffL << ((newCapacity & 7) << 3);
        b = new Object[newCapacity];
        size = 0;
    }

    private boolean full(int slot) {
        return ((a[slot >> 3] >> ((slot & 7) << 3)) & 0xffL) < 0x80L;
    }

    public boolean a(Object element) {
        if (c(element)) {
            return false;
        }
        if (size == capacity) {
            Object[] old = b;
            init(capacity * 2 + 1);
            for (Object o : old) {
                a(o);
            }
        }
        // Slots are taken by a linear scan from 0, and a full slot's control byte is 0, whereas
        // MutableScatterSet probes from the element's hash and stores 7 hash bits there.
        for (int slot = 0; slot < capacity; slot++) {
            if (!full(slot)) {
                a[slot >> 3] &= ~(0xffL << ((slot & 7) << 3));
                b[slot] = element;
                size++;
                return true;
            }
        }
        return false;
    }

    public void b() {
        init(capacity);
    }

    public boolean c(Object element) {
        for (int slot = 0; slot < capacity; slot++) {
            if (full(slot) && java.util.Objects.equals(b[slot], element)) {
                return true;
            }
        }
        return false;
    }

    public boolean g() {
        return size == 0;
    }
}
