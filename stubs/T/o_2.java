// Stands in for androidx.compose.ui.Modifier: the stand-in keeps only a click handler from the chain.
package T;

public interface o_2 {
    /** The onClick of the last clickable in the chain, or null. */
    default I1.a_2 clickHandler() {
        return null;
    }
}
