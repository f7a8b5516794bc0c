package app.json

import android.os.Handler
import android.os.Looper
import app.main.ClientConfig
import java.util.UUID

/**
 * Delivers SDK callbacks on the thread the client options select (UI thread by default) and
 * holds small helpers the SDK shares: request ids, the API host of an app, test detection.
 */
object ThreadUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The options of the running client; until it is set, callbacks go to the UI thread. */
    @Volatile
    internal var clientConfig: ClientConfig? = null

    /** Calls [block] with [handler] on the thread of the client options; a null handler is skipped. */
    @JvmStatic
    fun <T> runOnThreadOption(handler: T?, block: (T) -> Unit) {
        if (handler == null) return
        val config = clientConfig
        if (config == null) {
            runOnUiThread(handler, block)
        } else {
            config.runOnThreadOption { block(handler) }
        }
    }

    /** Calls [block] with [handler] on the main thread: directly when already there, else posted. */
    @JvmStatic
    fun <T> runOnUiThread(handler: T?, block: (T) -> Unit) {
        if (handler == null) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block(handler)
        } else {
            mainHandler.post { block(handler) }
        }
    }

    /** A new id that ties a request to its ack or response. */
    @JvmStatic
    fun generateRequestId(): String = UUID.randomUUID().toString()

    /** The REST API host of the app [appId]: the chat service that BuildConfig's setting names. */
    @JvmStatic
    fun getApiHostUrl(appId: String): String = com.lorsatra.wplay.BuildConfig.CHAT_DOMAIN

    private val runningOnTest: Boolean by lazy {
        listOf("org.junit.Test", "org.robolectric.RobolectricTestRunner").any {
            try {
                Class.forName(it)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }
    }

    /** True when running under JUnit or Robolectric; the logger then builds stack traces itself. */
    @JvmStatic
    fun isRunningOnTest(): Boolean = runningOnTest
}

internal fun <T> runOnThreadOption(handler: T?, block: (T) -> Unit) = ThreadUtils.runOnThreadOption(handler, block)

/** The same, called on the handler: `context.sessionHandler.runOnThreadOption { ... }`. */
@JvmName("runOnThreadOptionOf")
internal fun <T> T?.runOnThreadOption(block: (T) -> Unit) = ThreadUtils.runOnThreadOption(this, block)

/** The same on the main thread, called on the handler: `handler.runOnUiThread { ... }`. */
internal fun <T> T?.runOnUiThread(block: (T) -> Unit) = ThreadUtils.runOnUiThread(this, block)

internal fun generateRequestId(): String = ThreadUtils.generateRequestId()
