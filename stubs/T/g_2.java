// Stands in for androidx.compose.ui.Alignment (and Alignment.Vertical): named only.
package T;

public class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
