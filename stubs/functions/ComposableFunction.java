// Stands in for kotlin.jvm.functions.Function0 under an invented name; not Compose-specific.
package functions;

public interface ComposableFunction extends kotlin.jvm.functions.Function0<Object> {
}
