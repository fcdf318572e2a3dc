/*
 * Seven targets, picked by id, cover cards, broadcast controls, settings rows and listen-screen
 * pieces. Ids 0 to 5 each have a case, and every other id falls to SessionRow. The two captured
 * objects are cast to whatever types the chosen target takes, so id and argument types must be
 * paired at construction or invoke throws ClassCastException. Flags always come from the captured
 * changed value with bit 0 set. The second constructor types first as a Function0, which fits ids
 * 0, 1, 2, 4 and the default but not ids 3 or 5.
 */
package app.ui.screens;

import app.activity.result.NorviRioComponents;
import app.progress.flow.SettingsScreenKt;
import app.broadcast2.DiscoveredSession;
import app.broadcast2.ListenUiState;
import widgets.AudienceComponents;
import com.norvirio.viewmodel.BroadcastViewModel;
import com.norvirio.viewmodel.ListenViewModel;

/** Recomposes one of several composables with its captured arguments and updated changed flags. */
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the target composable. It is final, so it stays fixed for the life of the instance.
     */
    public final int id;
    /**
     * Cast to Function0, String or ListenUiState depending on id.
     */
    public final Object first;
    /**
     * Cast to Function0, BroadcastViewModel, String, ListenViewModel or DiscoveredSession
     * depending on id.
     */
    public final Object second;
    public final int changed;

    /**
     * Parameter order is (changed, id, first, second), unlike the other constructor.
     */
    public ScreenLambda(int changed, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Arguments arrive as (second, first, changed, id) and fill the same fields. This form fixes
     * first to kotlin.jvm.functions.Function0.
     */
    public ScreenLambda(Object second, kotlin.jvm.functions.Function0 first, int changed, int id) {
        this.id = id;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every case builds its flags the same way and returns kotlin.Unit. The cases differ only
        // in the target and in the casts applied to first and second.
        switch (this.id) {
            case 0: {
                H.p_2 composer = (H.p_2) composerObject;
                ((Number) changedObject).intValue();
                // Example: captured changed 6 becomes 7 before H.d_2.V, and 7 stays 7, so bit 0 is
                // set whatever the original value.
                int flags = H.d_2.V(this.changed | 1);
                NorviRioComponents.NorviRioCard((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                H.p_2 composer = (H.p_2) composerObject;
                ((Number) changedObject).intValue();
                int flags = H.d_2.V(this.changed | 1);
                AudienceComponents.BroadcastControls((kotlin.jvm.functions.Function0) this.first, (BroadcastViewModel) this.second, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                H.p_2 composer = (H.p_2) composerObject;
                ((Number) changedObject).intValue();
                int flags = H.d_2.V(this.changed | 1);
                // SettingsLinkRow takes second before first. For this id, second holds the String
                // and first the Function0.
                SettingsScreenKt.SettingsLinkRow((String) this.second, (kotlin.jvm.functions.Function0) this.first, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                H.p_2 composer = (H.p_2) composerObject;
                ((Number) changedObject).intValue();
                int flags = H.d_2.V(this.changed | 1);
                // Both fields must be Strings here, so an instance for id 3 has to be built with
                // the first constructor.
                SettingsScreenKt.DescriptionText((String) this.first, (String) this.second, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                H.p_2 composer = (H.p_2) composerObject;
                ((Number) changedObject).intValue();
                int flags = H.d_2.V(this.changed | 1);
                NorviRioComponents.ListenScreen((kotlin.jvm.functions.Function0) this.first, (ListenViewModel) this.second, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                H.p_2 composer = (H.p_2) composerObject;
                ((Number) changedObject).intValue();
                int flags = H.d_2.V(this.changed | 1);
                // Here first must be a ListenUiState, so id 5 also requires the first constructor.
                NorviRioComponents.ListenContent((ListenUiState) this.first, (ListenViewModel) this.second, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            // Reached by id 6 and by any id outside 0 to 5. Second must be a DiscoveredSession and
            // first a Function0, and they are passed in that order.
            default: {
                H.p_2 composer = (H.p_2) composerObject;
                ((Number) changedObject).intValue();
                int flags = H.d_2.V(this.changed | 1);
                NorviRioComponents.SessionRow((DiscoveredSession) this.second, (kotlin.jvm.functions.Function0) this.first, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
