package S1;

/** The settings cards' name for app.reference.BoundMethodReference (ids 3 to 5). */
public final class c0_2 extends app.reference.BoundMethodReference {
    public c0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
