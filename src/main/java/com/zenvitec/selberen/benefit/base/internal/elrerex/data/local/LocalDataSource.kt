/*
 * Keeps one boolean, whether the tutorial has been shown, in a private SharedPreferences file
 * named lucky_box.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.data.local

import android.content.Context
import android.content.SharedPreferences

class LocalDataSource(context: Context) {
    companion object {
        const val KEY_HAS_SHOWN_TUTORIAL = "lucky_box_has_shown_tutorial"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences("lucky_box", Context.MODE_PRIVATE)

    fun setHasShownTutorial(hasShownTutorial: Boolean) {
        // apply persists asynchronously, but later reads in the same process already see the new
        // value.
        preferences.edit().putBoolean(KEY_HAS_SHOWN_TUTORIAL, hasShownTutorial).apply()
    }

    fun hasShownTutorial(): Boolean {
        // Returns false when the key was never written.
        return preferences.getBoolean(KEY_HAS_SHOWN_TUTORIAL, false)
    }
}
