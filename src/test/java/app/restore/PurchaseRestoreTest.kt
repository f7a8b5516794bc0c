package app.restore

import app.billing.BillingModule
import app.cash.di3.CashModule
import app.cash.repository.CashRepository
import app.cash.usecase.RestoreInvoiceKeyUseCase
import com.lorsatra.domain.billing.exception.BillingClientInitFailedException
import core.coroutines.di.CoroutineScopeFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Purchase restore joined through BillingModule with the real Play Billing client. On a device without
 * the store (host.ShadowPlayBilling, taken away) no store answers the connection, so restore must end
 * as a failed Result without reaching the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseRestoreTest {
    private val serverCalls = mutableListOf<String>()

    // The cash server is outside the app: every call is recorded and fails.
    private val server = Proxy.newProxyInstance(CashRepository::class.java.classLoader, arrayOf(CashRepository::class.java)) { _, method, _ ->
        serverCalls += method.name
        throw IllegalStateException("no server")
    } as CashRepository

    // The store is the host's for every test of this run: give it back.
    @After fun giveTheStoreBack() { host.ShadowPlayBilling.storeInstalled = true }

    @Test
    fun restoreWithoutAStoreFailsWithTheInitErrorAndTouchesNoPurchase() = runBlocking {
        host.ShadowPlayBilling.storeInstalled = false
        val scope = CoroutineScopeFactory.providesCoroutineScope(Dispatchers.Default)
        val client = BillingModule.provideBillingClient(RuntimeEnvironment.getApplication(), BillingModule.provider(scope))
        val consume = BillingModule.provideConsumePurchaseUseCase(client, Dispatchers.IO)
        val restoreKey = RestoreInvoiceKeyUseCase(server)
        val restore = BillingModule.providePurchaseRestoreUseCase(
            client,
            BillingModule.providerBillingClientConnector(client),
            BillingModule.provideBillingResultUseCase(
                restoreKey, CashModule.provideRefreshCashUseCase(server), CashModule.provideChargeCashUseCase(server), consume,
            ),
            restoreKey, consume, scope,
        )
        val tokens = mutableListOf<List<String>>()
        val result = restore { tokens += it }
        assertTrue(result.exceptionOrNull() is BillingClientInitFailedException)
        assertTrue("no purchase list reached the caller", tokens.isEmpty())
        assertEquals(emptyList<String>(), serverCalls)
        assertFalse(client.isReady)
    }
}
