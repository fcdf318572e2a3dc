/*
 * Works as a three-argument composable lambda that takes a column receiver, a composer and changed
 * flags. Ids 0, 3 and 4 name the card receiver in their null check, and ids 1 and 2 name the
 * legal-dialog receiver. A branch skips its body in favour of composer.L() when the masked flags
 * equal 16 and composer.x() is true. No branch reads mutable state, so what is drawn is fixed by
 * id alone.
 */
package app.ui.screens;

import E.b2;

import app.activity.result.NorviRioComponents;
import app.progress.flow.SettingsScreenKt;
import app.theme.NorviRioCardStyle;
import kotlin.jvm.internal.Intrinsics;

/** Static card and dialog bodies of the settings and home screens, selected by id. */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Five shared instances cover ids 0 to 4, and the holder classes wrap these instead of
     * constructing new ones. An instance built with any other id would draw the id-4 body through
     * the default branch.
     */
    public static final ScreenContentLambda howItWorksContent = new ScreenContentLambda(0);
    public static final ScreenContentLambda termsContent = new ScreenContentLambda(1);
    public static final ScreenContentLambda privacyContent = new ScreenContentLambda(2);
    public static final ScreenContentLambda audioDetailsContent = new ScreenContentLambda(3);
    public static final ScreenContentLambda securityDetailsContent = new ScreenContentLambda(4);
    /**
     * Selects the branch in invoke. Because it is final and set in the constructor, one instance
     * always draws the same body.
     */
    public final int id;

    public ScreenContentLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // Every case repeats the same sequence: cast the three arguments, null-check the receiver,
        // apply the skip test, then either draw or call composer.L(). A new body should follow the
        // same order.
        switch (this.id) {
            case 0: {
                r.u_2 columnScope = (r.u_2) scope;
                H.p_2 composer = (H.p_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // The receiver is null-checked but not otherwise used in this branch. A null scope
                // throws before anything is drawn, and the message carries the receiver name.
                Intrinsics.checkNotNullParameter(columnScope, "$this$NorviRioCard");
                // Worked skip test: with flags 16, 16 & 17 is 16, so composer.x() decides between
                // drawing and skipping. With flags 17 or 0, the masked value is not 16 and the
                // body draws without consulting composer.x().
                if ((intValue & 17) != 16 || !composer.x()) {
                    // The heading is drawn in ColorSuccess at size L1.a_2.t(16) with E0.l_2.h. It
                    // is followed by the r.c_2.a call with a modifier of 12, then four BulletPoint
                    // calls that each pass 6 as flags.
                    b2.b("How it works", null, NorviRioCardStyle.ColorSuccess, L1.a_2.t(16), null, E0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 12));
                    NorviRioComponents.BulletPoint("One host, many listeners", composer, 6);
                    NorviRioComponents.BulletPoint("Everyone uses their own earphones", composer, 6);
                    NorviRioComponents.BulletPoint("Automatically picks the best connection", composer, 6);
                    NorviRioComponents.BulletPoint("AES-128 encrypted, PIN-protected", composer, 6);
                    break;
                } else {
                    // The skip path makes no drawing calls. It falls through to the shared return
                    // after the switch.
                    composer.L();
                    break;
                }
            }
            case 1: {
                r.u_2 columnScope = (r.u_2) scope;
                H.p_2 composer = (H.p_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // Cases 1 and 2 share one layout. An intro paragraph is drawn in ColorAccent sized
                // by L1.a_2.t(13), with L1.a_2.t(18) as a later argument. Titled sections follow,
                // each through SettingsScreenKt.DescriptionText with flags 54.
                Intrinsics.checkNotNullParameter(columnScope, "$this$LegalDialog");
                if ((intValue & 17) != 16 || !composer.x()) {
                    long fontSize = L1.a_2.t(13);
                    long color = NorviRioCardStyle.ColorAccent;
                    b2.b("By downloading or using NorviRio (“the App”), you agree to these Terms of Service and our Privacy Policy. If you do not agree, do not use the App.", null, color, fontSize, null, null, null, 0L, null, null, L1.a_2.t(18), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                    // Section numbers live inside the title strings. Inserting or removing a
                    // section means renumbering the later titles by hand.
                    SettingsScreenKt.DescriptionText("1. The service", "NorviRio lets you share audio between nearby devices over Bluetooth or Wi-Fi. It requires compatible devices and works best on Android 11 or newer. We do not guarantee uninterrupted availability, a specific audio quality, or perfect synchronization.", composer, 54);
                    SettingsScreenKt.DescriptionText("2. Eligibility", "You must be at least 13 years old to use NorviRio.", composer, 54);
                    SettingsScreenKt.DescriptionText("3. Your content & conduct", "You are solely responsible for the audio you broadcast. You may only share audio you have the right to share, and you must not use NorviRio to broadcast or receive content that is illegal, infringing, or harmful, or that violates any third party's rights (including copyright). You agree to comply with all applicable laws.", composer, 54);
                    SettingsScreenKt.DescriptionText("4. Intellectual property", "NorviRio and its design belong to its creators. Any audio you share belongs to you or its rightful owner, we do not monitor, record, or store it, and we accept no responsibility for it.", composer, 54);
                    SettingsScreenKt.DescriptionText("5. Hearing & safety", "You control your own playback volume. Protect your hearing: prolonged or loud audio can cause damage, for which you are responsible. Do not use NorviRio in any way that distracts you while driving or operating machinery.", composer, 54);
                    SettingsScreenKt.DescriptionText("6. Disclaimer", "The App is provided “AS IS” and “AS AVAILABLE”, without warranties of any kind, express or implied, including fitness for a particular purpose.", composer, 54);
                    SettingsScreenKt.DescriptionText("7. Limitation of liability", "To the maximum extent permitted by law, the creators of NorviRio are not liable for any indirect, incidental, or consequential damages, or for any loss of data, device damage, or hearing damage, arising from your use of the App.", composer, 54);
                    SettingsScreenKt.DescriptionText("8. Indemnity", "You agree to indemnify and hold harmless the creators of NorviRio from any claim arising out of your misuse of the App or your violation of these Terms.", composer, 54);
                    SettingsScreenKt.DescriptionText("9. Paid features", "Any future paid features or subscriptions will be governed by additional terms shown at purchase, and payments will be handled by a third-party provider under their own terms.", composer, 54);
                    SettingsScreenKt.DescriptionText("10. Changes & termination", "We may update these Terms or discontinue the App at any time. Continued use after a change means you accept it; the date above will change when we update.", composer, 54);
                    SettingsScreenKt.DescriptionText("11. Governing law", "These Terms are governed by the laws of the Republic of Ghana.", composer, 54);
                    // The closing Contact section has no number. The privacy body in case 2 ends
                    // with the same Contact row.
                    SettingsScreenKt.DescriptionText("Contact", "contact-site.example", composer, 54);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            case 2: {
                r.u_2 columnScope = (r.u_2) scope;
                H.p_2 composer = (H.p_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$LegalDialog");
                if ((intValue & 17) != 16 || !composer.x()) {
                    long fontSize = L1.a_2.t(13);
                    long color = NorviRioCardStyle.ColorAccent;
                    // The intro styling matches case 1 argument for argument. Only the text and
                    // the section list differ.
                    b2.b("NorviRio shares audio directly between phones. It was built to work without collecting your data.", null, color, fontSize, null, null, null, 0L, null, null, L1.a_2.t(18), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
                    SettingsScreenKt.DescriptionText("What we collect", "Nothing is sent to us. NorviRio has no account, no server, no analytics, and no ads. Sessions run directly between devices over Bluetooth or Wi-Fi.", composer, 54);
                    SettingsScreenKt.DescriptionText("Your audio", "Audio you broadcast is streamed live to listeners in your session only. It is never recorded, stored, or uploaded.", composer, 54);
                    // Multi-item sections embed bullets and newline characters in one body string.
                    // DescriptionText therefore receives a single string for all six permission
                    // lines.
                    SettingsScreenKt.DescriptionText("Permissions we use", "• Microphone: to capture the audio you broadcast.\n• Bluetooth: to find and connect to nearby sessions.\n• Wi-Fi & nearby devices: to create or join a Wi-Fi group when Auracast isn't available.\n• Camera: only while you scan a join QR code; no images are saved.\n• Location: required by Android for Wi-Fi Direct discovery on older versions; never used to track you.\n• Notifications: to show an ongoing session you can stop anytime.", composer, 54);
                    SettingsScreenKt.DescriptionText("Sharing", "We do not share, sell, or transmit any personal data, because we don't collect any.", composer, 54);
                    SettingsScreenKt.DescriptionText("Future features", "Optional paid features may be added later. If you subscribe, an account and payment would be handled by a trusted third-party provider under their own terms. The core audio-sharing stays device-to-device.", composer, 54);
                    SettingsScreenKt.DescriptionText("Children", "NorviRio is not directed at children under 13.", composer, 54);
                    SettingsScreenKt.DescriptionText("Contact", "contact-site.example", composer, 54);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            // Case 3 and the default branch each emit two LabeledValue rows under the NorviRioCard
            // receiver.
            case 3: {
                r.u_2 columnScope = (r.u_2) scope;
                H.p_2 composer = (H.p_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$NorviRioCard");
                if ((intValue & 17) != 16 || !composer.x()) {
                    // Both rows here pass 0L for color with 4 as the last argument. In the default
                    // branch, the row that passes ColorMuted uses 0 instead, and its 0L row again
                    // uses 4.
                    SettingsScreenKt.LabeledValue("Latency Calibration", "Auto", 0L, composer, 54, 4);
                    SettingsScreenKt.LabeledValue("Audio Codec", "Opus · 48 kHz", 0L, composer, 54, 4);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
            // Reached by id 4 and by any id outside 0 to 3.
            default: {
                r.u_2 columnScope = (r.u_2) scope;
                H.p_2 composer = (H.p_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$NorviRioCard");
                if ((intValue & 17) != 16 || !composer.x()) {
                    SettingsScreenKt.LabeledValue("Encryption", "Always On", NorviRioCardStyle.ColorMuted, composer, 54, 0);
                    SettingsScreenKt.LabeledValue("Broadcast Code", "128-bit, per session", 0L, composer, 54, 4);
                    break;
                } else {
                    composer.L();
                    break;
                }
            }
        }
        // Every branch, including the skip path, returns the same kotlin.Unit.INSTANCE value.
        return kotlin.Unit.INSTANCE;
    }
}
