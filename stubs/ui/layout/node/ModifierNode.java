// Stands in for the bring-into-view modifier node interface (its default animation spec).
package ui.layout.node;

public interface ModifierNode {
    Object getDefaultSpec();
}
