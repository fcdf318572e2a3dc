/*
 * One class serves both slot lambdas of a tab, with kind choosing the branch on every invoke.
 */
package app.screens;

/** A bottom-bar tab's slots: kind 0 its icon (RouteContent kind 1), kind 1 its label. */
public final class ItemIconContent implements kotlin.jvm.functions.Function2 {
    public final Tab tab;
    public final int kind;

    public ItemIconContent(Tab tab, int kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        if (kind == 0) {
            // Kind 0 builds a new RouteContent from the tab's icon and label on each call and
            // forwards both arguments; any other kind takes the label branch.
            return new RouteContent(tab.icon, tab.label).invoke(composerObj, changedObj);
        }
        H.p_2 composer = (H.p_2) composerObj;
        // The label is skipped for composer.L() only when the low two bits of changed are 2 and
        // composer.x() is true, e.g. changed 6 qualifies, changed 4 or 5 does not.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            E.b2.b(tab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
