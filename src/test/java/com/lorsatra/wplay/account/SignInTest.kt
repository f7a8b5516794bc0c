package com.lorsatra.wplay.account

import android.app.Activity
import android.content.Intent
import android.view.Window
import androidx.fragment.app.FragmentActivity
import app.devices.CreateSessionFragment2
import app.login.LoginOptionsBottomSheet
import app.login.LoginOptionsDialog
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.google.gson.JsonParser
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.activity.SingleNavActivity
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import kotlinx.coroutines.runBlocking
import localserver.ApiServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

/**
 * Signing in on the phone: the login options (the ones the region lists), the Kakao and Apple logins of the
 * account that the sign-in setting names, the server's session for it, and the profile selection of its
 * group.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @After fun forgetAccount() { System.clearProperty("wplay.signin.account") }

    private fun showKakaoLogin(): MainNavActivity {
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        LoginOptionsBottomSheet.newInstance(listOf(SocialLoginProvider.Kakao), 1, AuthEntryType.Login, "login", null)
            .show(main.supportFragmentManager, LoginOptionsDialog.TAG)
        Host.idle(main)
        return main
    }

    @Test
    fun theNamedAccountSignsInWithKakaoAndChoosesAProfile() {
        System.setProperty("wplay.signin.account", "viewer@localhost")
        val main = showKakaoLogin()
        assertTrue(Host.click(main, "Bottom continue with Kakao"))
        val members = Host.start(requireNotNull(Host.waitForStarted(main, 30)))
        Host.idle(members, 20)
        println("profile selection shows " + Host.texts(members))
        assertEquals(SingleNavActivity::class.java, members.javaClass)
        assertEquals("u7001", UserSession.getUser()?.code)
        assertTrue(Host.texts(members).containsAll(listOf("Viewer", "Little One")))
    }

    @Test
    fun withNoAccountNamedTheSignInIsCancelled() {
        val main = showKakaoLogin()
        assertTrue(Host.click(main, "Bottom continue with Kakao"))
        Host.idle(main)
        // The sheet is dismissed and the main screen stays, without a session.
        assertNull(main.supportFragmentManager.findFragmentByTag(LoginOptionsDialog.TAG)?.takeIf { it.isAdded })
        assertNull(Host.waitForStarted(main, 5)?.component)
    }

    /** The login options of the data file's region on the main screen, all of them shown ("Show more"). */
    private fun showLoginOptions(): MainNavActivity {
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        runBlocking { LoginOptionsDialog.showLoginOptionDialog(main, main.supportFragmentManager, AuthEntryType.Login, "login") }
        Host.idle(main)
        assertTrue(Host.click(main, "Show more"))
        return main
    }

    @Test
    fun theNamedAccountSignsInWithApple() {
        System.setProperty("wplay.signin.account", "viewer@localhost")
        val main = showLoginOptions()
        assertTrue(Host.click(main, "Bottom continue with Apple"))
        val members = Host.start(requireNotNull(Host.waitForStarted(main, 30))).also { Host.idle(it, 20) }
        assertEquals("u7001", UserSession.getUser()?.code)
        assertTrue(Host.texts(members).containsAll(listOf("Viewer", "Little One")))
    }
}
