/*
 * Stores the user's pop opt-in choice as a boolean under the key "enabled-pop" in DataStore.
 */
package com.zenvitec.selberen.benefit.pop.optin

import android.content.Context
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.pop.SelbeRenPop

class SelbeRenPopOptInManager(private val dataStore: DataStore) {

    fun enablePop() {
        dataStore.set(PREF_KEY_ENABLED_POP, true)
    }

    fun disablePop() {
        dataStore.set(PREF_KEY_ENABLED_POP, false)
    }

    fun isPopEnabled(): Boolean {
        // A key that was never written reads as null and counts as disabled.
        return dataStore.get(PREF_KEY_ENABLED_POP, Boolean::class.java) ?: false
    }

    fun isPopEnabledAndHasPermission(context: Context): Boolean {
        // Only a stored true passes, and because && short-circuits, the permission is checked only
        // when the pop is enabled.
        return dataStore.get(PREF_KEY_ENABLED_POP, Boolean::class.java) == true && SelbeRenPop.hasPermission(
            context
        )
    }

    companion object {
        const val PREF_KEY_ENABLED_POP = "enabled-pop"
    }
}
