// Stands in for androidx.compose.animation.AnimatedContentScope, the receiver of a navigation destination's content.
package l;

public final class i_2 {
    public static final i_2 a = new i_2();
}
