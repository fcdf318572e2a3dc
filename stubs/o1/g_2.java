// Stands in for an R8-merged Kotlin lambda class; id 1 wraps a Function0 and calls it (the sheet's close click).
package o1;

public final class g_2 implements I1.a_2 {
    public final int id;
    public final I1.a_2 block;

    public g_2(int id, I1.a_2 block) {
        this.id = id;
        this.block = block;
    }

    @Override
    public Object a() {
        block.a();
        return kotlin.Unit.INSTANCE;
    }
}
