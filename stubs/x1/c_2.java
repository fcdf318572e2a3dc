// Stands in for kotlin.Function, the marker type of every function value, under its shrunk name.
package x1;

public interface c_2 {
}
