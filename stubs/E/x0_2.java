// Stands in for androidx.compose.material3.NavigationBarItemColors: selected icon/text, indicator, unselected icon/text, disabled icon/text.
package E;

/**
 * Compares by identity, unlike Material3, which compares all seven colours.
 */
public final class x0_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;

    public x0_2(long selectedIcon, long selectedText, long indicator, long unselectedIcon, long unselectedText, long disabledIcon, long disabledText) {
        this.a = selectedIcon;
        this.b = selectedText;
        this.c = indicator;
        this.d = unselectedIcon;
        this.e = unselectedText;
        this.f = disabledIcon;
        this.g = disabledText;
    }
}
