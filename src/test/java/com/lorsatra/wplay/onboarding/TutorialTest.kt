package com.lorsatra.wplay.onboarding

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.login.LoginOptionsBottomSheet
import app.login.LoginOptionsDialog
import app.user.conversion.AuthEntryType
import auth3.SocialLoginProvider
import com.google.gson.JsonParser
import com.lorsatra.malt_android.component.navigation.top.MaltKeepButton
import com.lorsatra.wplay.MainNavActivity
import host.Host
import localserver.ApiServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import tutorial.TutorialGuideFragment
import java.io.File
import org.robolectric.annotation.Config

/**
 * A new profile's tutorial, as the app offers it when the profile is chosen after the sign-in (the server's
 * user names the domains whose tutorial the profile still needs): the first page, the video page where the
 * user rates, the webtoon page where the user keeps webtoons, then the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TutorialTest {
    companion object {
        private lateinit var server: ApiServer

        @JvmStatic @BeforeClass fun startServer() { server = Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    @After fun forgetAccount() { System.clearProperty("wplay.signin.account") }

    private fun dialog(activity: Activity): View = (activity as AppCompatActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    /** A finger's tap on [view], [fraction] of its width from the left. */
    private fun tap(view: View, fraction: Float) {
        val time = SystemClock.uptimeMillis()
        val x = view.width * fraction
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun aNewProfileRatesAndKeepsThroughTheTutorialIntoTheMainScreen() {
        // The profile has done neither domain's tutorial yet.
        synchronized(server.data) {
            server.data.find("accounts", "code", "u7001").getAsJsonArray("profiles")[0].asJsonObject
                .add("needed_tutorial_domains", JsonParser.parseString("""["video", "webtoon"]"""))
        }
        System.setProperty("wplay.signin.account", "viewer@localhost")
        val start = Host.launch(Intent.CATEGORY_LAUNCHER) as AppCompatActivity
        LoginOptionsBottomSheet.newInstance(listOf(SocialLoginProvider.Kakao), 1, AuthEntryType.Login, "login", null)
            .show(start.supportFragmentManager, LoginOptionsDialog.TAG)
        Host.idle(start)
        assertTrue(Host.click(start, "Bottom continue with Kakao"))
        // The profile selection: choosing the profile opens the tutorial over it.
        val members = Host.start(requireNotNull(Host.waitForStarted(start, 30))).also { Host.idle(it, 20) }
        assertTrue(Host.click(members, "Viewer"))

        assertTrue(Host.click(dialog(members), members.getString(com.lorsatra.wplay.R.string.onboarding_tutorial_first_page_all_next_button)))
        Host.idle(members, 20)
        assertTrue(Host.texts(dialog(members)).containsAll(listOf("Harbor Lights", "Winter Road")))

        tap(Host.views(dialog(members)).filterIsInstance<RatingBar>().first(), 0.9f)
        Host.idle(members)
        assertTrue(Host.texts(dialog(members)).contains("1"))

        // Fewer than ten ratings: skipping asks for more first, and going on passes to the webtoons.
        assertTrue(Host.click(dialog(members), "Skip"))
        Host.idle(members)
        assertTrue(Host.click(ShadowDialog.getLatestDialog().window!!.decorView, members.getString(com.lorsatra.wplay.R.string.onboarding_popup_negative)))
        Host.idle(members, 20)
        assertTrue(Host.texts(dialog(members)).contains("Lantern Alley"))

        Host.views(dialog(members)).filterIsInstance<MaltKeepButton>().first().performClick()
        Host.idle(members)
        assertTrue(Host.click(dialog(members), "Next"))
        val next = Host.waitForStarted(members)!!
        assertEquals(MainNavActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(MainNavActivity.KEY_IS_FROM_TUTORIAL, false))
        // The main screen lays the tutorial's guide over its home.
        val home = (Host.start(next) as AppCompatActivity).supportFragmentManager.fragments.single()
            .childFragmentManager.fragments.single()
        assertTrue(home.childFragmentManager.fragments.any { it is TutorialGuideFragment })

        Host.idle(members)
        val data = JsonParser.parseString(File(System.getProperty("wplay.api.data")).readText()).asJsonObject
        val profile = data.getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("profiles")[0].asJsonObject
        assertEquals(0, profile.getAsJsonArray("needed_tutorial_domains").size())
        val activity = data.getAsJsonObject("activity")
        fun of(kind: String) = activity.getAsJsonArray(kind).map { it.asJsonObject }.filter { it["user"].asString == "u7001" }
        assertEquals("s1001", of("ratings").single()["content"].asString)
        assertEquals("w6001", of("wishes").single()["content"].asString)
    }
}
