// Stands in for library helpers under an app-looking shrunk name: G = viewModel() (lifecycle-viewmodel-compose), A = rememberScrollState, F = Modifier.verticalScroll.
package app.activity.result;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class A {
    private A() {
    }

    /** viewModel(): the owner's store and default factory (ViewModelProvider(owner)) give the instance. */
    @SuppressWarnings("unchecked")
    public static ViewModel G(kotlin.reflect.KClass<?> modelClass, ViewModelStoreOwner owner, Object extras, H.p_2 composer) {
        // extras is dropped here; lifecycle's viewModel() passes it to the factory's create.
        return new ViewModelProvider(owner).get((Class<ViewModel>) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }

    /** rememberScrollState(): the scroll position is not kept, so the remembered state is a plain marker. */
    public static Object A(H.p_2 composer) {
        composer.Q(-1464256199);
        Object state = composer.G();
        if (state == H.l_2.a) {
            state = new Object();
            composer.a0(state);
        }
        composer.p(false);
        return state;
    }

    /** Modifier.verticalScroll(state): everything is recorded, so nothing is scrolled. */
    public static T.o_2 F(T.o_2 modifier, Object scrollState) {
        return modifier;
    }
}
