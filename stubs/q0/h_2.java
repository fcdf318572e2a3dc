// Stands in for the node-setter function type of ComposeUiNode (Function2); the stand-in gets the composer and applies to its open node.
package q0;

public interface h_2 extends kotlin.jvm.functions.Function2 {
}
