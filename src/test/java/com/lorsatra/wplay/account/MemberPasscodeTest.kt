package com.lorsatra.wplay.account

import android.app.Activity
import android.content.Intent
import app.login.LoginOptionsBottomSheet
import app.login.LoginOptionsDialog
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.helpers.UserSession
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.net.CookieHandler
import java.net.CookieManager

/**
 * The passcode of a profile other than the account's own (its membership's): set behind the account password
 * (a wrong one is refused), a wrong passcode refused with the code's error, and a reset mail asked for, which
 * the server records for the account's address.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemberPasscodeTest {
    private lateinit var server: ApiServer

    @Before fun start() {
        server = Host.startServer()
        UserSession.clearUser()
        (CookieHandler.getDefault() as? CookieManager)?.cookieStore?.removeAll()
        System.setProperty("wplay.signin.account", "viewer@localhost")
    }

    @After fun stop() {
        Host.stopServer()
        System.clearProperty("wplay.signin.account")
    }

    /** Draws frames until [activity] shows [text] (the server's answer comes on another thread); whether it does. */
    private fun shows(activity: Activity, text: String): Boolean {
        repeat(10) {
            if (Host.texts(activity).contains(text)) return true
            Thread.sleep(100)
            Host.idle(activity, 10)
        }
        return Host.texts(activity).contains(text)
    }

    @Test
    fun aMembersPasscodeIsSetRefusedWhenWrongAndItsResetMailIsRecorded() {
        val main = Host.launch(Intent.CATEGORY_LAUNCHER) as MainNavActivity
        LoginOptionsBottomSheet.newInstance(listOf(SocialLoginProvider.Kakao), 1, AuthEntryType.Login, "login", null)
            .show(main.supportFragmentManager, LoginOptionsDialog.TAG)
        Host.idle(main)
        assertTrue(Host.click(main, "Bottom continue with Kakao"))
        val members = Host.start(requireNotNull(Host.waitForStarted(main, 30))).also { Host.idle(it, 20) }
        assertTrue(Host.click(members, "Add profile button text"))
        assertTrue(Host.type(members, "Guest"))
        assertTrue(Host.click(members, "Profile edit top app bar kt 0385"))
        Host.idle(members, 20)
        assertTrue(Host.click(members, "Edit profile"))
        assertTrue(Host.click(members, "Guest"))
        assertTrue(Host.toggle(members, "Setting enable passcode key"))
        assertTrue(Host.type(members, "low-tide"))
        assertTrue(Host.click(members, "Next"))
        assertTrue(shows(members, "Wrong password"))
        assertTrue(Host.type(members, "harbor-lights"))
        assertTrue(Host.click(members, "Next"))
        assertTrue(shows(members, "Setting passcode title"))
        assertTrue(Host.type(members, "4321"))
        assertTrue(Host.click(members, "Aos save"))
        assertTrue(Host.click(members, "Profile edit top app bar kt 0385"))
        Host.idle(members, 20)
        val profile = server.data.find("accounts", "code", "u7001").getAsJsonArray("profiles").map { it.asJsonObject }.first { it["name"].asString == "Guest" }
        assertEquals("4321", profile["passcode"].asString)
        assertTrue(Host.click(members, "Done"))

        assertTrue(Host.click(members, "Guest"))
        assertTrue(Host.type(members, "0000"))
        assertTrue(shows(members, "Your passcode is incorrect"))
        assertTrue(Host.click(members, "Forget passcode"))
        assertTrue(Host.click(members, "Identity profile reset passcode positive button"))
        assertTrue(shows(members, "Identity profile reset passcode email title"))
        val mail = server.data.list("passcode_reset_mails")[0].asJsonObject
        assertEquals("viewer@localhost", mail["to"].asString)
        assertEquals(profile["code"], mail["profile"])
    }
}
