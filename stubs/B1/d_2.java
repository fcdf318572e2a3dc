// Stands in for kotlin.coroutines.Continuation under its shrunk name.
package B1;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
