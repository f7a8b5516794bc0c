/*
 * Persists remote configuration in one private SharedPreferences file: a block settings JSON
 * string, an SDK version and a settings version, each under its own key. The read properties query
 * the preferences on every access, and update writes only the arguments that are non-null.
 */
package com.zenrovel.cashblock.business.data.store.remote

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder

class RemoteDataStore private constructor(
    private val context: Context
) {
    companion object : SingletonContextHolder<RemoteDataStore>(::RemoteDataStore)

    private val preferenceName: String = "cash-block:preference:remote-setting"
    /**
     * Created on first access, so the preferences file is opened only when something is first read
     * or written.
     */
    private val sharedPreferences: SharedPreferences by lazy { context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE) }

    private val VERSION = "version"
    private val SDK_VERSION = "sdk:version"
    private val BLOCK_SETTING = "block:setting"

    val blockSettings: String
        get() = sharedPreferences.getString(BLOCK_SETTING, "{}") ?: "{}"

    val sdkVersion: Int
        get() = sharedPreferences.getInt(SDK_VERSION, 0)

    val version: Long
        get() = sharedPreferences.getLong(VERSION, 0)

    private fun setBlockSettings(value: String) {
        sharedPreferences.edit { putString(BLOCK_SETTING, value) }
    }

    private fun setSdkVersion(value: Int) {
        sharedPreferences.edit { putInt(SDK_VERSION, value) }
    }

    private fun setVersion(value: Long) {
        sharedPreferences.edit { putLong(VERSION, value) }
    }

    fun update(
        sdkVersion: Int? = null,
        settingVersion: Long? = null,
        blockSetting: String? = null,
    ) {
        // Each non-null argument triggers its own edit, so passing all three makes three separate
        // edits. A null argument leaves that stored value untouched.
        sdkVersion?.let { setSdkVersion(it) }
        settingVersion?.let { setVersion(it) }
        blockSetting?.let { setBlockSettings(it) }
    }
}
