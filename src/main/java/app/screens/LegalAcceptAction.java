/*
 * Persists acceptance, then updates UI state: the preference write comes first, then the held Y0_2
 * is cast to d0_2 and set to true.
 */
package app.screens;

import android.content.SharedPreferences;

/** "Agree & Continue": stores legal_accepted in the preferences and flips the remembered state. */
public final class LegalAcceptAction implements kotlin.jvm.functions.Function0 {
    public final SharedPreferences preferences;
    public final int kind;
    public final H.Y0_2 accepted;

    public LegalAcceptAction(SharedPreferences preferences, int kind, H.Y0_2 accepted) {
        this.preferences = preferences;
        this.kind = kind;
        this.accepted = accepted;
    }

    @Override
    public final Object invoke() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads in this process already see true.
        preferences.edit().putBoolean("legal_accepted", true).apply();
        ((H.d0_2) accepted).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
