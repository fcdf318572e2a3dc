/*
 * Lets one class stand in for five single-argument view-model setters: the super constructor
 * records the reference details, and id alone decides which method invoke calls on the bound
 * receiver. invoke unboxes or casts its argument to the setter's parameter type and always returns
 * Unit.
 */
package app.reference;

import com.norvirio.viewmodel.BroadcastViewModel;
import com.norvirio.viewmodel.ListenViewModel;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A one-argument reference bound to a view model, chosen by id: 3 setVolume, 4 setSessionName,
 * 5 setPinEnabled (BroadcastViewModel); 6 onPinDigit, 7 setVolume (ListenViewModel).
 */
public class BoundMethodReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int id;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (id) {
            // Taking Number lets any boxed numeric type through, e.g. a Double 0.5 arrives as
            // 0.5f.
            case 3:
                ((BroadcastViewModel) receiver).setVolume(((Number) value).floatValue());
                break;
            case 4:
                // A null name is rejected by the Kotlin intrinsic with an exception before the
                // cast.
                Intrinsics.checkNotNullParameter(value, "p0");
                ((BroadcastViewModel) receiver).setSessionName((String) value);
                break;
            // Unboxing a null Boolean throws NullPointerException.
            case 5:
                ((BroadcastViewModel) receiver).setPinEnabled((Boolean) value);
                break;
            // intValue truncates, so 3.9 would reach onPinDigit as 3.
            case 6:
                ((ListenViewModel) receiver).onPinDigit(((Number) value).intValue());
                break;
            // Any id other than 3 to 6 lands here, so 7 and unknown ids alike call
            // ListenViewModel.setVolume.
            default:
                ((ListenViewModel) receiver).setVolume(((Number) value).floatValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
