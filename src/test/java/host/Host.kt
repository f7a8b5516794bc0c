package host

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.WPlayApp
import localserver.ApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.net.URI
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/**
 * What the platform, the user and the server's machine do around the app in a test: the API server's
 * replacement on a copy of its data file, the launcher's start, the display's frames, and reading and
 * clicking what a screen shows (views, and Compose nodes through their semantics).
 */
object Host {
    private var server: ApiServer? = null

    /** Starts the server replacement on a fresh copy of stubs/localserver/data.json; returns it. */
    fun startServer(): ApiServer {
        val copy = Files.createTempFile("wplay-data", ".json")
        Files.copy(Paths.get("stubs/localserver/data.json"), copy, java.nio.file.StandardCopyOption.REPLACE_EXISTING)
        System.setProperty("wplay.api.data", copy.toString())
        return ApiServer.start(URI(BuildConfig.API_DOMAIN).port).also { server = it }
    }

    fun stopServer() {
        server?.stop()
        server = null
    }

    val app get() = RuntimeEnvironment.getApplication() as WPlayApp

    /** The app as the platform holds it once installed and its process started, before any screen. */
    fun install() {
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
    }

    /** Launches the manifest's activity for [category], runs the splash, and opens the screen it starts. */
    fun launch(category: String): Activity {
        install()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(app, launcher.name)
        val first = start(launch)
        // The splash waits on its own timers; time runs on until the next screen is started.
        val intent = requireNotNull(waitForStarted(first, 60)) {
            "the start opened no screen; ${first.javaClass.simpleName} shows " + texts(first)
        }
        return start(intent)
    }

    /** Creates, starts and resumes the activity that [intent] names, as the platform does. */
    fun start(intent: Intent): Activity {
        // While the activity starts, frames wait for the display's clock (the next [frame]), so an
        // endless animation (a loading spinner) cannot hold its start.
        ShadowChoreographer.setPaused(true)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        ShadowChoreographer.setPaused(false)
        idle(activity)
        return activity
    }

    /** Lets [rounds] frames pass until some activity is started; returns its intent, or null. */
    fun waitForStarted(activity: Activity, rounds: Int = 20): Intent? {
        repeat(rounds) {
            frame(activity)
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    /**
     * One frame: requests run on background threads in real time, the screens' timers on the main
     * looper's clock, and the display draws (Robolectric lays views out but draws none; Compose reads
     * animation progress while drawing).
     */
    fun frame(activity: Activity) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        activity.window.decorView.draw(Canvas())
    }

    /** Lets the screen settle: [rounds] frames. */
    fun idle(activity: Activity, rounds: Int = 10) = repeat(rounds) { frame(activity) }

    /** The texts a user sees on [activity]: TextViews and the Compose text of each ComposeView. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> nodes(view).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }.filter { it.isNotBlank() } + children(view as View).flatMap { texts(it) }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The views inside [view]: a Compose root's are the Android views that its content embeds. */
    private fun children(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) } else emptyList()

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /**
     * Clicks what shows [text], as a finger does: the clickable view that holds a TextView with that
     * text, or the Compose node whose merged text it is. Returns false when nothing shows it.
     */
    fun click(activity: Activity, text: String): Boolean {
        val done = click(activity.window.decorView, text)
        if (done) idle(activity)
        return done
    }

    private fun click(view: View, text: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is ViewRootForTest) {
            val node = nodes(view).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            } ?: return children(view).any { click(it, text) }
            var target: SemanticsNode? = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            return target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
        }
        if (view is TextView && view.text?.toString() == text) {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            return (target ?: view).performClick()
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) if (click(view.getChildAt(i), text)) return true
        }
        return false
    }
}
