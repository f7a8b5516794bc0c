/*
 * Keeps one token in the private preferences file named by appKey: setAuthorization writes it in
 * the background via apply, and authorization reads it back as a Bearer header value.
 */
package com.zenvitec.booster.internal.library.network.authorization

import android.content.Context
import com.zenvitec.booster.internal.library.network.di.AppKey

class AuthorizationTokenManager(val context: Context, @param:AppKey val appKey:String) {
    val authorization: String
        get() {
            val authorizationToken = context
                    .getSharedPreferences(appKey, Context.MODE_PRIVATE)
                    .getString(AUTHORIZATION_TOKEN, "") ?: ""

            // A missing or empty token gives an empty string, never a bare Bearer prefix.
            return if (authorizationToken.isEmpty()) "" else "Bearer $authorizationToken"
        }

    fun setAuthorization(token: String) {
        context.getSharedPreferences(appKey, Context.MODE_PRIVATE).edit().putString(AUTHORIZATION_TOKEN, token).apply()
    }

    companion object {
        private const val AUTHORIZATION_TOKEN = "com.zenvitec.booster.AUTHORIZATION_TOKEN"
    }
}
