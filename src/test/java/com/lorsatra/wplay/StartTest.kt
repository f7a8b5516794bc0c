package com.lorsatra.wplay

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lorsatra.wplay.tv.activity.TvMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start, as the launcher does it: the activity that the manifest names for the launcher
 * category, with the real WPlayApp and its component, then the screen it opens. Prints what that
 * screen shows (`mvn -B test -Dtest=StartTest`).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = ApplicationProvider.getApplicationContext<WPlayApp>()

    /** Launches the manifest's activity for [category], runs the splash, and opens the screen it starts. */
    private fun start(category: String): Activity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(app, launcher.name)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, launch).setup()
        var next: Intent? = null
        // The splash waits on its own timers; time runs on until the next screen is started.
        repeat(60) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                next = shadowOf(app).nextStartedActivity
            }
        }
        val intent = requireNotNull(next) { "the start opened no screen" }
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("${screen.javaClass.simpleName} shows:\n" + texts(screen.window.decorView).joinToString("\n") { "  $it" })
        return screen
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePhoneLauncherOpensTheMainScreen() {
        val screen = start(Intent.CATEGORY_LAUNCHER)
        assertEquals(MainNavActivity::class.java, screen.javaClass)
    }

    @Test
    fun aTelevisionGoesFromItsLauncherToTheTvMainScreen() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val screen = start(Intent.CATEGORY_LEANBACK_LAUNCHER)
        assertTrue(screen is TvMainActivity)
    }
}
