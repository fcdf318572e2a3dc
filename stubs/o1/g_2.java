// Stands in for an R8-merged Kotlin lambda class; id 1 wraps a Function0 and calls it (the sheet's close click).
package o1;

public final class g_2 implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final kotlin.jvm.functions.Function0 block;

    public g_2(int id, kotlin.jvm.functions.Function0 block) {
        this.id = id;
        this.block = block;
    }

    @Override
    public Object invoke() {
        block.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
