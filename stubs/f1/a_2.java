// Stands in for CreationExtras.Empty's holder: b is the served androidx.lifecycle.viewmodel.CreationExtras.Empty.
package f1;

public final class a_2 {
    public static final androidx.lifecycle.viewmodel.CreationExtras b = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
