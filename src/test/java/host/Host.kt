package host

import android.app.Activity
import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Picture
import android.media.MediaCodecInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.media.MediaFormat
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.state.ToggleableState
import androidx.media3.datasource.cache.SimpleCache
import androidx.test.platform.app.InstrumentationRegistry
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.offline.DownloadService
import com.lorsatra.wplay.BuildConfig
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.UserSession
import app.di4.DaggerAppComponent
import app.network2.ApiClients
import androidx.work.impl.WorkManagerImpl
import chatserver.ChatServer
import signin.SignInAccount
import localserver.ApiServer
import localserver.SyncSocket
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.lang.reflect.Modifier
import java.net.CookieHandler
import java.net.CookieManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.shadow.api.Shadow
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What the platform, the user and the server's machine do around the app in a test: the API server's
 * replacement on a copy of its data file, the launcher's start, the display's frames, and reading and
 * clicking what a screen shows (views, and Compose nodes through their semantics).
 */
object Host {
    private var server: ApiServer? = null

    /** The party chat service's replacement, started with the API server. */
    var chat: ChatServer? = null
        private set

    /** The party sync socket's stand-in, started with the API server. */
    var syncSocket: SyncSocket? = null
        private set

    /** The one-time password's web page (POST /otp) for the viewer's account, as the other device's browser sends it; returns the HTTP status. */
    fun confirmOtp(code: String, password: String): Int {
        val connection = URL(BuildConfig.API_DOMAIN + "/otp").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("code=$code&email=viewer@localhost&password=$password".toByteArray()) }
        return connection.responseCode
    }

    /**
     * Starts the server replacement on a fresh copy of stubs/localserver/data.json, beside which the
     * files it serves (stubs/localserver/files) are linked, with the chat service and the sync socket
     * beside it; returns it.
     */
    fun startServer(): ApiServer {
        val folder = Files.createTempDirectory("wplay-data")
        val copy = folder.resolve("data.json")
        Files.copy(Paths.get("stubs/localserver/data.json"), copy)
        Files.createSymbolicLink(folder.resolve("files"), Paths.get("stubs/localserver/files").toAbsolutePath())
        System.setProperty("wplay.api.data", copy.toString())
        chat = ChatServer.start()
        return ApiServer.start(URI(BuildConfig.API_DOMAIN).port).also {
            server = it
            syncSocket = SyncSocket.start(it.data)
        }
    }

    fun stopServer() {
        server?.stop()
        server = null
        chat?.stop()
        chat = null
        syncSocket?.stop()
        syncSocket = null
    }

    val app get() = RuntimeEnvironment.getApplication() as WPlayApp

    /**
     * Robolectric empties the main looper between tests, and with it the frame or the run that Compose's
     * process-wide dispatcher had asked for in an earlier test; the dispatcher would wait for it for good,
     * and no Compose screen of this test would recompose. The runs it holds are asked for again; the frames
     * that the earlier test's screens waited for are dropped with those screens.
     */
    private fun resumeComposeDispatch() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        fun lost(name: String) = field(name).run { getBoolean(dispatcher).also { setBoolean(dispatcher, false) } }
        if (lost("scheduledFrameDispatch")) (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
        if (lost("scheduledTrampolineDispatch")) dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /**
     * Signs in the account [email] as the app's Kakao login does (the sign-in service's token for it, see
     * stubs/signin): the server's session cookie lands in the app's cookie store, which the app installs as
     * the process's cookie handler.
     */
    fun signIn(email: String) {
        (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).sessionManagerProvider.get().setupCookie()
        val connection = URL(BuildConfig.API_DOMAIN + "/sessions/kakao").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(("token=" + URLEncoder.encode(SignInAccount.accessToken("kakao", email), "UTF-8")).toByteArray()) }
        check(connection.responseCode == 200) { "sign-in of $email refused: " + connection.responseCode }
        connection.disconnect()
    }

    /** The initializer of each process-wide lazy value, kept from the first time a test saw it unset. */
    private val initializers = HashMap<Any, Any>()

    /** Lets the `by lazy` values of [holder] (a Kotlin object) be computed again, as in a new process. */
    private fun resetLazies(holder: Class<*>) {
        val impl = Class.forName("kotlin.SynchronizedLazyImpl")
        fun field(name: String) = impl.getDeclaredField(name).apply { isAccessible = true }
        val unset = Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null)
        holder.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == Lazy::class.java }.forEach {
            val lazy = it.apply { isAccessible = true }.get(null)
            if (!impl.isInstance(lazy)) return@forEach
            field("initializer").get(lazy)?.let { initializer -> initializers[lazy] = initializer }
            val initializer = initializers[lazy] ?: return@forEach
            field("initializer").set(lazy, initializer)
            field("_value").set(lazy, unset)
        }
    }

    /** Launches the manifest's activity for [category], runs the splash, and opens the screen it starts. */
    fun launch(category: String): Activity {
        startProcess()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        launch.setClassName(app, launcher.name)
        val first = start(launch)
        // The splash waits on its own timers; time runs on until the next screen is started.
        val intent = requireNotNull(waitForStarted(first, 60)) {
            val fragments = (first as? FragmentActivity)?.supportFragmentManager?.fragments?.map { it.javaClass.simpleName }
            "the start opened no screen; ${first.javaClass.simpleName} (finishing: ${first.isFinishing}, fragments: $fragments) shows " + texts(first)
        }
        return start(intent)
    }

    /** The app's services that run, one of each class, as the platform keeps them. */
    private val services = LinkedHashMap<String, ServiceController<out Service>>()
    private var startId = 0

    /**
     * What the platform does with the services that the app asked to start since the last call (Robolectric
     * only records the requests): creates a service of the class the intent names once, and hands it the
     * start.
     */
    fun runServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val name = requireNotNull(intent.component).className
            @Suppress("UNCHECKED_CAST")
            val service = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }
            service.withIntent(intent).startCommand(0, ++startId)
        }
    }

    /**
     * What the platform's job scheduler does with the jobs that the app scheduled (Robolectric only records
     * them): takes each pending job off the schedule and starts it on a new service of its class, as when
     * its time comes. Returns the class names of the jobs it started.
     */
    fun runJobs(): List<String> {
        val scheduler = requireNotNull(app.getSystemService(android.app.job.JobScheduler::class.java))
        return scheduler.allPendingJobs.map { job ->
            scheduler.cancel(job.id)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(job.service.className) as Class<android.app.job.JobService>).create().get()
            service.onStartJob(null)
            job.service.className
        }
    }

    /**
     * The device's H.264 video decoder, which Robolectric's device lacks (players and download helpers
     * would find no video track they can play): listed among the device's codecs, passing its input on.
     */
    fun installVideoDecoder() {
        val name = "host.avc.decoder"
        val level = MediaCodecInfo.CodecProfileLevel().apply {
            profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
            this.level = MediaCodecInfo.CodecProfileLevel.AVCLevel51
        }
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                    .setProfileLevels(arrayOf(level))
                    .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
                    .build()
            ).build()
        )
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(100_000, 100_000) { input, output -> output.put(input) })
    }

    /**
     * The device's connection: [online], an active network whose internet access the platform validated
     * (as download requirements ask), else no active network.
     */
    fun network(online: Boolean) {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        if (online) {
            val network = ShadowNetwork.newInstance(1)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            val info = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
            connectivity.addNetwork(network, info)
            connectivity.setNetworkCapabilities(network, capabilities)
            connectivity.setDefaultNetworkActive(true)
            connectivity.setActiveNetworkInfo(info)
        } else {
            connectivity.setActiveNetworkInfo(null)
            connectivity.setDefaultNetworkActive(false)
        }
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Forgets the WorkManager that an earlier test's app made (kept in WorkManagerImpl's statics): a new
     * process has none, and that one would run work with the earlier app's component and cookies.
     */
    fun forgetWorkManager() {
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** What the platform does as the app's process starts, in place of an earlier test's process. */
    fun startProcess() {
        // The earlier process's services end with it.
        services.values.forEach { runCatching { it.destroy() } }
        services.clear()
        shadowOf(app).clearStartedServices()
        // So do its threads: RxJava's schedulers (an earlier player's ping timer ticks on the computation
        // scheduler in real time, and would send its pings with this process's client and session).
        io.reactivex.schedulers.Schedulers.shutdown()
        io.reactivex.schedulers.Schedulers.start()
        io.reactivex.rxjava3.schedulers.Schedulers.shutdown()
        io.reactivex.rxjava3.schedulers.Schedulers.start()
        // media3 keeps the download services' managers and the cache folders in use in statics of the
        // process: a new process has none.
        DownloadService.clearDownloadManagerHelpers()
        (SimpleCache::class.java.getDeclaredField("lockedCacheDirs").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        // Nor the codecs it looked up: an earlier test's video decoder (installVideoDecoder), gone with that test's
        // device, would be chosen again and end no video.
        MediaCodecUtil.clearDecoderInfoCache()
        // A new process: no user, group or session cookie kept in memory from an earlier test of this JVM.
        UserSession.clearUser()
        GroupMembersHolder.clear()
        (CookieHandler.getDefault() as? CookieManager)?.cookieStore?.removeAll()
        // The shared client of ApiRequestBuilder's calls is built again with this process's component
        // (an earlier test's client would send that test's cookies).
        resetLazies(ApiClients::class.java)
        // The display's frames come at intervals (see start) before Compose's are asked for again.
        ShadowChoreographer.setPaused(true)
        resumeComposeDispatch()
        // The views' animation clock starts again with the clock of this test, which Robolectric set back: the main
        // thread's would keep an earlier test's last time, and an animator started in a frame would wait for it.
        (AnimationUtils::class.java.getDeclaredField("sAnimationState").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        // The platform names the app's main process after its package, in its application info too
        // (Robolectric leaves that name out); WorkManager runs work in that process only.
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        // Installed from a file, as by adb: no installing store.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, null, null)
        // The startup library keeps the first test's initialised components (and its application) in a
        // static: it forgets them, so this process's initialisers run for this application, and the
        // process lifecycle, attached to it again, counts this process's activities from none.
        AppInitializer::class.java.getDeclaredMethod("setDelegate", AppInitializer::class.java).apply { isAccessible = true }.invoke(null, null)
        ProcessLifecycleOwner.get().let { owner ->
            fun set(name: String, value: Any) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
            set("startedCounter", 0)
            set("resumedCounter", 0)
            set("pauseSent", true)
            set("stopSent", true)
        }
        started.clear()
        // The platform creates the manifest's content providers as the process starts (the startup
        // initialisers run there); Robolectric creates them only when first queried. Providers whose
        // class waits in src/pending are left out.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
            val provider = runCatching { Class.forName(it.name) }.getOrNull() ?: return@forEach
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(provider as Class<ContentProvider>).create(it)
        }
    }

    /**
     * Creates, starts and resumes the activity that [intent] names, or else the one whose intent filter
     * in the manifest takes it (a link), as the platform does.
     */
    fun start(intent: Intent): Activity {
        val name = intent.component?.className ?: requireNotNull(app.packageManager.resolveActivity(intent, 0)) {
            "no activity takes $intent"
        }.activityInfo.name
        // A display's frames come at intervals: with frames posted at once, idling the looper never
        // ends while an endless animation (a pulsing profile) asks for the next frame.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent)
            .setup()
        started.add(controller)
        val activity = controller.get()
        idle(activity)
        return activity
    }

    /** [activity] comes to the front again (the screen started over it closed): it pauses and resumes. */
    fun resume(activity: Activity) {
        started.first { it.get() === activity }.pause().resume()
        idle(activity)
    }

    /** The activities that [start] started in this process. */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /**
     * The Home key: the running activities pause and stop, the last started first, and the app goes to
     * the background (the process lifecycle stops a moment after its last activity).
     */
    fun home() {
        started.asReversed().filter { !it.get().isDestroyed }.forEach { runCatching { it.pause().stop() } }
        started.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
     * animation progress, and lays out what changed without changing its size, while drawing). With
     * native graphics each window draws onto a canvas of its size (a recording): on a canvas without
     * one every child view would be left out as lying outside it.
     */
    fun frame(activity: Activity) {
        keyboard(activity)
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val native = ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE
        windows(activity).forEach {
            if (native) Picture().run { it.draw(beginRecording(it.width, it.height)); endRecording() } else it.draw(Canvas())
        }
    }

    /**
     * The soft keyboard that a device shows while the app asks for it (InputMethodManager.showSoftInput,
     * until hideSoftInputFromWindow): the window resizes for it (the default soft input mode), so the
     * content area gives up the keyboard's height at its bottom and gets it back when the keyboard hides.
     */
    private fun keyboard(activity: Activity) {
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        val shown = shadowOf(activity.getSystemService(InputMethodManager::class.java)).isSoftInputVisible
        val height = if (shown) content.rootView.height * 2 / 5 else 0
        if (content.paddingBottom != height) content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, height)
    }

    /** Lets the screen settle: [rounds] frames. */
    fun idle(activity: Activity, rounds: Int = 10) = repeat(rounds) { frame(activity) }

    /** The texts a user sees on [activity]: TextViews and the Compose text of each ComposeView, its dialogs' too. */
    fun texts(activity: Activity): List<String> = windows(activity).flatMap { texts(it) }

    /** The activity's window and the windows of the dialogs its fragments show, the topmost last. */
    fun windows(activity: Activity): List<View> {
        val out = mutableListOf(activity.window.decorView)
        fun walk(manager: FragmentManager) {
            manager.fragments.forEach { fragment ->
                (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { out += it }
                if (fragment.isAdded) walk(fragment.childFragmentManager)
            }
        }
        (activity as? FragmentActivity)?.let { walk(it.supportFragmentManager) }
        // Dialogs that the screen shows itself (a Compose dialog, a MessageDialog).
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
            .filter { it !in out }.forEach { out += it }
        // The popups that the screen adds to its window manager (a Compose dropdown menu).
        popupViews(activity).filter { it !in out }.forEach { out += it }
        return out
    }

    /** [view] and every view inside it, parents first. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Where [view] stands on the screen, in pixels. */
    fun bounds(view: View): android.graphics.Rect =
        IntArray(2).also { view.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    /** The views that the window manager holds for [activity] beside its window, topmost last. */
    private fun popupViews(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { view ->
            view.isAttachedToWindow && view.visibility == View.VISIBLE &&
                generateSequence(view.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity }
        }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> nodes(view).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }.filter { it.isNotBlank() } + interopTexts(view.view)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The descriptions of the images that [activity] shows (Compose content descriptions and the views' own), its dialogs' too. */
    fun descriptions(activity: Activity): List<String> = windows(activity).flatMap { descriptions(it) }

    private fun descriptions(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        view is ViewGroup -> listOfNotNull(view.contentDescription?.toString()) + (0 until view.childCount).flatMap { descriptions(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.toString())
    }

    /** The texts of the views that a Compose screen holds (AndroidView), which are no semantics nodes. */
    private fun interopTexts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    /**
     * Types [text] into the first Compose text field of the topmost window that shows one, as a keyboard
     * does (its text becomes [text]). Returns false when no window shows a text field.
     */
    fun type(activity: Activity, text: String): Boolean {
        val field = windows(activity).reversed().asSequence().flatMap { composeRoots(it) }.flatMap { nodes(it) }
            .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: return false
        val done = field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) ?: false
        if (done) idle(activity)
        return done
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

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
     * text, or the Compose node whose merged text it is, on the topmost window that shows it. Returns
     * false when nothing shows it.
     */
    fun click(activity: Activity, text: String): Boolean {
        // The topmost window first: a dialog or sheet covers the screen below it.
        val done = windows(activity).asReversed().any { click(it, text) }
        if (done) idle(activity)
        return done
    }

    /**
     * Opens the TV main screen's menu as the remote's left key does from the home's first card, unless [item]
     * already shows: the menu shows its items' titles only while it has the focus.
     */
    fun openTvMenu(activity: Activity, item: String) {
        if (item in texts(activity)) return
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
        idle(activity, 3)
    }

    /**
     * A television used with its remote only: its windows are out of touch mode from the start, so
     * that a screen's first focus goes where the remote finds it (call before the screens start).
     */
    fun remoteOnly() = InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

    /**
     * Presses the remote's key [code] as the device delivers it: down and up through the view root of
     * the topmost window of [activity] (a dialog over it), which has the window focus; then [frames] frames.
     */
    fun press(activity: Activity, code: Int, frames: Int = 3) {
        val windows = windows(activity)
        if (!windows.last().hasWindowFocus()) {
            windows.forEach { Shadow.extract<ShadowViewRootImpl>(it.viewRootImpl).callWindowFocusChanged(it === windows.last()) }
        }
        val root = windows.last().viewRootImpl
        val now = SystemClock.uptimeMillis()
        root.dispatchInputEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0, 0, -1, 0, 0, InputDevice.SOURCE_DPAD))
        shadowOf(Looper.getMainLooper()).idle()
        root.dispatchInputEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0, 0, -1, 0, 0, InputDevice.SOURCE_DPAD))
        idle(activity, frames)
    }

    /**
     * Moves the focus to what shows [text], as a remote's arrow keys bring it there: the focusable Compose
     * node that holds the text, on the topmost window that shows it. Returns false when nothing there takes
     * the focus (a group that hands the focus entering it to another of its items does so).
     */
    fun focus(activity: Activity, text: String): Boolean {
        for (root in windows(activity).asReversed().flatMap { composeRoots(it) }) {
            var target: SemanticsNode? = nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } ?: continue
            while (target != null && target.config.getOrNull(SemanticsActions.RequestFocus) == null) target = target.parent
            val done = target?.config?.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke() ?: false
            idle(activity)
            return done
        }
        return false
    }

    /**
     * Clicks the Compose control that a caption showing [caption] labels (a button without text of its
     * own, with the caption above it in the same group): the first clickable node that follows the
     * caption among its siblings. Returns false when nothing shows it.
     */
    fun clickLabelled(activity: Activity, caption: String): Boolean {
        for (root in windows(activity).asReversed().flatMap { composeRoots(it) }) {
            val label = nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == caption } } ?: continue
            val siblings = label.parent?.children.orEmpty()
            val control = siblings.drop(siblings.indexOfFirst { it.id == label.id } + 1)
                .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: continue
            val done = control.config[SemanticsActions.OnClick].action?.invoke() ?: false
            if (done) idle(activity)
            return done
        }
        return false
    }

    /**
     * The switch, checkbox or radio button of the row that shows [label], nearest to the label in the
     * Compose tree, or null when no row shows it.
     */
    private fun switchOf(activity: Activity, label: String): SemanticsNode? {
        for (root in windows(activity).asReversed().flatMap { composeRoots(it) }) {
            var row: SemanticsNode? = nodes(root).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            } ?: continue
            while (row != null) {
                val subtree = mutableListOf<SemanticsNode>()
                fun walk(node: SemanticsNode) { subtree.add(node); node.children.forEach(::walk) }
                walk(row)
                subtree.firstOrNull {
                    it.config.getOrNull(SemanticsProperties.ToggleableState) != null || it.config.getOrNull(SemanticsProperties.Selected) != null
                }?.let { return it }
                row = row.parent
            }
        }
        return null
    }

    /** Whether the switch of the row that shows [label] is on (its radio button chosen); null when there is none. */
    fun isOn(activity: Activity, label: String): Boolean? = switchOf(activity, label)?.config?.let { config ->
        config.getOrNull(SemanticsProperties.ToggleableState)?.let { it == ToggleableState.On } ?: config.getOrNull(SemanticsProperties.Selected)
    }

    /** Flips the switch of the row that shows [label], as a finger does; false when there is none. */
    fun toggle(activity: Activity, label: String): Boolean {
        val done = switchOf(activity, label)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
        if (done) idle(activity)
        return done
    }

    /** Clicks what shows [text] within [view], e.g. the window of a dialog; see [click]. */
    /** Clicks the image described as [description] (see descriptions), on the topmost window that shows it, as click does a text. */
    fun clickImage(activity: Activity, description: String): Boolean {
        val done = windows(activity).asReversed().any { clickImage(it, description) }
        if (done) idle(activity)
        return done
    }

    private fun clickImage(view: View, description: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is ViewRootForTest) {
            val node = nodes(view).firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                ?: return (view.view as? ViewGroup)?.let { group -> (0 until group.childCount).any { clickImage(group.getChildAt(it), description) } } ?: false
            var target: SemanticsNode? = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            return target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
        }
        if (view.contentDescription?.toString() == description) {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            return (target ?: view).performClick()
        }
        return view is ViewGroup && (0 until view.childCount).any { clickImage(view.getChildAt(it), description) }
    }

    fun click(view: View, text: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is ViewRootForTest) {
            // The first node showing it inside something clickable (a title may show above a button with the same text).
            val target = nodes(view).filter { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }.firstNotNullOfOrNull { node ->
                var target: SemanticsNode? = node
                while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
                target
            } ?: return (view.view as? ViewGroup)?.let { group ->
                (0 until group.childCount).any { click(group.getChildAt(it), text) }
            } ?: false
            return target.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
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
