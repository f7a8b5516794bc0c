package com.lorsatra.wplay.onboarding

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.mapper2.toDto
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lorsatra.malt_android.component.navigation.top.MaltKeepButton
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.helpers.ProfileConvertHelper
import host.Host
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
 * A new profile's tutorial, as the app offers it when the profile is chosen: the first page, the
 * video page where the user rates, the webtoon page where the user keeps webtoons, then the main
 * screen. Sign-in is not part of this job: the test signs the account in at the server, which leaves its
 * session cookie in the app's cookie store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TutorialTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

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
        val main = Host.launch(Intent.CATEGORY_LAUNCHER)
        Host.signIn("viewer@localhost")
        // The chosen profile, as the server's profile switch answers it.
        val user = Gson().fromJson(
            """{"code": "u7001", "name": "Viewer", "needed_tutorial_domains": ["video", "webtoon"]}""",
            UserResponse::class.java,
        ).toDto()
        ProfileConvertHelper.completeProfileSwitch(main, user, "ProfileSelection", null, null) {}
        Host.idle(main)

        assertTrue(Host.click(dialog(main), main.getString(com.lorsatra.wplay.R.string.onboarding_tutorial_first_page_all_next_button)))
        Host.idle(main, 20)
        assertTrue(Host.texts(dialog(main)).containsAll(listOf("Harbor Lights", "Winter Road")))

        tap(Host.views(dialog(main)).filterIsInstance<RatingBar>().first(), 0.9f)
        Host.idle(main)
        assertTrue(Host.texts(dialog(main)).contains("1"))

        // Fewer than ten ratings: skipping asks for more first, and going on passes to the webtoons.
        assertTrue(Host.click(dialog(main), "Skip"))
        Host.idle(main)
        assertTrue(Host.click(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(com.lorsatra.wplay.R.string.onboarding_popup_negative)))
        Host.idle(main, 20)
        assertTrue(Host.texts(dialog(main)).contains("Lantern Alley"))

        Host.views(dialog(main)).filterIsInstance<MaltKeepButton>().first().performClick()
        Host.idle(main)
        assertTrue(Host.click(dialog(main), "Next"))
        val next = Host.waitForStarted(main)!!
        assertEquals(MainNavActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(MainNavActivity.KEY_IS_FROM_TUTORIAL, false))
        // The main screen lays the tutorial's guide over its home.
        val home = (Host.start(next) as AppCompatActivity).supportFragmentManager.fragments.single()
            .childFragmentManager.fragments.single()
        assertTrue(home.childFragmentManager.fragments.any { it is TutorialGuideFragment })

        Host.idle(main)
        val data = JsonParser.parseString(File(System.getProperty("wplay.api.data")).readText()).asJsonObject
        val profile = data.getAsJsonArray("accounts")[0].asJsonObject.getAsJsonArray("profiles")[0].asJsonObject
        assertEquals(0, profile.getAsJsonArray("needed_tutorial_domains").size())
        val activity = data.getAsJsonObject("activity")
        fun of(kind: String) = activity.getAsJsonArray(kind).map { it.asJsonObject }.filter { it["user"].asString == "u7001" }
        assertEquals("s1001", of("ratings").single()["content"].asString)
        assertEquals("w6001", of("wishes").single()["content"].asString)
    }
}
