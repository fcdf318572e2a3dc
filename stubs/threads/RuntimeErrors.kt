// Stands in for androidx.compose.runtime's composeRuntimeError / throwIllegalStateException.
package threads

object RuntimeErrors {
    fun raise(message: String): Nothing = throw IllegalStateException(message)
}
