// Stands in for Compose's LegacyPlatformTextInputServiceAdapter request callback (the node the request reports to).
package app.overlay

class StateCallback(val state: OverlayState)
