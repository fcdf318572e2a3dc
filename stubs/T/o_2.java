// Stands in for androidx.compose.ui.Modifier: the stand-in keeps only a click handler from the chain.
package T;

/**
 * This stub has no then, any, all or fold members, unlike Compose's Modifier.
 */
public interface o_2 {
    /** The onClick of the last clickable in the chain, or null. */
    default kotlin.jvm.functions.Function0 clickHandler() {
        return null;
    }
}
