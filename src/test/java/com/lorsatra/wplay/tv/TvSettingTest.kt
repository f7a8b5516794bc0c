package com.lorsatra.wplay.tv

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.view.KeyEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.navigation.TvArgsBuilder
import app.playback.settings.PlaybackPreferences
import app.prefs.PreferencesModule_ProvidePlayerSettingPreferencesFactory
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.google.gson.JsonParser
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The TV menu's Setting: the settings screen opens over the home and shows its menus and the
 * account info's items (the coupon registration, the notice and the help pages come with QR codes of
 * their web pages, which the screen builds as it opens). Its Cash opens the cash charge page, whose
 * charge ends unpaid; its Log out signs the account out. A lower plan's holder gets the menu's Upgrade. An account
 * that has not verified its age is offered the certification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TvSettingTest {
    private lateinit var server: ApiServer

    @Before fun startServer() { server = Host.startServer() }

    @After fun stopServer() = Host.stopServer()

    /** The TV main screen of the box's account, signed in as the start does. */
    private fun openMain(): Activity {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val start = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        val main = Host.start(NavigationRequest.with(start, TvScreen.MAIN).setBundle(TvArgsBuilder(start).build()).peekIntent())
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        // The screens that the start asked for on its way are behind the user.
        while (shadowOf(Host.app).nextStartedActivity != null) continue
        return main
    }

    private fun openSettings(): Activity {
        val main = openMain()
        Host.openTvMenu(main, "Setting")
        assertTrue(Host.click(main, "Setting"))
        return main
    }

    @Test
    fun settingOfTheMenuOpensTheSettingsWithTheirMenusAndTheAccountItems() {
        val main = openSettings()
        val menus = listOf(
            "Account", "Playback", "FAQ", "Terms", "Log out",
        )
        repeat(20) { if (!Host.texts(main).containsAll(menus)) Host.frame(main) }
        val texts = Host.texts(main)
        println("Setting shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.toString(), texts.containsAll(menus + listOf("Edit profile", "Coupon registration")))
        // The home's rows are gone: the settings screen took their place.
        assertTrue(texts.toString(), "New this week" !in texts)
    }

    @Test
    fun cashOfTheSettingsOpensTheChargePageWhoseChargeEndsUnpaid() {
        val main = openSettings()
        // Into the account's items (their first, whose content takes the focus), then down to Cash.
        repeat(3) { if ("Charge" !in Host.texts(main)) Host.focus(main, "Cash") }
        assertTrue(Host.texts(main).toString(), Host.click(main, "Charge"))
        val page = Host.start(requireNotNull(Host.waitForStarted(main)))
        repeat(20) { if ("5,000 cash" !in Host.texts(page)) Host.frame(page) }
        val texts = Host.texts(page)
        println("Cash charge shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.toString(), texts.containsAll(listOf("Charge cash", "Cash balance", "3,000 cash", "1,000 cash", "1,100 KRW", "5,000 cash", "5,500 KRW")))
        assertTrue(Host.focus(page, "5,000 cash"))
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        Host.idle(page, 20)
        // The store sells nothing: the product's invoice stays unpaid and the balance is as it was.
        synchronized(server.data) {
            val invoice = server.data.list("invoices").single().asJsonObject
            assertEquals("sb5000", invoice["sales"].asJsonArray.single().asString)
            assertEquals("unpaid", invoice["status"].asString)
            assertEquals(3000, server.data.find("accounts", "code", "u7001")["cash"].asInt)
        }
        assertTrue(Host.texts(page).contains("Charge cash"))
    }

    /**
     * The box's account has not verified its age: the account's items offer the certification, which starts its one-time
     * password screen. Its age verified and its code confirmed on the web, the success screen's result closes it with -3, which the home acts
     * on: it refreshes its menus and shows its rows again.
     */
    @Test
    fun theAccountItemsOfferTheCertificationWhichStartsItsOneTimePassword() {
        val main = openSettings()
        repeat(3) { if ("Do adult certification" !in Host.texts(main)) Host.focus(main, "Adult certification") }
        assertTrue(Host.texts(main).toString(), Host.click(main, "Do adult certification"))
        val asked = requireNotNull(Host.waitForStarted(main))
        val otp = Host.start(asked)
        repeat(20) { if ("One-time password Adult verification" !in Host.texts(otp)) Host.frame(otp) }
        assertTrue(Host.texts(otp).toString(), Host.texts(otp).contains("One-time password Adult verification"))
        val code = Host.texts(otp).first { it.matches(Regex("\\d{6}")) }
        // On the phone, the account verifies its age (as the web's certification form records it), then confirms the code.
        synchronized(server.data) { server.data.find("accounts", "code", "u7001").add("cert", JsonParser.parseString("""{"code": "cert-u7001", "year": 1990, "gender": "female"}""")) }
        assertEquals(200, Host.confirmOtp(code, "harbor-lights"))
        val succeeded = requireNotNull(Host.waitForStarted(otp, 40)) { "no success screen" }
        val success = Host.start(succeeded).also { Host.idle(it, 4) }
        shadowOf(otp).receiveResult(succeeded, shadowOf(success).resultCode, shadowOf(success).resultIntent)
        assertEquals(-3, shadowOf(otp).resultCode)
        shadowOf(main).receiveResult(asked, -3, shadowOf(otp).resultIntent)
        repeat(20) { if ("Log out" in Host.texts(main) || "New this week" !in Host.texts(main)) Host.frame(main) }
        assertTrue(Host.texts(main).toString(), "New this week" in Host.texts(main) && "Log out" !in Host.texts(main))
    }

    @Test
    fun logOutOfTheSettingsSignsTheAccountOutAndTheHomeOffersTheLogIn() {
        val main = openSettings()
        assertTrue(Host.focus(main, "Log out"))
        assertTrue(Host.texts(main).toString(), Host.click(main, "Log out of this TV"))
        val alert = Host.start(requireNotNull(Host.waitForStarted(main)))
        assertTrue(Host.texts(alert).toString(), Host.texts(alert).containsAll(listOf("Sign out of this TV?", "Back", "Sign out")))
        val sessions = synchronized(server.data) { server.data.list("sessions").size() }
        assertTrue(Host.click(alert, "Sign out"))
        val home = Host.start(requireNotNull(Host.waitForStarted(alert)))
        repeat(20) { if ("Log in" !in Host.texts(home)) Host.frame(home) }
        // Left from the home's first card opens the menu, unless the menu already has the focus.
        Host.openTvMenu(home, "Log in")
        assertNull(UserSession.getUser())
        assertEquals(sessions - 1, synchronized(server.data) { server.data.list("sessions").size() })
        assertTrue(Host.texts(home).toString(), Host.texts(home).contains("Log in"))
    }

    /**
     * Playback's two switches with the remote, on a TV's screen: center enters the settings on Account,
     * down to Playback, right to Auto skip, whose page's row takes the focus, and center switches it on;
     * down to the sub menu's Auto skip, down to Auto play next episode, whose row takes the focus, and
     * center switches that on. The player preferences keep both (the player's setting view model reads them).
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    fun playbacksSwitchesTurnOnWithCenterAndAreKept() {
        Host.remoteOnly()
        val main = openSettings()
        Host.press(main, KeyEvent.KEYCODE_DPAD_CENTER)
        Host.press(main, KeyEvent.KEYCODE_DPAD_DOWN)
        Host.press(main, KeyEvent.KEYCODE_DPAD_RIGHT)
        Host.press(main, KeyEvent.KEYCODE_DPAD_CENTER)
        Host.press(main, KeyEvent.KEYCODE_DPAD_DOWN)
        Host.press(main, KeyEvent.KEYCODE_DPAD_DOWN)
        assertFalse(Host.descriptions(main).toString(), "icon" in Host.descriptions(main))
        Host.press(main, KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(Host.descriptions(main).toString(), "icon" in Host.descriptions(main))
        // The row's texts stand left of its check, which the row does not stretch over itself.
        val nodes = Host.windows(main).flatMap { Host.views(it) }.filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
        val check = nodes.single { "icon" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInWindow
        val row = nodes.filter { it.config.getOrNull(SemanticsProperties.Text) != null && it.boundsInWindow.top <= check.center.y && it.boundsInWindow.bottom >= check.center.y }
        assertTrue(row.toString(), row.isNotEmpty() && row.all { it.boundsInWindow.right <= check.left })
        val kept = PlaybackPreferences(PreferencesModule_ProvidePlayerSettingPreferencesFactory.providePlayerSettingPreferences(Host.app))
        assertTrue(kept.autoSkipIntervalPreference && kept.autoNextEpisodePreference)
    }

    /**
     * A lower plan's holder (a dearer plan above its ticket's, its upgradable plans) gets the menu's Upgrade, whose
     * bridge's action opens the purchase policy page of the upgrade.
     */
    @Test
    fun aLowerPlansHolderGetsTheUpgradeWhoseBridgeOpensThePurchasePolicy() {
        synchronized(server.data) {
            server.data.find("accounts", "code", "u7001").run {
                addProperty("ticket", "basic")
                add("order", JsonParser.parseString("""{"id": 32, "type": "card", "status": "active", "display_name": "Basic"}"""))
            }
        }
        val main = openMain()
        Host.openTvMenu(main, "Upgrade")
        assertTrue(Host.texts(main).toString(), Host.click(main, "Upgrade"))
        val bridge = listOf("Get more from your membership", "Watch in 4K on up to four screens at once", "Upgrade")
        repeat(20) { if (!Host.texts(main).containsAll(bridge)) Host.frame(main) }
        assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(bridge) && "Setting" !in Host.texts(main))
        assertTrue(Host.click(main, "Upgrade"))
        val policy = Host.start(requireNotNull(Host.waitForStarted(main))).also { Host.idle(it, 20) }
        println("Upgrade opens:\n" + Host.texts(policy).joinToString("\n") { "  $it" })
        assertTrue(Host.texts(policy).toString(), Host.texts(policy).containsAll(listOf("Menu upgrade ticket", "Aos tv setting upgrade policy")))
    }
}
