package com.lorsatra.wplay.account

import android.content.Intent
import app.login.LoginOptionsBottomSheet
import app.login.LoginOptionsDialog
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.activity.SingleNavActivity
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signing in on the phone: the login options (the ones the region lists; here Kakao), the Kakao account
 * login of the account that the sign-in setting names, the server's session for it, and the profile
 * selection of its group.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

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
}
