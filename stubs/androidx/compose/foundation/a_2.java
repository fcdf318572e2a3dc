// Stands in for androidx.compose.foundation's BackgroundKt/ClickableKt: background is not recorded, clickable keeps its onClick.
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape) */
    public static T.o_2 a(T.o_2 modifier, long color, Object shape) {
        return modifier;
    }

    /** clickable(enabled, role, onClick) with the defaults in mask */
    public static T.o_2 c(T.o_2 modifier, boolean enabled, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        // Here role is ignored and no indication or semantics are added, unlike Compose.
        boolean isEnabled = (mask & 1) != 0 || enabled;
        return new Clickable(modifier, isEnabled ? onClick : null);
    }

    /** A modifier chain ending in clickable(onClick). */
    static final class Clickable implements T.o_2 {
        private final T.o_2 inner;
        private final kotlin.jvm.functions.Function0 onClick;

        Clickable(T.o_2 inner, kotlin.jvm.functions.Function0 onClick) {
            this.inner = inner;
            this.onClick = onClick;
        }

        @Override
        public kotlin.jvm.functions.Function0 clickHandler() {
            return onClick != null ? onClick : inner.clickHandler();
        }
    }
}
