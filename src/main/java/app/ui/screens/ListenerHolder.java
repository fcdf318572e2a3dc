/*
 * Holds two static P.b_2 values that wrap the security-details and audio-details
 * ScreenContentLambda instances with fixed integer keys and false.
 */
package app.ui.screens;

public abstract class ListenerHolder {
    public static final P.b_2 encryptionDetailsLambda = new P.b_2(-785770161, ScreenContentLambda.securityDetailsContent, false);
    public static final P.b_2 sessionDetailsLambda = new P.b_2(-493384336, ScreenContentLambda.audioDetailsContent, false);
}
