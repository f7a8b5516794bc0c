/*
 * Uri helpers: one rebuilds a Uri without a given query key, and the other wraps a Uri in
 * NavigationUri.
 */
package app.uri

import android.net.Uri
import app.scheme.NavigationUri

/**
 * Remove 'key' parameter
 */
internal fun Uri.removeQueryParameter(key: String): Uri {
    val builder = this.buildUpon()
    val params = queryParameterNames
    builder.clearQuery()
    params.forEach { p ->
        if (p != key) {
            // getQueryParameter returns only the first value, so a kept key that repeats is
            // appended back just once.
            builder.appendQueryParameter(p, getQueryParameter(p))
        }
    }
    return builder.build()
}

fun Uri.toNavigationUri(): NavigationUri {
    return NavigationUri(this)
}
