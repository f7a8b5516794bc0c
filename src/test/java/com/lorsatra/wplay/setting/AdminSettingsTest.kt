package com.lorsatra.wplay.setting

import admin.subdomain.AdminChangeUrlDialogFragment
import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import app.login.LoginOptionsBottomSheet
import app.login.LoginOptionsDialog
import app.util.SharedPrefHelper
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.google.gson.JsonParser
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.activity.InitActivity
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.ui.setting.SettingActivity
import host.Host
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager

/**
 * The developer settings of a staff account (its stream test and tooltip reset too), opened from its settings only after the server's admin
 * check accepts the passcode. (Run in a class of its own: after another test's sign-in in the same
 * process, the admin request went out without the session cookie; cause not found yet.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdminSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @Before fun freshInstall() {
        UserSession.clearUser()
        (CookieHandler.getDefault() as? CookieManager)?.cookieStore?.removeAll()
    }

    @After fun forgetAccount() { System.clearProperty("wplay.signin.account") }

    /** Signs [email] in with Kakao from the main screen, chooses [profile] when asked; opens the settings. */
    private fun settings(email: String, profile: String? = null): Activity {
        System.setProperty("wplay.signin.account", email)
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        LoginOptionsBottomSheet.newInstance(listOf(SocialLoginProvider.Kakao), 1, AuthEntryType.Login, "login", null)
            .show(main.supportFragmentManager, LoginOptionsDialog.TAG)
        Host.idle(main)
        assertTrue(Host.click(main, "Bottom continue with Kakao"))
        var screen = Host.start(requireNotNull(Host.waitForStarted(main, 30))).also { Host.idle(it, 20) }
        if (profile != null) {
            assertTrue(Host.click(screen, profile))
            screen = Host.start(requireNotNull(Host.waitForStarted(screen, 30))).also { Host.idle(it, 20) }
        }
        return Host.start(Intent(screen, SettingActivity::class.java)).also { Host.idle(it, 20) }
    }

    private fun back(activity: Activity) {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Host.idle(activity, 20)
    }

    /** Draws frames until [activity] shows [text] (the server's answer may take a while); whether it does. */
    private fun shows(activity: Activity, text: String): Boolean {
        repeat(10) {
            if (Host.texts(activity).contains(text)) return true
            Thread.sleep(100)
            Host.idle(activity, 10)
        }
        return Host.texts(activity).contains(text)
    }

    private fun open(activity: Activity, item: String) {
        assertTrue(Host.click(activity, item))
        Host.idle(activity, 20)
    }

    @Test
    fun theDeveloperSettingsOpenOnlyAfterTheServerAcceptsThePasscode() {
        val setting = settings("staff@localhost")
        open(setting, "Setting developer")
        assertTrue(Host.type(setting, "1111"))
        assertFalse(shows(setting, "Admin setting stream test"))

        open(setting, "Setting developer")
        assertTrue(Host.type(setting, "0413"))
        assertTrue(shows(setting, "Admin setting stream test"))

        // The stream test lists the server's test streams (/api/stream_test).
        open(setting, "Admin setting stream test")
        assertTrue(shows(setting, "title : Harbor Lights Episode 1"))

        // Resetting the tooltips clears what the guides have shown (the cast introduction, for one), so they show again.
        back(setting)
        SharedPrefHelper.setBoolean("PrefUtil\$Edu", "introductory_cast", true)
        open(setting, "Admin setting reset tooltip")
        assertTrue((1..50).any { Thread.sleep(100); !SharedPrefHelper.getBoolean("PrefUtil\$Edu", "introductory_cast") })

        // The server address dialog: a dev number typed into the API server's Dev option is kept and shown.
        AdminChangeUrlDialogFragment().show((setting as FragmentActivity).supportFragmentManager, null)
        Host.idle(setting, 20)
        assertTrue(Host.type(setting, "57"))
        Host.idle(setting)
        assertTrue(Host.texts(setting).toString(), "57" in Host.texts(setting))
    }
}
