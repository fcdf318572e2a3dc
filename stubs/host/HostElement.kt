// Stands in for the Compose element a kind-16 holder keeps.
package host

open class HostElement
