// Stands in for a Compose MutableState holder.
package app.runtime

class ValueHolder<T>(var value: T)
