package com.lorsatra.wplay.tv

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.tv.activity.TvMainActivity
import host.Host
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A box whose contract no account is connected to: the start cannot sign anybody in and opens the
 * box operator's billing information from the server; one subscribed through the operator welcomes the box first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [host.ColorSpaceBitmapShadow::class])
class TvBillingInfoTest {
    companion object {
        @JvmStatic @BeforeClass fun startServer() { Host.startServer() }

        @JvmStatic @AfterClass fun stopServer() { Host.stopServer() }
    }

    /** The set-top box answers the app's subscriber check with [contract]. */
    private fun box(contract: String) {
        shadowOf(Host.app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        Host.app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=$contract"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
    }

    @Test
    fun aBoxWithoutAnAccountShowsTheBillingInformation() {
        box("box-2")
        var screen: Activity = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        repeat(5) {
            if (Host.texts(screen).contains("WPlay on your box")) return@repeat
            Host.waitForStarted(screen, 30)?.let { screen = Host.start(it) }
            repeat(20) { if (!Host.texts(screen).contains("WPlay on your box")) Host.frame(screen) }
        }
        val texts = Host.texts(screen)
        println("${screen.javaClass.simpleName} shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.toString(), texts.containsAll(listOf("WPlay on your box", "Subscribe on the box's billing page to watch WPlay here.", "1588-0000", "Confirm")))
    }

    /**
     * A box subscribed through its operator (its contract's order) that no account is connected to: the start opens the
     * operator's welcome screen (its title, agreement and button over its background), whose button posts the contract,
     * which signs nobody in, and goes on to the TV main screen, whose menu's "Log in" leads on to the TV sign-in by
     * one-time password.
     */
    @Test
    fun aSubscribedBoxWithoutAnAccountGoesFromTheWelcomeScreenToTheTvMainScreen() {
        box("box-3")
        val welcome = Host.launch(Intent.CATEGORY_LEANBACK_LAUNCHER)
        // Its background fills the screen; the title, agreement and button stand apart on the gradient, drawn over it,
        // and the spinner waits for the press.
        fun view(id: Int) = welcome.requireViewById<View>(id)
        fun bounds(id: Int) = Rect().also { view(id).getGlobalVisibleRect(it) }
        assertEquals(Rect(0, 0, welcome.window.decorView.width, welcome.window.decorView.height), bounds(R.id.background))
        val texts = listOf(R.id.title, R.id.agree, R.id.button)
        assertEquals(listOf("Agree dialog title", "Agree dialog agree", "Preview dialog button sub draverix"), texts.map { (view(it) as TextView).text.toString() })
        val layer = view(R.id.gradient_solid).parent as ViewGroup
        texts.zipWithNext().forEach { (a, b) -> assertTrue(bounds(a).bottom <= bounds(b).top) }
        texts.forEach {
            assertTrue(bounds(R.id.gradient_solid).contains(bounds(it)) && layer.indexOfChild(view(it)) > layer.indexOfChild(view(R.id.gradient_solid)))
        }
        assertTrue(view(R.id.button).isFocused)
        assertFalse(view(R.id.progress_bar).isShown)
        assertTrue(Host.texts(welcome).toString(), Host.click(welcome, "Preview dialog button sub draverix"))
        assertTrue(view(R.id.progress_bar).isShown)
        val screen = Host.start(requireNotNull(Host.waitForStarted(welcome, 30)) { "the welcome shows " + Host.texts(welcome) })
        assertTrue(screen is TvMainActivity)
        repeat(20) { if (!Host.texts(screen).contains("New this week")) Host.frame(screen) }
        assertTrue(Host.texts(screen).toString(), Host.texts(screen).contains("New this week"))
        assertNull(UserSession.getUser()?.code)

        repeat(20) { if ("Log in" !in Host.texts(screen)) Host.frame(screen) }
        // The screens that the start asked for on its way are behind the user.
        while (shadowOf(Host.app).nextStartedActivity != null) continue
        // Left from the home's first card opens the menu, unless the menu already has the focus.
        Host.openTvMenu(screen, "Log in")
        assertTrue(Host.texts(screen).toString(), Host.focus(screen, "Log in") && Host.click(screen, "Log in"))
        repeat(20) { if ("Sign in to watch WPlay" !in Host.texts(screen)) Host.frame(screen) }
        assertTrue(Host.texts(screen).toString(), Host.click(screen, "Log in"))
        val otp = Host.start(requireNotNull(Host.waitForStarted(screen)) { "no sign-in" })
        Host.idle(otp)
        assertTrue(Host.texts(otp).toString(), Host.texts(otp).any { it.matches(Regex("\\d{6}")) })
    }
}
