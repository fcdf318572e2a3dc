/*
 * Hosts the composition on a plain Activity that also owns the view models and brokers results.
 * View models live in its own ViewModelStore. Composables ask for intents or permissions through
 * launchForResult, whose callbacks wait by request code until the matching platform callback
 * removes and runs them.
 */
package com.norvirio

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.screens.AppRoot
import java.util.function.Consumer

/**
 * The app's start: runs the composition with [AppRoot.guard] as its content, hands a `norvirio://join`
 * link from the launching intent to it as the route, and answers the composables' activity-result requests.
 */
class MainActivity : Activity(), ViewModelStoreOwner, HasDefaultViewModelProviderFactory, H.ResultHost {
    private val store = ViewModelStore()
    /**
     * Callbacks waiting for a result, keyed by the request code given to the platform. Each is
     * removed when its result comes in, so it runs at most once.
     */
    private val pending = HashMap<Int, Consumer<Any?>>()
    /**
     * Codes start at 1 and only grow, so two waiting requests never share a code.
     */
    private var nextRequest = 1

    override val viewModelStore: ViewModelStore get() = store

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.AndroidViewModelFactory.getInstance(application)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only links with the join prefix pass; any other data, or none, gives a null route.
        val route = intent?.dataString?.takeIf { it.startsWith("norvirio://join") }
        H.p_2.setContent(this) { composer: Any?, changed: Any? -> AppRoot.guard(route, composer as H.p_2, changed as Int) }
    }

    override fun launchForResult(input: Any?, onResult: Consumer<Any?>) {
        val code = nextRequest++
        pending[code] = onResult
        // Anything that is not an Intent is taken as an array of permission names and sent as a
        // permission request.
        if (input is Intent) startActivityForResult(input, code) else requestPermissions(input as Array<String>, code)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Passes a map from permission name to whether it was granted. Two permissions with one
        // granted give one true and one false entry. An unknown code is ignored.
        pending.remove(requestCode)?.accept(permissions.indices.associate { permissions[it] to (grantResults[it] == PackageManager.PERMISSION_GRANTED) })
    }

    @Deprecated("Activity results arrive here on a plain Activity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code and data go to the waiting callback as one value; an unknown request
        // code is ignored.
        pending.remove(requestCode)?.accept(e.a_2(resultCode, data))
    }

    @Deprecated("A plain Activity takes the back action here")
    override fun onBackPressed() {
        // The platform's own back handling runs only when the composition's back call returns
        // false.
        if (!H.p_2.back()) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The store is left alone while the activity is only being recreated for a configuration
        // change.
        if (!isChangingConfigurations) store.clear()
    }
}
