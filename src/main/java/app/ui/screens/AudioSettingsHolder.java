/*
 * Builds two static P.b_2 values once in the static initializer. They wrap the terms and privacy
 * ScreenContentLambda instances with fixed integer keys and false.
 */
package app.ui.screens;

public abstract class AudioSettingsHolder {
    public static final P.b_2 legalTermsLambda;
    public static final P.b_2 privacyLambda;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.termsContent;
        legalTermsLambda = new P.b_2(773680553, screenContentLambda, false);
        privacyLambda = new P.b_2(-1146439080, ScreenContentLambda.privacyContent, false);
    }
}
