package app.di5

import app.di4.DaggerAppComponent
import host.Host
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
