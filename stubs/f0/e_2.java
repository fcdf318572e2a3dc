// Stands in for androidx.compose.ui.graphics.vector.ImageVector; the tree records only its name.
package f0;

public final class e_2 {
    public final String name;

    e_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
