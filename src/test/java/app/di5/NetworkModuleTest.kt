package app.di5

import app.di4.DaggerAppComponent
import host.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import party.request2.PostNoticeRequest

/** The app's HTTP clients, as its component builds them: a new client for each injection. */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    /**
     * OkHttp takes one Cache per directory: a second Cache on the HttpCache folder, opening its journal,
     * deleted a response that another client was still writing there, and that request failed (the
     * settings page then showed a network error instead of the membership).
     */
    @Test
    fun everyClientOfTheComponentWritesThroughTheOneHttpCache() {
        val component = Host.app.generatedComponent() as DaggerAppComponent.AppComponentImpl
        val cache = component.httpClientProvider.get().cache
        assertNotNull(cache)
        assertSame(cache, component.httpClientProvider.get().cache)
        assertSame(cache, component.contentDetailHttpClientProvider.get().cache)
    }

    /**
     * The party sync client logged every call's headers and bodies, the member's sync token among
     * them, in every build; like the app's other clients it logs them only in a profileable build.
     */
    @Test
    fun thePartySyncClientLogsNoBodyOutsideAProfileableBuild() {
        Host.startServer()
        val logged = mutableListOf<String>()
        val handler = object : java.util.logging.Handler() {
            override fun publish(record: java.util.logging.LogRecord) { synchronized(logged) { logged += record.message } }
            override fun flush() = Unit
            override fun close() = Unit
        }
        val logger = java.util.logging.Logger.getLogger(okhttp3.OkHttpClient::class.java.name)
        logger.addHandler(handler)
        try {
            val component = Host.app.generatedComponent() as DaggerAppComponent.AppComponentImpl
            val response = runBlocking {
                component.syncApiProvider.get().postNotice(PostNoticeRequest("Starts at nine", "sync-token-7731", "app"))
            }
            assertEquals("SC_INVALID_TOKEN", response.statusCode)
            val lines = synchronized(logged) { logged.toList() }
            assertFalse(lines.toString(), lines.any { "sync-token-7731" in it || "SC_INVALID_TOKEN" in it })
        } finally {
            logger.removeHandler(handler)
            Host.stopServer()
        }
    }
}
