// Stands in for Compose's LegacyAdaptingPlatformTextInputModifierNode (the text input modifier node).
package app.overlay

open class OverlayState : T.n_2()
