package com.lorsatra.wplay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorsatra.wplay.tv.activity.TvMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import localserver.ApiServer
import org.junit.AfterClass
import org.junit.BeforeClass
import java.net.URI
import java.time.Duration

/**
 * The start, as the launcher does it: the activity that the manifest names for the launcher
 * category, with the real WPlayApp and its component, then the screen it opens. Prints what that
 * screen shows (`mvn -B test -Dtest=StartTest`).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private var server: ApiServer? = null

        /** The API server's stand-in (stubs/localserver), on the port that the API domain setting names. */
        @JvmStatic @BeforeClass fun startServer() { server = ApiServer.start(URI(BuildConfig.API_DOMAIN).port) }

        @JvmStatic @AfterClass fun stopServer() { server?.stop() }
    }

    private val app get() = RuntimeEnvironment.getApplication() as WPlayApp

    /** Launches the manifest's activity for [category], runs the splash, and opens the screen it starts. */
    private fun start(category: String): Activity {
        // Installed from a file, as by adb: no installing store.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        // The platform creates the manifest's content providers as the process starts (the startup
        // initialisers run there); Robolectric creates them only when first queried. Providers whose
        // class waits in src/pending are left out.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
            val provider = runCatching { Class.forName(it.name) }.getOrNull() ?: return@forEach
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(provider as Class<ContentProvider>).create(it)
        }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(app, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val first = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, launch).setup().get()
        var next: Intent? = null
        // The splash waits on its own timers; time runs on until the next screen is started.
        repeat(60) {
            if (next == null) {
                // Requests run on background threads in real time, the screens' timers on the
                // main looper's clock.
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                // The display draws each frame (Robolectric lays views out but draws none); Compose
                // reads animation progress, such as the TV splash logo's, while drawing.
                first.window.decorView.draw(Canvas())
                next = shadowOf(app).nextStartedActivity
            }
        }
        val intent = requireNotNull(next) { "the start opened no screen; ${first.javaClass.simpleName} shows " + texts(first.window.decorView) }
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
        // The set-top box (a device, not rebuilt) answers the app's subscriber check with its contract.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                context.sendBroadcast(Intent("com.draverix.intent.scrbrResult").putExtra("deeplink", "contractId=box-1"))
            }
        }, IntentFilter("com.draverix.intent.scrbrCheck"))
        val screen = start(Intent.CATEGORY_LEANBACK_LAUNCHER)
        assertTrue(screen is TvMainActivity)
    }
}
