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
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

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

    @Test
    fun theCodeOnTheTvSignsInOnceConfirmedOnTheWeb() {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.startProcess()
        // The sign-in as a TV screen opens it (the TV's own start, with its set-top box, is StartTest's).
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        OtpNavigator()(screen, null)
        val otp = Host.start(requireNotNull(shadowOf(screen).nextStartedActivity))
        Host.idle(otp)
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
}
