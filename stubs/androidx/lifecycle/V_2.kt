// Stands in for androidx.lifecycle.ViewModelProvider.Factory under its shrunk name (a create(Class), b create(Class, extras), c create(KClass, extras)).
package androidx.lifecycle

import extras.ExtrasSource
import kotlin.reflect.KClass

interface V_2 {
    fun a(modelClass: Class<*>): T_2 =
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")

    fun b(modelClass: Class<*>, extras: ExtrasSource): T_2 = a(modelClass)

    fun c(modelClass: KClass<*>, extras: ExtrasSource): T_2 = b(modelClass.java, extras)
}
