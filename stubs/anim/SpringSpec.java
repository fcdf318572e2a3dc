// Stands in for a shrunk Compose animation spec built from (Int, Boolean).
package anim;

public final class SpringSpec {
    public final int value;
    public final boolean flag;

    public SpringSpec(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
