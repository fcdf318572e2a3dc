// Stands in for LocalViewModelStoreOwner: b is the local, a(composer) its current value (the activity).
package g1;

public final class b_2 {
    /** LocalViewModelStoreOwner */
    public static final Object b = new Object();

    private b_2() {
    }

    /** LocalViewModelStoreOwner.current */
    public static androidx.lifecycle.ViewModelStoreOwner a(H.p_2 composer) {
        return (androidx.lifecycle.ViewModelStoreOwner) composer.k(b);
    }
}
