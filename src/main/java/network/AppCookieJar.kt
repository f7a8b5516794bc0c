package network

import java.net.CookieHandler
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * OkHttp cookie jar over a java.net CookieHandler: response cookies go into the handler's store
 * and requests carry the cookies the handler holds for their URL.
 */
class AppCookieJar(private val cookieHandler: CookieHandler) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookieHandler.put(url.toUri(), mapOf("Set-Cookie" to cookies.map { it.toString() }))
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val headers = cookieHandler.get(url.toUri(), emptyMap())
        val cookies = ArrayList<Cookie>()
        for ((key, values) in headers) {
            if (!key.equals("Cookie", ignoreCase = true) && !key.equals("Cookie2", ignoreCase = true)) continue
            for (header in values) {
                for (pair in header.split(';', ',')) {
                    val eq = pair.indexOf('=')
                    val name = (if (eq < 0) pair else pair.substring(0, eq)).trim()
                    if (name.isEmpty() || name.startsWith("$")) continue
                    val value = if (eq < 0) "" else pair.substring(eq + 1).trim().removeSurrounding("\"")
                    cookies.add(Cookie.Builder().name(name).value(value).domain(url.host).build())
                }
            }
        }
        return cookies
    }
}
