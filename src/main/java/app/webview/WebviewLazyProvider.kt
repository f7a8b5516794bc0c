/*
 * Type 0 yields a header map that merges session tokens with every request header that has a
 * value, type 1 yields a PageCallbacks bound to the fragment, and any other type yields a
 * non-cancelable progress dialog.
 */
package app.webview

import app.tellenia.MessageDialog
import app.network2.RequestHeader
import com.lorsatra.wplay.webview.BaseWebviewFragment
import com.lorsatra.wplay.webview.BaseWebviewFragment.PageCallbacks

// Supplies one of the fragment's lazily created values, chosen by type.
class WebviewLazyProvider(private val fragment: BaseWebviewFragment, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                val map = HashMap<String, String>()
                val sessionTokens: Map<String, String> = fragment.sessionManager.getSessionTokens()
                if (!sessionTokens.isEmpty()) {
                    map.putAll(sessionTokens)
                }
                // Header values are added after the session tokens, so a header whose key matches
                // a token name overwrites it, and null values are skipped.
                for (type in RequestHeader.HeaderType.entries) {
                    val value = RequestHeader.get(type).value
                    if (value != null) {
                        map.put(type.key, value)
                    }
                }
                return map
            }
            // Each call constructs a new PageCallbacks, because this class keeps no cached result.
            1 -> return PageCallbacks(fragment)
            else -> return MessageDialog.Builder(fragment.context)
                    .showProgress()
                    .content(2132017301)
                    .cancelable(false)
                    .build()
        }
    }
}
