/*
 * Keeps session cookies in step across a java.net CookieManager used for HTTP, the Android WebView
 * cookie manager, and a local data source holding each cookie as Gson JSON under an indexed key.
 * setupCookie loads the saved cookies into the store and returns an AppCookieJar over it, and
 * storeWatchaSessionInLocalStorage writes the store back out. The remove methods clear the WebView
 * first, then CookieRemovalCallback deletes one named cookie from the store and pushes the rest
 * back to the WebView. Every use of the WebView checks for null.
 */
package session

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.CookieManager as WebViewCookieManager
import app.config.AppConfig
import app.network3.Logger2
import com.google.gson.Gson
import cookie.CookieDataSource
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException
import network.AppCookieJar
import pool.GeneralHelpers

class SessionManager(
    private val appConfigProvider: AppConfig,
    private val cookieManager: CookieManager,
    private val gson: Gson,
    private val cookieLocalDataSource: CookieDataSource,
) {
    /**
     * Calls getInstance on every read and returns null if that throws.
     */
    val webViewCookieManager: WebViewCookieManager?
        get() {
            return try {
                WebViewCookieManager.getInstance()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Reads keys built by GeneralHelpers.appendIntToString from index 0 upward and stops at the
     * first key that is missing or fails to parse. If entry 1 is missing, only entry 0 is returned
     * even when later entries exist.
     */
    fun loadCookiesFromLocalStorage(): Array<HttpCookie> {
        val cookies: ArrayList<HttpCookie> = ArrayList()
        run {
            var i = 0
            while (true) {
                var key = "Cookie"
                key = GeneralHelpers.appendIntToString(i, key)
                if (TextUtils.isEmpty(key)) break
                var cookieString: String? = null
                cookieString = cookieLocalDataSource.getCookie(key)
                var cookie: HttpCookie? = null
                if (cookieString != null) {
                    cookie = try {
                        gson.fromJson(cookieString, HttpCookie::class.java)
                    } catch (e: Exception) {
                        Logger2.e(e.message)
                        null
                    }
                }
                if (cookie == null) break
                cookies.add(cookie)
                i++
            }
        }
        return cookies.toTypedArray()
    }

    fun removeGuinpCookies() {
        // Any cookie named _s_guinp, in any letter case, is dropped from the store. Every other
        // cookie is written to the WebView, which refills it after removePasscodeCookies cleared
        // it.
        val uris = cookieManager.cookieStore.getURIs() ?: return
        for (uri in uris) {
            val cookies = cookieManager.cookieStore[uri]
            if (cookies != null) {
                for (cookie in cookies) {
                    var cookieName: String = cookie.name
                    when {
                        "_s_guinp".equals(cookieName, ignoreCase = true) -> {
                            cookieManager.cookieStore.remove(uri, cookie)
                        }
                        else -> {
                            setCookieToWebView(cookie)
                        }
                    }
                }
            }
        }
    }

    /**
     * Refills the store from saved cookies only when the store is completely empty.
     */
    fun checkCookiesExist() {
        val cookies = cookieManager.cookieStore.cookies
        if (cookies.isEmpty()) {
            addCookiesToStore()
        }
    }

    fun removeGuitvCookies() {
        val uris = cookieManager.cookieStore.getURIs() ?: return
        for (uri in uris) {
            val cookies = cookieManager.cookieStore[uri]
            if (cookies != null) {
                for (cookie in cookies) {
                    var cookieName: String = cookie.name
                    when {
                        "_s_guitv".equals(cookieName, ignoreCase = true) -> {
                            cookieManager.cookieStore.remove(uri, cookie)
                        }
                        else -> {
                            setCookieToWebView(cookie)
                        }
                    }
                }
            }
        }
    }

    /**
     * The WebView clear is posted to the main looper, so it runs after this method returns.
     * Exception and Error are both caught so the saved cookies are still removed, and the return
     * value comes from that removal.
     */
    fun destroySession(): Boolean {
        try {
            cookieManager.cookieStore.removeAll()
            val handler = Handler(Looper.getMainLooper())
            handler.post { webViewCookieManager?.removeAllCookies(null) }
        } catch (e: Exception ) {
            e.printStackTrace()
        } catch (e : Error)  {
            e.printStackTrace()
        }
        return cookieLocalDataSource.removeAllCookie()
    }

    /**
     * Sets only name=value, with no path or expiry, for the API domain and for two fixed hosts.
     */
    fun setCookieToWebView(cookie: HttpCookie) {
        val cookieSyncManager = webViewCookieManager
        if (cookieSyncManager != null) {
            cookieSyncManager.setCookie(
                appConfigProvider.apiDomain,
                cookie.name + "=" + cookie.value
            )
            cookieSyncManager.setCookie(
                "https://.video-service.example",
                cookie.name + "=" + cookie.value
            )
            cookieSyncManager.setCookie(
                "https://.video-portal.example",
                cookie.name + "=" + cookie.value
            )

        }
    }

    /**
     * A URI that fails to parse is skipped. Each saved cookie is added once for every URI that
     * parsed.
     */
    fun addCookiesToStore() {
        val uris: ArrayList<URI> = ArrayList()
        try {

            uris.add(URI(appConfigProvider.apiDomain))
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        try {
            uris.add(URI("https://.video-service.example"))
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        val cookies = this.loadCookiesFromLocalStorage()
        for (cookie in cookies) {
            for (uri in uris) {
                cookieManager.cookieStore.add(uri, cookie)
            }
        }
    }

    /**
     * If two saved cookies share a name, the one with the later index wins.
     */
    fun getSessionTokens(): Map<String, String> {
        val result: MutableMap<String, String> = HashMap()
        val cookies = this.loadCookiesFromLocalStorage()
        for (cookie in cookies) {
            result[cookie.name] = cookie.value
        }
        return result
    }

    /**
     * Falls back to the saved cookies only when there is no store.
     */
    fun getSessionTokensFromCookieStore(): Map<String, String> {
        if (cookieManager.cookieStore == null) {
            return this.getSessionTokens()
        }
        val result: MutableMap<String, String> = HashMap()
        for (cookie in cookieManager.cookieStore.cookies) {
            result[cookie.name] = cookie.value
        }
        return result
    }

    /**
     * Returns true as soon as the first saved cookie loads.
     */
    fun hasSession(): Boolean {
        val tokens = this.loadCookiesFromLocalStorage()
        return tokens.isNotEmpty()
    }

    /**
     * Without a WebView, only the store is pruned and afterRemovalCallback runs at once.
     */
    fun removePasscodeCookies(afterRemovalCallback: Runnable) {
        if (webViewCookieManager != null) {
            webViewCookieManager!!.removeAllCookies(
                CookieRemovalCallback(
                    this,
                    afterRemovalCallback,
                    CookieRemovalCallback.REMOVE_PASSCODE
                )
            )
        } else {
            this.removeGuinpCookies()
            afterRemovalCallback.run()
        }
    }

    fun removeVirtualCookies(afterRemovalCallback: Runnable) {
        if (webViewCookieManager != null) {
            webViewCookieManager!!.removeAllCookies(
                CookieRemovalCallback(
                    this,
                    afterRemovalCallback,
                    CookieRemovalCallback.REMOVE_VIRTUAL
                )
            )
        } else {
            this.removeGuitvCookies()
            afterRemovalCallback.run()
        }
    }

    /**
     * The store is filled from saved cookies before it becomes the JVM default handler and before
     * the jar over it is returned.
     */
    fun setupCookie(): AppCookieJar {
        this.addCookiesToStore()
        CookieHandler.setDefault(cookieManager)
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        if (webViewCookieManager != null) {
            webViewCookieManager!!.setAcceptCookie(true)
        }
        return AppCookieJar(cookieManager)
    }

    /**
     * Saves each cookie as JSON under Cookie plus its index and mirrors it to the WebView, then
     * removes the slot just past the new count if that slot is non-empty. For example, with 3
     * cookies saved earlier and 2 now, Cookie2 is removed.
     */
    fun storeWatchaSessionInLocalStorage() {
        val cookies = cookieManager.cookieStore.cookies
        if (cookies != null && !cookies.isEmpty()) {
            try {
                var i = 0
                val size = cookies.size
                while (i < size) {
                    val key = "Cookie" + Integer.toString(i)
                    val cookieString = gson.toJson(cookies[i])
                    cookieLocalDataSource.setCookie(key, cookieString)
                    setCookieToWebView(cookies[i])
                    Logger2.e(cookies[i].name)
                    ++i
                }
                val lastEmptyCookie = cookieLocalDataSource.getCookie("Cookie" + cookies.size)
                if (lastEmptyCookie != null && lastEmptyCookie.isNotEmpty()) {
                    cookieLocalDataSource.removeCookie("Cookie" + cookies.size)
                }
            } catch (e: Exception ) {
                Logger2.logException(e)
            } catch (e : Error) {
                Logger2.logException(e)
            }
        }
    }

    companion object
}
