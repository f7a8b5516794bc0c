/*
 * Routes deep-link URIs to registered NavigationRequest handlers by matching them against pattern
 * URIs held on one shared instance. Matching returns the first fitting pattern in list order, so
 * earlier registrations win. A pattern authority or segment starting with File.pathSeparator (":"
 * on Android) is a placeholder, and TypeFilter configs can limit the values it accepts. getParams
 * then reads those placeholder values out of a URI that matched a pattern.
 */
package app.scheme

import android.net.Uri
import app.network3.Logger2
import java.io.File
import pool.GeneralHelpers

class SchemeRouter private constructor() {

    /**
     * Handlers in registration order; getHandler maps the matched index straight back into this
     * list.
     */
    private val schemeControllerList = arrayListOf<NavigationRequest>()
    /**
     * Placeholder value filters; while empty, every placeholder accepts any value.
     */
    private val schemeConfigs = arrayListOf<NavigationRequest.TypeFilter>()

    /**
     * Returns the index of the first pattern in list that matches uri, or -1; each
     * return@forEachIndexed just skips to the next pattern.
     */
    fun findMatchIndex(list: ArrayList<Uri>, uri: Uri): Int {
        list.forEachIndexed { i, schemeUri ->
            /* note: authority 가 "webview" 인경우 (webview 로 띄우는 스키마) 예외처리. */
            val authority = schemeUri.authority
            val pathList = schemeUri.pathSegments
            val isStartsWithPathSeparator = startsWithPathSeparator(authority)
            var isWebViewAuthority = "webview".equals(authority, true)
            isWebViewAuthority = isWebViewAuthority && "webview".equals(uri.authority, true)

            if (isWebViewAuthority) {
                val isBiggerSize = uri.pathSegments.size > 1
                Logger2.d("path size : ${uri.pathSegments.size}")
                if (isBiggerSize) return i
            } else if (pathList.size == uri.pathSegments.size && isStartsWithPathSeparator && isAllowedType(authority, uri.authority) || !isStartsWithPathSeparator && authority == uri.authority) {
                if (pathList.size == uri.pathSegments.size) {
                    for (index in pathList.indices) {
                        val item1 = pathList[index]
                        val item2 = uri.pathSegments[index]

                        if (startsWithPathSeparator(item1) || item2 == item1) {
                            // A value rejected by its TypeFilter still passes if it equals a
                            // literal host or segment of any registered handler, e.g. "detail"
                            // when some handler pattern has a literal "detail" segment.
                            if (startsWithPathSeparator(item1) && !isAllowedType(item1, item2)) {
                                val allowedList = arrayListOf<String>()

                                schemeControllerList.forEach { controller ->
                                    val host = controller.uri.authority ?: ""
                                    val paths = controller.uri.pathSegments

                                    if (!host.startsWith(File.pathSeparator)) allowedList.add(host)

                                    paths.forEach { path ->
                                        if (!path.startsWith(File.pathSeparator)) allowedList.add(path)
                                    }
                                }

                                if (!allowedList.contains(item2)) return@forEachIndexed
                            }
                        } else {
                            return@forEachIndexed
                        }
                    }

                    // every path segment matched (or there are none)
                    return i
                }
            }
        }
        return -1
    }

    private fun startsWithPathSeparator(path: String?): Boolean = path!!.startsWith(File.pathSeparator)

    private fun isAllowedType(nativeType: String?, webType: String?): Boolean {
        // The first config whose key equals the placeholder decides; placeholders without a config
        // allow any value.
        if (nativeType.isNullOrEmpty() || schemeConfigs.size <= 0) return true

        schemeConfigs.forEach { item ->
            if (item.key == nativeType) {
                return item.types.contains(webType)
            }
        }

        return true
    }

    fun findScheme(uri: Uri): SchemeType? {
        val allSchemes = SchemeType.entries
        val schemeUris = allSchemes.map { Uri.parse("$SCHEME://${it.hostAndPath}") }
        return allSchemes.getOrNull(findMatchIndex(ArrayList(schemeUris), uri))
    }

    fun getHandler(uri: Uri): NavigationRequest? {
        /* note: legacy watchaplay 스키마 허용 */
        val isAllowed = uri.scheme == SCHEME || uri.scheme == LEGACY_SCHEME
        val authority = uri.authority

        // Only watcha and watchaplay URIs with a non-empty authority are matched; anything else
        // gets no handler.
        if (isAllowed && !authority.isNullOrEmpty()) {
            val schemeUris = schemeControllerList.map { it.uri }
            return schemeControllerList.getOrNull(findMatchIndex(ArrayList(schemeUris), uri))
        }

        return null
    }

    /**
     * watchaUri is the matched pattern and uri the incoming link; keys are placeholder names with
     * colons removed, and each non-:path placeholder reads uri's segment at the same index.
     */
    fun getParams(watchaUri: Uri, uri: Uri): Map<String, String> {
        val hashMap = hashMapOf<String, String>()

        if (startsWithPathSeparator(watchaUri.authority)) {
            val host = watchaUri.authority!!.replace(File.pathSeparator.toRegex(), "")
            hashMap[host] = uri.authority ?: ""
        }

        @Suppress("LoopToCallChain")
        for (i in 0 until watchaUri.pathSegments.size) {
            val key = watchaUri.pathSegments[i]

            if (startsWithPathSeparator(key)) {
                // :path takes the rest of the incoming path, each segment passed through
                // Uri.encode and joined by "/", so segments a and "b c" give "a/b%20c", with the
                // encoded query added when present.
                if (":path".equals(key, true)) {
                    var url = ""

                    for (index in i until uri.pathSegments.size) {
                        url = url + Uri.encode(uri.pathSegments[index]) + "/"
                    }
                    if (uri.pathSegments.isNotEmpty()) url = url.substring(0, url.lastIndexOf("/"))

                    val queryParams = uri.queryParameterNames

                    if (queryParams != null && queryParams.isNotEmpty()) {
                        url = GeneralHelpers.joinStrings(url, "?")

                        url = "$url${uri.encodedQuery}&"

                        url = url.substring(0, url.lastIndexOf("&"))
                    }

                    Logger2.d("url : $url")

                    hashMap[key.replace(File.pathSeparator.toRegex(), "")] = url
                } else {
                    hashMap[key.replace(File.pathSeparator.toRegex(), "")] = uri.pathSegments[i]
                }
            }
        }
        return hashMap
    }

    companion object {
        const val SCHEME = "watcha"
        const val LEGACY_SCHEME = "watchaplay"
        const val DEFAULT_URI = "$SCHEME://"
        private var instance: SchemeRouter? = null

        fun addSchemeConfig(schemeConfig: NavigationRequest.TypeFilter) {
            getInstance().schemeConfigs.add(schemeConfig)
        }

        fun addSchemeList(list: List<NavigationRequest>) {
            getInstance().schemeControllerList.addAll(list)
        }

        /**
         * Creates the instance on first use; the companion's add methods go through here, so
         * handlers and configs all land on the same router.
         */
        fun getInstance(): SchemeRouter {
            var needInit = instance == null

            if (needInit) {
                instance = SchemeRouter()
            }

            return instance!!
        }
    }
}
