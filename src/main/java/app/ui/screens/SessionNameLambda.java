/*
 * Draws the fixed text Session Name through b2.b with zero and null arguments for styling. It is
 * exposed as one shared instance.
 */
package app.ui.screens;

import E.b2;

public final class SessionNameLambda implements kotlin.jvm.functions.Function2 {
    public static final SessionNameLambda instance = new SessionNameLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        H.p_2 composer = (H.p_2) composerObject;
        // The skip test uses mask 3. Flags 2 give 2 & 3 = 2, so composer.x() decides; flags 3 or 0
        // draw the text directly.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.x()) {
            b2.b("Session Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
