// Stands in for androidx.compose.ui.text.font.FontWeight; h is SemiBold, i is Bold.
package E0;

public final class l_2 {
    /** SemiBold */
    public static final l_2 h = new l_2(600);
    /** Bold */
    public static final l_2 i = new l_2(700);

    public final int weight;

    public l_2(int weight) {
        this.weight = weight;
    }
}
