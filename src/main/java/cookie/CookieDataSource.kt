package cookie

/**
 * The stored session cookies, one string entry per key (CookieLocalDataSourceImpl keeps them in
 * shared preferences).
 */
interface CookieDataSource {
    fun getCookie(key: String): String?

    fun setCookie(key: String, value: String)

    fun removeCookie(key: String)

    /** Removes every cookie; true when the removal was written. */
    fun removeAllCookie(): Boolean
}
