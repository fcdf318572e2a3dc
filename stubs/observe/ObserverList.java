// Stands in for the Compose list of bring-into-view request observers.
package observe;

public final class ObserverList {
}
