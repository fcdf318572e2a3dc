// Stands in for kotlin.Triple under its shrunk name: first, second and third are d, e and f.
package x1;

public final class m_2 {
    public final Object d;
    public final Object e;
    public final Object f;

    public m_2(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }
}
