package com.lorsatra.wplay.account

import android.app.Activity
import android.content.pm.PackageManager
import app.navigation.OtpNavigator
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import localserver.ApiServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Signing in on a TV: the one-time password screen shows the code that the server issues; the user
 * confirms it on another device's web page (the input_url); the TV's polling then completes the
 * sign-in with the account that confirmed it.
 */
@RunWith(RobolectricTestRunner::class)
class TvOtpSignInTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    /** The web page's form, as the other device's browser sends it; returns the HTTP status. */
    private fun confirm(code: String, password: String): Int {
        val connection = URL(BuildConfig.API_DOMAIN + "/otp").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("code=$code&email=viewer@localhost&password=$password".toByteArray()) }
        return connection.responseCode
    }

    /** The sign-in as a TV screen opens it (the TV's own start, with its set-top box, is StartTest's). */
    private fun otpScreen(): Activity {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.startProcess()
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        OtpNavigator()(screen, null)
        val otp = Host.start(requireNotNull(shadowOf(screen).nextStartedActivity))
        Host.idle(otp)
        return otp
    }

    @Test
    fun theCodeOnTheTvSignsInOnceConfirmedOnTheWeb() {
        val otp = otpScreen()
        val code = Host.texts(otp).first { it.matches(Regex("\\d{6}")) }

        // A wrong password confirms nothing: the TV keeps waiting.
        assertEquals(401, confirm(code, "wrong"))
        Host.idle(otp, 15)
        println("the OTP screen shows " + Host.texts(otp))
        assertTrue(!otp.isFinishing && UserSession.getUser()?.code == null)

        assertEquals(200, confirm(code, "harbor-lights"))
        repeat(30) { if (UserSession.getUser()?.code == null) Host.frame(otp) }
        assertEquals("u7001", UserSession.getUser()?.code)
    }

    /** An account with a ticket that signs in gets the success screen, which closes itself after a while. */
    @Test
    fun aSignInWithATicketShowsTheSuccessScreen() {
        val account = server.data.find("accounts", "code", "u7001")
        synchronized(server.data) { account.addProperty("ticket", "premium") }
        try {
            val otp = otpScreen()
            val code = Host.texts(otp).first { it.matches(Regex("\\d{6}")) }
            assertEquals(200, confirm(code, "harbor-lights"))
            val success = Host.start(requireNotNull(Host.waitForStarted(otp, 40)) { "no success screen" })
            assertTrue(Host.texts(success).toString(), Host.texts(success).contains("Login success ment"))
            Host.idle(success, 4)
            assertTrue(success.isFinishing)
        } finally {
            synchronized(server.data) { account.remove("ticket") }
        }
    }
}
