// Stands in for kotlin.jvm.functions.Function1 (the port-bound callback's type) under an invented name.
package functions;

public interface PortBoundCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
