// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name; e is the bound receiver.
package J1;

public abstract class h_2 implements kotlin.Function {
    public final int arity;
    public final Object e;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public h_2(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.e = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
