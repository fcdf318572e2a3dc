// Stands in for the node factory function type of ComposeUiNode.Constructor (Function0).
package q0;

public interface n_2 extends kotlin.jvm.functions.Function0 {
}
