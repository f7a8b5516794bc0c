/*
 * Keeps the account email and a separate "loaded" flag in SharedPreferences, under the keys
 * "email" and "loaded"; the two values are read and written independently.
 */
package app.local

import android.content.SharedPreferences
import androidx.core.content.edit

class AccountEmailLocalDataSource(private val sharedPreferences: SharedPreferences) : EmailStore {
    override fun getEmail(): String? {
        return sharedPreferences.getString("email", null)
    }

    override fun isEverLoaded(): Boolean {
        return sharedPreferences.getBoolean("loaded", false)
    }

    override fun removeEmail() {
        sharedPreferences.edit { remove("email") }
    }

    /**
     * The flag is only ever set to true here; removeEmail leaves it untouched, so isEverLoaded
     * stays true after the email is removed.
     */
    override fun setLoaded() {
        sharedPreferences.edit { putBoolean("loaded", true) }
    }

    /**
     * Storing null behaves like removeEmail, since SharedPreferences treats a null string value as
     * removing the key.
     */
    override fun storeEmail(email: String?) {
        sharedPreferences.edit { putString("email", email) }
    }
}
