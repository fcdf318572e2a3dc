/*
 * Holds one static P.b_2 that wraps ScreenContentLambda.howItWorksContent with a fixed integer key
 * and false.
 */
package app.ui.screens;

public abstract class HowItWorksHolder {
    public static final P.b_2 lambda = new P.b_2(1393631561, ScreenContentLambda.howItWorksContent, false);
}
