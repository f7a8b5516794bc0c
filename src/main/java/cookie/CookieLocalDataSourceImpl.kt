/*
 * Saves, reads and deletes string values by key in the injected SharedPreferences, acting as the
 * CookieDataSource.
 */
package cookie

import android.content.SharedPreferences

class CookieLocalDataSourceImpl(private val sharedPreferences:SharedPreferences):CookieDataSource {

    override fun getCookie(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun setCookie(key: String, value: String) {
        sharedPreferences.edit().apply{
            putString(key, value)
        }.apply()
    }

    override fun removeCookie(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * commit() writes synchronously and reports success, unlike the asynchronous apply() used
     * elsewhere.
     */
    override fun removeAllCookie(): Boolean {
        return sharedPreferences.edit().clear().commit()
    }

}
