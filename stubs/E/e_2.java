// Stands in for androidx.compose.material3.ColorScheme; no colour is drawn, so it holds nothing.
package E;

public final class e_2 {
}
