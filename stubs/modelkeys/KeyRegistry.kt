// Stands in for ViewModelProvider's VIEW_MODEL_KEY (the key under which the model's key goes into the creation extras).
package modelkeys

import androidx.lifecycle.ViewModelProvider

object KeyRegistry {
    val modelKey: Any = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
}
