package app.billing4

import app.cash.model2.Cash
import app.prefs.PreferencesModule_ProvideCashPreferencesFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cash balance shown on screen: kept per user in the cash preferences and observed live. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CashBalanceStoreTest {
    @Test
    fun eachUserObservesTheirOwnBalanceAsItChanges() {
        val store = CashLocalDataSource(PreferencesModule_ProvideCashPreferencesFactory.provideCashPreferences(RuntimeEnvironment.getApplication()))
        val seen = mutableListOf<Int>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { store.observeCash("u1").collect { seen += it.value } }
        store.setCash(Cash(300), "u1")
        store.setCash(Cash(50), "u2")
        store.setCash(Cash(120), "u1")
        job.cancel()
        assertEquals(listOf(0, 300, 120), seen)
    }
}
