// Stands in for androidx.compose.ui.Alignment.Horizontal: named only.
package T;

/**
 * Here Horizontal extends Alignment; in Compose it is a separate interface.
 */
public final class e_2 extends g_2 {
    public e_2(String name) {
        super(name);
    }
}
