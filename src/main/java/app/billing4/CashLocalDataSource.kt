/*
 * Stores each user's cash balance as one int in SharedPreferences, keyed by the prefix plus the
 * user code, and exposes it as a Flow of Cash that reads 0 when nothing was stored yet.
 */
package app.billing4

import android.content.SharedPreferences
import androidx.core.content.edit
import app.cash.model2.Cash
import app.prefs.getIntFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CashLocalDataSource(
    private val preferences: SharedPreferences,
) : CashRepository {
    override fun observeCash(userCode: String): Flow<Cash> =
        preferences.getIntFlow("${CASH_KEY_PREFIX}${userCode}", 0).map { Cash(it) }

    override fun setCash_ItXh6cI(amount: Int, userCode: String) = setCash(Cash(amount), userCode)

    fun setCash(cash: Cash, userCode: String) {
        preferences.edit {
            putInt("${CASH_KEY_PREFIX}${userCode}", cash.value)
        }
    }

    private companion object {
        const val CASH_KEY_PREFIX = "cash"
    }
}
