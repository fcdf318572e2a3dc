// Stands in for androidx.compose.ui.graphics.RectangleShape; a_3 is its instance.
package a0;

public final class G_2 {
    public static final G_2 a_3 = new G_2();

    private G_2() {
    }
}
