package com.zenvitec.lib.session.data.cache

import android.content.SharedPreferences

/**
 * The session library's cache, kept in the SDK's preference file (the one the component opens per
 * app id). The session cache data source holds it; no call of this tree reads or writes a session
 * through it yet.
 */
class SessionSharedPreferenceCache(private val sharedPreferences: SharedPreferences)
