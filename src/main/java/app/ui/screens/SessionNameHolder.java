/*
 * Holds one static P.b_2 that wraps SessionNameLambda.instance with a fixed integer key and false.
 */
package app.ui.screens;

public abstract class SessionNameHolder {
    public static final P.b_2 lambda = new P.b_2(-197083249, SessionNameLambda.instance, false);
}
