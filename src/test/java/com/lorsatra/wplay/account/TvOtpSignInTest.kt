package com.lorsatra.wplay.account

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import app.navigation.OtpNavigator
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.google.gson.JsonParser
import localserver.ApiServer
import otp.OtpType

/**
 * Signing in on a TV: the one-time password screen shows the code that the server issues; the user
 * confirms it on another device's web page (the input_url); the TV's polling then completes the
 * sign-in with the account that confirmed it. An account whose ticket needs an upgrade (a mobile ticket) is
 * offered the upgrade, whose purchase policy page ends unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TvOtpSignInTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    /** The sign-in as a TV screen opens it, or what [open] opens (the TV's own start, with its set-top box, is StartTest's). */
    private fun otpScreen(open: (Activity) -> Unit = { OtpNavigator()(it, null) }): Activity {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.startProcess()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(screen)
        val otp = Host.start(requireNotNull(shadowOf(screen).nextStartedActivity))
        Host.idle(otp)
        return otp
    }

    @Test
    fun theCodeOnTheTvSignsInOnceConfirmedOnTheWeb() {
        val otp = otpScreen()
        val code = Host.texts(otp).first { it.matches(Regex("\\d{6}")) }

        // A wrong password confirms nothing: the TV keeps waiting.
        assertEquals(401, Host.confirmOtp(code, "wrong"))
        Host.idle(otp, 15)
        println("the OTP screen shows " + Host.texts(otp))
        assertTrue(!otp.isFinishing && UserSession.getUser()?.code == null)

        assertEquals(200, Host.confirmOtp(code, "harbor-lights"))
        repeat(30) { if (UserSession.getUser()?.code == null) Host.frame(otp) }
        assertEquals("u7001", UserSession.getUser()?.code)
    }

    /**
     * A delay of the code that the server refuses (the code was extended as often as it may be) shows the error
     * view over the code screen: its title, exit and retry, apart from one another.
     */
    @Test
    fun aRefusedDelayShowsTheErrorWithItsExitAndRetry() {
        val otp = otpScreen()
        val code = Host.texts(otp).first { it.matches(Regex("\\d{6}")) }
        synchronized(server.data) { server.data.find("otps", "code", code).addProperty("delays_left", 0) }
        assertTrue(Host.click(otp, "Otp delay"))
        repeat(10) { if ("Retry" !in Host.texts(otp)) Host.frame(otp) }
        val error = Host.windows(otp).single { it.findViewById<View>(R.id.refetch) != null }
        val shown = listOf(R.id.error_title, R.id.error_exit, R.id.refetch).map { error.requireViewById<TextView>(it) }
        assertEquals(listOf("Error general title", "Exit", "Retry"), shown.map { it.text.toString() })
        val bounds = shown.map { view -> Rect().also { view.getGlobalVisibleRect(it) } }
        assertTrue(bounds.toString(), bounds.none { it.isEmpty } && bounds.indices.all { i -> bounds.indices.none { j -> i < j && Rect.intersects(bounds[i], bounds[j]) } })
    }

    /** The e-mail and password setup (the settings' sync item, as SettingActionsImpl opens it) titles its code screen with its own words. */
    @Test
    fun theEmailAndPasswordSetupsCodeScreenIsTitledByItsOwnWords() {
        val otp = otpScreen { NavigationRequest.with(it, TvScreen.ONE_TIME_PASSWORD).setBundle(TvArgsBuilder(it).otpType(OtpType.SET_EMAIL_PW).build()).start() }
        assertTrue(Host.texts(otp).toString(), "Draverix set email pw" in Host.texts(otp))
        // Once the code is confirmed, the success screen says the password is set.
        assertEquals(200, Host.confirmOtp(Host.texts(otp).first { it.matches(Regex("\\d{6}")) }, "harbor-lights"))
        val success = Host.start(requireNotNull(Host.waitForStarted(otp, 40)) { "no success screen" })
        assertTrue(Host.texts(success).toString(), "Dialog set password success title" in Host.texts(success))
    }

    /**
     * An account with a ticket that signs in gets the success screen, which closes itself after a while; its result
     * closes the password screen, which hands the sign-in (-4) on to its caller.
     */
    @Test
    fun aSignInWithATicketShowsTheSuccessScreen() {
        val account = server.data.find("accounts", "code", "u7001")
        synchronized(server.data) { account.addProperty("ticket", "premium") }
        try {
            val otp = otpScreen()
            val code = Host.texts(otp).first { it.matches(Regex("\\d{6}")) }
            assertEquals(200, Host.confirmOtp(code, "harbor-lights"))
            val asked = requireNotNull(Host.waitForStarted(otp, 40)) { "no success screen" }
            val success = Host.start(asked)
            assertTrue(Host.texts(success).toString(), Host.texts(success).contains("Login success ment"))
            // The icon, the title and the description one below the other, centred on the screen.
            val shown = listOf(R.id.icon_view, R.id.title_view, R.id.description_view).map { Host.bounds(success.requireViewById(it)) }
            assertTrue(shown.toString(), shown[0].height() > 0 && shown.zipWithNext().all { (a, b) -> a.bottom <= b.top } &&
                shown.all { Math.abs(it.centerX() - success.window.decorView.width / 2) <= 1 })
            Host.idle(success, 4)
            assertTrue(success.isFinishing)
            shadowOf(otp).receiveResult(asked, shadowOf(success).resultCode, shadowOf(success).resultIntent)
            assertTrue(otp.isFinishing)
            assertEquals(-4, shadowOf(otp).resultCode)
        } finally {
            synchronized(server.data) { account.remove("ticket") }
        }
    }

    /**
     * Signed out, the home's menu "Log in" and its page's "Log in" open the sign-in; an account with a ticket signs in,
     * and the sign-in's result (-4), handed back to the home, closes the home and opens the profile choice.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    fun aSignInFromTheHomesLogInClosesTheHomeAndOpensTheProfileChoice() {
        synchronized(server.data) { server.data.find("accounts", "code", "u7001").addProperty("ticket", "premium") }
        lateinit var home: Activity
        val otp = otpScreen { screen ->
            home = Host.start(NavigationRequest.with(screen, TvScreen.MAIN).setBundle(TvArgsBuilder(screen).build()).peekIntent())
            repeat(20) { if ("Log in" !in Host.texts(home)) Host.frame(home) }
            Host.openTvMenu(home, "Log in")
            assertTrue(Host.texts(home).toString(), Host.click(home, "Log in"))
            repeat(20) { if ("Sign in to watch WPlay" !in Host.texts(home)) Host.frame(home) }
            while (shadowOf(Host.app).nextStartedActivity != null) continue
            assertTrue(Host.texts(home).toString(), Host.click(home, "Log in"))
        }
        assertEquals(200, Host.confirmOtp(Host.texts(otp).first { it.matches(Regex("\\d{6}")) }, "harbor-lights"))
        val asked = requireNotNull(Host.waitForStarted(otp, 40)) { "no success screen" }
        val success = Host.start(asked).also { Host.idle(it, 4) }
        shadowOf(otp).receiveResult(asked, shadowOf(success).resultCode, shadowOf(success).resultIntent)
        shadowOf(home).receiveResult(otp.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        assertTrue(home.isFinishing)
        val profiles = Host.start(requireNotNull(shadowOf(Host.app).nextStartedActivity) { "the home opened nothing" })
        repeat(20) { if ("Select your profile" !in Host.texts(profiles)) Host.frame(profiles) }
        assertTrue(Host.texts(profiles).toString(), Host.texts(profiles).containsAll(listOf("Select your profile", "Viewer")))
    }

    /** Signs in an account with an order whose ticket needs an upgrade; the screen the sign-in opens. */
    private fun signInWithAMobileTicket(): Activity {
        synchronized(server.data) {
            server.data.find("accounts", "code", "u7001").run {
                addProperty("ticket", "basic")
                addProperty("ticket_context", "need_upgrade")
                add("order", JsonParser.parseString("""{"id": 21, "type": "card", "status": "active", "display_name": "Basic"}"""))
            }
        }
        val otp = otpScreen()
        assertEquals(200, Host.confirmOtp(Host.texts(otp).first { it.matches(Regex("\\d{6}")) }, "harbor-lights"))
        return Host.start(requireNotNull(Host.waitForStarted(otp, 40)) { "no screen after the sign-in" }).also { Host.idle(it, 20) }
    }

    @After fun forgetTheTicket() {
        synchronized(server.data) { server.data.find("accounts", "code", "u7001").run { remove("ticket"); remove("ticket_context"); remove("order") } }
    }

    /** The upgrade screen opens the purchase policy page, whose upgrade is a payment that ends unpaid. */
    @Test
    fun aSignInWithAMobileTicketOffersTheUpgradeWhichEndsUnpaid() {
        val upgrade = signInWithAMobileTicket()
        assertTrue(Host.texts(upgrade).toString(), Host.texts(upgrade).containsAll(listOf("Tv need upgrade user error title", "Button later", "Upgrade")))
        assertTrue(Host.click(upgrade, "Upgrade"))
        val policy = Host.start(requireNotNull(Host.waitForStarted(upgrade))).also { Host.idle(it, 20) }
        assertTrue(Host.texts(policy).toString(), Host.texts(policy).containsAll(listOf("Menu upgrade ticket", "Aos tv setting upgrade policy")))
        assertTrue(Host.click(policy, "Aos tv just upgrade"))
        repeat(30) { if ("The ticket's payment was not made." !in Host.texts(policy)) { Thread.sleep(50); Host.frame(policy) } }
        assertTrue(Host.texts(policy).toString(), Host.texts(policy).contains("The ticket's payment was not made."))
        assertEquals("basic", synchronized(server.data) { server.data.find("accounts", "code", "u7001")["ticket"].asString })
    }

    /** The TV menu offers the upgrade, and the settings' Upgrade ticket opens the purchase policy page. */
    @Test
    fun theSettingsOfAMobileTicketOfferTheUpgrade() {
        val upgrade = signInWithAMobileTicket()
        val main = Host.start(NavigationRequest.with(upgrade, TvScreen.MAIN).setBundle(TvArgsBuilder(upgrade).build()).peekIntent())
        repeat(20) { if (!Host.texts(main).contains("New this week")) Host.frame(main) }
        Host.openTvMenu(main, "Setting")
        assertTrue(Host.texts(main).toString(), Host.texts(main).contains("Upgrade"))
        assertTrue(Host.click(main, "Setting"))
        repeat(3) { if ("Aos tv setting more benefit" !in Host.texts(main)) Host.focus(main, "Upgrade ticket") }
        assertTrue(Host.texts(main).toString(), Host.click(main, "Aos tv setting more benefit"))
        val policy = Host.start(requireNotNull(Host.waitForStarted(main))).also { Host.idle(it, 20) }
        assertTrue(Host.texts(policy).toString(), Host.texts(policy).contains("Aos tv setting upgrade policy"))
    }
}
