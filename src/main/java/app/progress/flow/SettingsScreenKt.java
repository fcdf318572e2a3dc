/*
 * Provides the pieces the screens call with a shared H.p_2 composer: text helpers that call b2.b
 * at fixed sizes and palette colours, rows and buttons, drawn visuals recorded as labelled canvas
 * nodes, PIN widgets and dialog wrappers. Container helpers bracket their children between
 * startNode and endNode, while leaf helpers emit a single node. WelcomeScreen and SettingsScreen
 * keep their toggles in flags from rememberFlag and show the Terms or Privacy dialog only while
 * the matching flag is true, with a FlagSetter from rememberSetter as the close action.
 */
package app.progress.flow;

import E.b2;

import H.X_2;
import H.d0_2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.activity.result.NorviRioComponents;
import app.theme.AppPalette;
import app.ui.screens.AudioSettingsHolder;
import app.ui.screens.FlagSetter;
import app.ui.screens.LegalSheetContent;
import app.ui.screens.ListenerHolder;
import app.ui.screens.OptionsSection;
import app.ui.screens.SessionCodeLambda;

import app.screens.AboutContent;


/** Shared composables of the app's screens (plus a few Kotlin stdlib helpers that ended up in this class). */
public final class SettingsScreenKt {
    private SettingsScreenKt() {
    }

    // ---- Texts and rows ----

    public static void CaptionText(String text, long color, H.p_2 composer, int changed) {
        b2.b(text, null, color, L1.a_2.t(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
    }

    public static void SectionHeader(String text, T.o_2 modifier, H.p_2 composer, int changed) {
        // Header at size 17 in ColorSuccess, then r.c_2.a with c_2.b(T.l_2.a, 8) adds an item
        // below it; DescriptionText ends the same way with 10.
        b2.b(text, modifier, AppPalette.ColorSuccess, L1.a_2.t(17), null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 8));
    }

    public static void InfoBanner(String text, T.o_2 modifier, H.p_2 composer, int changed) {
        // The modifier goes to the text, not to the Row node, which is emitted bare.
        composer.startNode(new H.UiNode("Row", null));
        b2.b(text, modifier, AppPalette.ColorInfo, L1.a_2.t(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        composer.endNode();
    }

    public static void DescriptionText(String heading, String body, H.p_2 composer, int changed) {
        b2.b(heading, null, AppPalette.ColorSuccess, L1.a_2.t(15), null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        b2.b(body, null, AppPalette.ColorAccent, L1.a_2.t(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 10));
    }

    /** Label on the left, value on the right; defaults & 4 means the value takes the secondary text colour. */
    public static void LabeledValue(String label, String value, long color, H.p_2 composer, int changed, int defaults) {
        // A bit test, not equality: defaults 4 or 6 gives ColorAccent whatever color holds, while
        // 0 or 2 uses color as passed.
        long valueColor = (defaults & 4) != 0 ? AppPalette.ColorAccent : color;
        composer.startNode(new H.UiNode("Row", null));
        b2.b(label, null, AppPalette.ColorSuccess, L1.a_2.t(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        b2.b(value, null, valueColor, L1.a_2.t(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        composer.endNode();
    }

    public static void StatRow(String label, String value, long color, H.p_2 composer, int changed, int defaults) {
        // Same output as LabeledValue, the defaults bit rule included.
        LabeledValue(label, value, color, composer, changed, defaults);
    }

    public static void SwitchRow(String label, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, H.p_2 composer, int changed) {
        composer.startNode(new H.UiNode("Row", null));
        b2.b(label, null, AppPalette.ColorSuccess, L1.a_2.t(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        // The label string is passed to Switch as well as drawn as text.
        SwitchKt.Switch(checked, onCheckedChange, null, true, label, composer, 0);
        composer.endNode();
    }

    public static void SettingsLinkRow(String label, kotlin.jvm.functions.Function0 onClick, H.p_2 composer, int changed) {
        H.UiNode row = new H.UiNode("Row", null);
        // The click sits on the Row's modifier, so the label and the chevron share one target.
        H.p_2.applyModifier(row, androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.a, false, null, onClick, 7));
        composer.startNode(row);
        b2.b(label, null, AppPalette.ColorInfo, L1.a_2.t(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        TrailingIndicator(null, AppPalette.ColorAccent, composer, 0);
        composer.endNode();
    }

    /** The chevron at the end of a clickable row. */
    public static void TrailingIndicator(T.o_2 modifier, long color, H.p_2 composer, int changed) {
        b2.b("›", modifier, color, L1.a_2.t(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
    }

    public static void StatusRow(String status, boolean active, String contentDescription, T.o_2 modifier, H.p_2 composer, int changed) {
        composer.startNode(new H.UiNode("Row", contentDescription));
        // An active row's dot takes ColorMuted and an inactive one ColorAccent.
        DotRow(null, active ? AppPalette.ColorMuted : AppPalette.ColorAccent, composer, 0);
        b2.b(status, modifier, AppPalette.ColorSuccess, L1.a_2.t(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        composer.endNode();
    }

    // ---- Buttons ----

    /** Filled button; defaults & 4 leaves it enabled whatever enabled says, defaults & 8 means no icon. */
    public static void ActionButton(String text, long color, T.o_2 modifier, boolean enabled, f0.e_2 icon, kotlin.jvm.functions.Function0 onClick, H.p_2 composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, (defaults & 4) != 0 || enabled, (scope, c, ch) -> {
            // Only a non-null icon is drawn, before the text and in ColorSuccess; the content
            // lambda casts its composer argument back to H.p_2.
            if (icon != null) {
                E.v_2.a(icon, null, null, AppPalette.ColorSuccess, (H.p_2) c, 0, 4);
            }
            b2.b(text, null, AppPalette.ColorSuccess, L1.a_2.t(16), null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (H.p_2) c, 0, 0, 131026);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    public static void OutlinedActionButton(String text, T.o_2 modifier, long color, kotlin.jvm.functions.Function0 onClick, H.p_2 composer, int changed) {
        // Always enabled; color tints only the label text.
        ButtonKt.OutlinedButton(onClick, modifier, true, (scope, c, ch) -> {
            b2.b(text, null, color, L1.a_2.t(16), null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (H.p_2) c, 0, 0, 131026);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    public static void BackButton(kotlin.jvm.functions.Function0 onBack, H.p_2 composer, int changed) {
        // Emitted as one leaf node with the click on the node itself, so it has no text child.
        H.UiNode node = new H.UiNode("Button", "Back");
        node.onClick = onBack;
        composer.emit(node);
    }

    // ---- Drawing: recorded as a labelled canvas ----

    private static void canvas(String label, T.o_2 modifier, H.p_2 composer) {
        // Only the label and modifier are recorded, so visuals are told apart by label alone, such
        // as "wave" versus "wave (still)".
        H.UiNode node = new H.UiNode("Canvas", label);
        H.p_2.applyModifier(node, modifier);
        composer.emit(node);
    }

    public static void WaveAnimation(long tint, T.o_2 modifier, int barCount, boolean active, H.p_2 composer, int changed) {
        canvas(active ? "wave" : "wave (still)", modifier, composer);
    }

    public static void RadarSpinner(long color, T.o_2 modifier, float size, H.p_2 composer, int changed) {
        canvas("scanning", modifier, composer);
    }

    public static void PulsingRings(long tint, boolean active, f0.e_2 icon, T.o_2 modifier, float size, H.p_2 composer, int changed, int defaults) {
        canvas(active ? "pulse" : "pulse (still)", modifier, composer);
    }

    public static void DotRow(T.o_2 modifier, long color, H.p_2 composer, int changed) {
        canvas("•", modifier, composer);
    }

    /** Lockout countdown: a ring drawn at remaining / total and the seconds left. */
    public static void CountdownView(long remainingMs, long totalMs, long color, T.o_2 modifier, float strokeWidth, H.p_2 composer, int changed) {
        // Whole seconds rounded up, so the label reaches 0 s only at zero: 1001 ms shows 2 s, 1000
        // ms shows 1 s, 1 ms shows 1 s.
        canvas("countdown", modifier, composer);
        b2.b(((remainingMs + 999) / 1000) + " s", null, color, L1.a_2.t(28), null, E0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
    }

    // ---- PIN entry ----

    /** Six slots, the first filled ones shown as dots. The second int is the changed word, not a slot count. */
    public static void PinIndicator(int filled, int changed, H.p_2 composer, T.o_2 modifier) {
        StringBuilder slots = new StringBuilder();
        // Always six slots whatever filled holds: 3 gives ●●●○○○, 0 or less gives six empty slots,
        // 6 or more six dots.
        for (int i = 0; i < 6; i++) {
            slots.append(i < filled ? '●' : '○');
        }
        b2.b(slots.toString(), modifier, AppPalette.ColorSuccess, L1.a_2.t(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
    }

    /** Digits 1-9, 0 and a delete key, in rows of three. */
    public static void KeypadPanel(T.o_2 modifier, kotlin.jvm.functions.Function1 onDigit, kotlin.jvm.functions.Function0 onDelete, H.p_2 composer, int changed) {
        H.UiNode panel = new H.UiNode("Column", null);
        H.p_2.applyModifier(panel, modifier);
        composer.startNode(panel);
        // Twelve cells read row by row; the blank tenth cell puts 0 in the middle of the last row,
        // under 8, with delete on its right.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫"};
        for (int row = 0; row < 4; row++) {
            composer.startNode(new H.UiNode("Row", null));
            for (int col = 0; col < 3; col++) {
                // row * 3 + col walks the array in order, e.g. row 3, col 1 is index 10, the 0
                // key.
                String key = keys[row * 3 + col];
                // The blank cell emits no button, so the last row holds two buttons.
                if (key.isEmpty()) {
                    continue;
                }
                H.UiNode button = new H.UiNode("Button", key);
                // Delete calls onDelete directly; a digit key parses its own label, so onDigit
                // receives an Integer from 0 to 9, not the string.
                button.onClick = key.equals("⌫") ? onDelete : () -> onDigit.invoke(Integer.parseInt(key));
                composer.emit(button);
            }
            composer.endNode();
        }
        composer.endNode();
    }

    // ---- Containers and dialogs ----

    public static void SettingsSection(T.o_2 modifier, float spacing, P.b_2 content, H.p_2 composer, int changed, int defaults) {
        NorviRioComponents.NorviRioCard(modifier, content, composer, 0);
    }

    public static void InfoDialog(String title, kotlin.jvm.functions.Function0 onDismiss, P.b_2 content, H.p_2 composer, int changed) {
        // LegalSheetContent receives the title, the body and onDismiss, the same action handed to
        // Dialog itself.
        AndroidDialog_androidKt.Dialog(onDismiss, null, new LegalSheetContent(title, content, onDismiss), composer, 0);
    }

    public static void TermsOfServiceDialog(kotlin.jvm.functions.Function0 onClose, H.p_2 composer, int changed) {
        InfoDialog("Terms of Service", onClose, AudioSettingsHolder.legalTermsLambda, composer, 0);
    }

    public static void PrivacyPolicyDialog(kotlin.jvm.functions.Function0 onClose, H.p_2 composer, int changed) {
        InfoDialog("Privacy Policy", onClose, AudioSettingsHolder.privacyLambda, composer, 0);
    }

    /**
     * After Q(key), returns whatever G() yields unless it is the H.l_2.a marker; only then is a
     * new state made from initial through H.d_2.K and passed to a0, so initial counts only on that
     * branch. Each call site passes its own key.
     */
    private static d0_2 rememberFlag(H.p_2 composer, int key, boolean initial) {
        composer.Q(key);
        Object value = composer.G();
        if (value == H.l_2.a) {
            value = H.d_2.K(initial, X_2.i);
            composer.a0(value);
        }
        composer.p(false);
        return (d0_2) value;
    }

    /**
     * Same pattern as rememberFlag, building FlagSetter(state, variant) only on the marker branch;
     * otherwise the stored object comes back as is, even if state or variant differ from the ones
     * that built it.
     */
    private static kotlin.jvm.functions.Function0 rememberSetter(H.p_2 composer, int key, d0_2 state, int variant) {
        composer.Q(key);
        Object value = composer.G();
        if (value == H.l_2.a) {
            value = new FlagSetter(state, variant);
            composer.a0(value);
        }
        composer.p(false);
        return (kotlin.jvm.functions.Function0) value;
    }

    /** First run: what the app does, the consent text with links to the Terms and Privacy dialogs, and "Agree & Continue". */
    public static void WelcomeScreen(kotlin.jvm.functions.Function0 onAccept, H.p_2 composer, int changed) {
        composer.Q(-1912034651);
        // Both dialog flags start false, so no dialog shows until one is set; OptionsSection kind
        // 0 receives both.
        d0_2 showTerms = rememberFlag(composer, 1, false);
        d0_2 showPrivacy = rememberFlag(composer, 2, false);
        composer.startNode(new H.UiNode("Column", null));
        b2.b("Welcome to NorviRio", null, AppPalette.ColorSuccess, L1.a_2.t(26), null, E0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        CaptionText("Share live audio with the people around you.", AppPalette.ColorAccent, composer, 0);
        NorviRioComponents.NorviRioCard(null, new OptionsSection(showTerms, showPrivacy, 0), composer, 0);
        ActionButton("Agree & Continue", AppPalette.ColorInfo, androidx.compose.foundation.layout.c_2.a, true, null, onAccept, composer, 0, 0);
        composer.endNode();
        composer.Q(3);
        // Terms opens only while its flag is true, closing through FlagSetter variant 0 on that
        // flag; Privacy below uses variant 1.
        if ((Boolean) showTerms.getValue()) {
            TermsOfServiceDialog(rememberSetter(composer, 4, showTerms, 0), composer, 0);
        }
        composer.p(false);
        composer.Q(5);
        if ((Boolean) showPrivacy.getValue()) {
            PrivacyPolicyDialog(rememberSetter(composer, 6, showPrivacy, 1), composer, 0);
        }
        composer.p(false);
        composer.p(false);
    }

    /** The settings tab: audio options, alerts, audio and security details, about, and the legal dialogs. */
    public static void SettingsScreen(int changed, H.p_2 composer) {
        composer.Q(-1093451213);
        // Starting values on the create branch: leAudio on, autoJoin off, alerts on, both dialogs
        // closed; keys 1 to 5 differ from the dialog keys 6 to 9 below.
        d0_2 leAudio = rememberFlag(composer, 1, true);
        d0_2 autoJoin = rememberFlag(composer, 2, false);
        d0_2 alerts = rememberFlag(composer, 3, true);
        d0_2 showTerms = rememberFlag(composer, 4, false);
        d0_2 showPrivacy = rememberFlag(composer, 5, false);
        android.content.Context context = composer.context();
        String version;
        try {
            // Any failure from the package lookup leaves version null, and so does a null
            // versionName; the About card then shows 1.0.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = null;
        }
        composer.startNode(new H.UiNode("Column", null));
        b2.b("Settings", null, AppPalette.ColorSuccess, L1.a_2.t(26), null, E0.l_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        SectionHeader("Audio", null, composer, 6);
        // OptionsSection kind 1 takes the leAudio and autoJoin flags, and SessionCodeLambda kind 2
        // the alerts flag.
        NorviRioComponents.NorviRioCard(null, new OptionsSection(leAudio, autoJoin, 1), composer, 0);
        NorviRioComponents.NorviRioCard(null, new SessionCodeLambda(alerts, 2), composer, 0);
        NorviRioComponents.NorviRioCard(null, ListenerHolder.sessionDetailsLambda, composer, 0);
        SectionHeader("Security", null, composer, 6);
        NorviRioComponents.NorviRioCard(null, ListenerHolder.encryptionDetailsLambda, composer, 0);
        SectionHeader("About", null, composer, 6);
        NorviRioComponents.NorviRioCard(null, new AboutContent(version != null ? version : "1.0", showTerms, showPrivacy, 1), composer, 0);
        composer.endNode();
        composer.Q(6);
        // Same dialog handling as WelcomeScreen, but with FlagSetter variants 4 and 5 on this
        // screen's own flags.
        if ((Boolean) showTerms.getValue()) {
            TermsOfServiceDialog(rememberSetter(composer, 7, showTerms, 4), composer, 0);
        }
        composer.p(false);
        composer.Q(8);
        if ((Boolean) showPrivacy.getValue()) {
            PrivacyPolicyDialog(rememberSetter(composer, 9, showPrivacy, 5), composer, 0);
        }
        composer.p(false);
        composer.p(false);
    }
}
