// Stands in for kotlin.jvm.functions.Function2 under a package it does not live in.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
