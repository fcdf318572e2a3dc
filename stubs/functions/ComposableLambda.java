// Stands in for kotlin.jvm.functions.Function2 under an invented name; not Compose-specific.
package functions;

public interface ComposableLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
