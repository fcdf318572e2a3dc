// Stands in for a Compose State whose value is compared by identity to notice changes.
package records

interface VersionedSource {
    val version: Any?
}
