/*
 * Two predicates classify a Uri: one by exact custom scheme, the other as an http or https link to
 * the service's host.
 */
package app.resources9

import android.net.Uri

fun isWatchaScheme(uri: Uri): Boolean =
    uri.scheme == "vidtide" || uri.scheme == "vidtidewiki" || uri.scheme == "vidtideplay"

// An http(s) link whose host belongs to the service
fun isWatchaUrl(uri: Uri): Boolean {
    // Scheme and host are lowercased, so case does not affect the match, and a missing scheme or
    // host gives false.
    val scheme = uri.scheme?.lowercase() ?: return false
    val host = uri.host?.lowercase() ?: return false
    return (scheme == "http" || scheme == "https") &&
        (host == "vidtide.example" || host.endsWith(".vidtide.example"))
}
