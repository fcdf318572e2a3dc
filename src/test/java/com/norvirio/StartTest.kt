/*
 * Tests MainActivity's start the way a person meets it, through the same ShellCommands lines and
 * settle steps the shell uses, and by reading the tree that H.p_2.root() returns. Each test sets
 * the preferences, permissions, flags or package info it needs before start() builds the activity.
 * It then drives the activity with run, which fails on any message from ShellCommands. Two tests
 * install ForeignSigner so that the app's signature check fails.
 */
package com.norvirio

import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/** A package manager that says the installed copy is signed by someone else. */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class ForeignSigner : ShadowApplicationPackageManager() {
    /**
     * Answers false for every package, certificate and type.
     */
    @Implementation
    fun hasSigningCertificate(packageName: String, certificate: ByteArray, type: Int): Boolean = false
}

/** The app's start as a person meets it: integrity gate, welcome, permission gate, bottom bar, home, settings, back. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * These are getters, read anew each time, because each test has a new application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("norvirio_prefs", Context.MODE_PRIVATE)
    private lateinit var activity: MainActivity

    /**
     * The shell sets this property only when it runs itself, so each test gives the same default.
     */
    @Before
    fun loopback() { System.setProperty("norvirio.groupOwnerAddress", "127.0.0.1") }

    /**
     * Keeps the activity for run and lets the app settle for about 100 ms.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity = it; Shell.settle(0) }

    /** Welcome accepted and every permission granted before launch: the app opens on Home. */
    private fun startAtHome(): MainActivity {
        // commit writes synchronously, so the activity sees the acceptance when it is created.
        prefs.edit().putBoolean("legal_accepted", true).commit()
        shadowOf(app).grantPermissions(*PERMISSIONS)
        return start()
    }

    /**
     * The line doubles as the assertion message, so a failing command is named in the failure.
     */
    private fun run(line: String) { assertNull(line, ShellCommands.run(activity, line)); Shell.settle(0) }
    private fun node(test: (H.UiNode) -> Boolean) = ShellCommands.find(H.p_2.root()!!, test)
    private fun shows(text: String) = node { it.text == text } != null
    /**
     * The text of the selected bottom-bar item, or null when none is marked.
     */
    private fun selectedTab() = node { it.kind == "NavItem" && it.selected }?.text
    /**
     * Clicks the bar item directly, because "tap Broadcast" would hit the first clickable holding
     * that text in tree order, which on Home is its button.
     */
    private fun tab(name: String) { node { it.kind == "NavItem" && it.text == name }!!.onClick.invoke(); Shell.settle(0) }

    /** The value written beside [label] (a LabeledValue row: label, then value). */
    private fun valueBeside(label: String): String? {
        // Finds the innermost node with a direct child whose text is the label; its next child
        // holds the value, and a label in last place gives null.
        val row = node { n -> n.children.any { it.text == label } } ?: return null
        return row.children.getOrNull(row.children.indexOfFirst { it.text == label } + 1)?.text
    }

    @Test
    @Config(shadows = [ForeignSigner::class])
    fun debuggableBuildSkipsTheSignatureCheck() {
        // Debuggable with a foreign signer: the test expects the welcome and no warning.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        start()
        assertFalse(Shell.screen(), shows("Unverified copy"))
        assertTrue(Shell.screen(), shows("Welcome to NorviRio"))
    }

    @Test
    @Config(shadows = [ForeignSigner::class])
    fun foreignSignerShowsOnlyTheSignatureWarning() {
        // The flag is cleared explicitly so the test does not depend on how the application's
        // flags start.
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        prefs.edit().putBoolean("legal_accepted", true).commit()
        // Acceptance and permissions are in place, so any later screen would appear if the warning
        // let the app through.
        shadowOf(app).grantPermissions(*PERMISSIONS)
        start()
        val screen = Shell.screen()
        assertTrue(screen, shows("Unverified copy"))
        assertFalse(screen, shows("Welcome to NorviRio") || shows("Permissions needed") || shows("Home"))
    }

    @Test
    fun welcomeOnFirstStartOnlyAndAcceptanceIsKept() {
        start()
        assertTrue(Shell.screen(), shows("Welcome to NorviRio"))
        assertFalse(prefs.getBoolean("legal_accepted", false))
        run("tap Agree & Continue")
        assertTrue(prefs.getBoolean("legal_accepted", false))
        assertTrue(Shell.screen(), shows("Permissions needed"))

        // A second launch in the same application reads the stored acceptance and skips the
        // welcome.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Shell.settle(0)
        assertFalse(Shell.screen(), shows("Welcome to NorviRio"))
        assertTrue(Shell.screen(), shows("Permissions needed"))
    }

    @Test
    fun permissionGateAsksRecountsAndOpens() {
        prefs.edit().putBoolean("legal_accepted", true).commit()
        start()
        assertTrue(Shell.screen(), shows("Permissions needed"))
        listOf("Bluetooth", "Audio Capture", "Notifications", "Nearby Devices").forEach { assertTrue(it, shows(it)) }
        assertFalse("no location row on SDK 35", shows("Location"))

        run("tap Open settings")
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        run("tap Grant")
        assertNotNull(shadowOf(activity).lastRequestedPermission)
        // deny answers the pending permission request with PERMISSION_DENIED for every permission.
        run("deny")
        assertTrue("a refusal keeps the gate", shows("Permissions needed"))
        run("tap Grant")
        // The second request must still cover every permission in PERMISSIONS.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.toSet().containsAll(PERMISSIONS.toList()))
        run("allow")
        assertFalse(Shell.screen(), shows("Permissions needed"))
        assertEquals("Home", selectedTab())
    }

    @Test
    fun bottomBarSwitchesRouteAndMarksTheTab() {
        startAtHome()
        assertEquals("Home", selectedTab())
        // Each tab is paired with a text its route shows.
        for ((name, mark) in listOf("Broadcast" to "Session Settings", "Listen" to "Nearby Sessions", "Settings" to "About", "Home" to "How it works")) {
            tab(name)
            assertEquals(name, selectedTab())
            assertTrue(Shell.screen(), shows(mark))
        }
    }

    @Test
    fun homeButtonsOpenBroadcastAndListenAndBackReturns() {
        startAtHome()
        assertTrue(Shell.screen(), shows("How it works"))
        run("tap Broadcast") // the first "Broadcast" on Home is its button, before the bottom bar
        assertEquals("Broadcast", selectedTab())
        assertTrue(shows("Start Broadcast"))
        tab("Home")
        run("tap Listen")
        assertEquals("Listen", selectedTab())
        assertTrue(shows("Nearby Sessions"))
        // back returns to Home from the Listen route reached through Home's button.
        run("back")
        assertEquals("Home", selectedTab())
        assertTrue(shows("How it works"))
    }

    @Test
    fun settingsSwitchesAboutAndLegalDialogs() {
        // Set before start so the app reads 2.5 as its version name.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.5"
        startAtHome()
        tab("Settings")
        // set passes true or false to each switch's onValueChange.
        run("set Auto-Join Nearby=on")
        run("set Bluetooth LE Audio=off")
        assertEquals(true, node { it.kind == "Switch" && it.text == "Auto-Join Nearby" }!!.value)
        assertEquals(false, node { it.kind == "Switch" && it.text == "Bluetooth LE Audio" }!!.value)
        assertEquals("2.5", valueBeside("Version"))
        // Only its presence is checked.
        assertNotNull(valueBeside("Device Compatibility"))

        // Each legal row opens a dialog holding its body text, and Close removes it.
        for ((row, body) in listOf("Terms of Service" to "1. The service", "Privacy Policy" to "Contact")) {
            run("tap $row")
            val dialog = node { it.kind == "Dialog" }
            assertNotNull(Shell.screen(), dialog)
            assertTrue(ShellCommands.find(dialog!!) { it.text == body } != null)
            run("tap Close")
            assertNull(Shell.screen(), node { it.kind == "Dialog" })
        }
    }

    @Test
    fun tapOnATextNotOnScreenSaysSoAndChangesNothing() {
        startAtHome()
        val before = Shell.screen()
        // The message names the missing text in exactly this form.
        assertEquals("no \"Start Broadcast\" to tap on screen", ShellCommands.run(activity, "tap Start Broadcast"))
        Shell.settle(0)
        assertEquals(before, Shell.screen())
    }

    companion object {
        /**
         * What the permission request must cover, and what startAtHome grants before launch.
         */
        val PERMISSIONS = arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE",
            "android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS", "android.permission.NEARBY_WIFI_DEVICES")
    }
}
