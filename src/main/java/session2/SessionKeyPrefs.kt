package session2

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The chat session key kept between launches, stored AES-GCM encrypted under a key derived from
 * the user id it belongs to, so it can only be read back for that user. One key is kept at a time.
 */
internal class SessionKeyPrefs(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The stored (encrypted) key, or null when none is saved. */
    fun savedKey(): String? = preferences.getString(KEY_SESSION_KEY, null)

    fun saveSessionKey(userId: String, sessionKey: String) {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyFor(userId), GCMParameterSpec(TAG_BITS, iv))
        val encrypted = iv + cipher.doFinal(sessionKey.toByteArray(Charsets.UTF_8))
        preferences.edit().putString(KEY_SESSION_KEY, Base64.encodeToString(encrypted, Base64.NO_WRAP)).apply()
    }

    /** The saved key decrypted for [userId]; null when none is saved or it belongs to another user. */
    fun decryptedSessionKey(userId: String?): String? {
        userId ?: return null
        val stored = savedKey() ?: return null
        return try {
            val bytes = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(
                Cipher.DECRYPT_MODE,
                keyFor(userId),
                GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE)
            )
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    fun clearAll() {
        preferences.edit().clear().apply()
    }

    private fun keyFor(userId: String): SecretKeySpec =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(userId.toByteArray(Charsets.UTF_8)), "AES")

    private companion object {
        const val PREFS_NAME = "com.lorsatra.wplay.chat.session"
        const val KEY_SESSION_KEY = "KEY_SESSION_KEY"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
