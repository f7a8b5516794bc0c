package app.network3

import android.net.Uri
import java.util.Locale

/**
 * 1. scheme은 streamapp
 *
 * 2. 첫 번째 path segment가 locale 형식(`ja-JP` 등)이면 제거하고, `/m` segment도 제거
 *
 * 3. 남은 첫 번째 segment는 authority, 나머지는 path가 된다
 *
 * Example 1
 * - Uri ``https://host.example/special/event?from=app`` -> ``streamapp://special/event?from=app``
 *
 * Example 2
 * - Uri ``https://host.example/ja-JP/xxx`` -> ``streamapp://xxx``
 */
fun Uri.toActionUri(): Uri {
    val uriBuilder = Uri.Builder().apply {
        scheme("streamapp")
    }
    val notConsiderSegments = pathSegments?.filterIndexed { index, element ->
        when (index) {
            // Only a leading locale-like segment such as ja-JP is dropped. "m" is dropped at any
            // position.
            0 -> !(Regex("[a-zA-Z_]{2,}-[a-zA-Z_]{2,}").matches(element) &&
                Locale.getAvailableLocales().any {
                    it.toLanguageTag().equals(element, ignoreCase = true) ||
                        it.toString().equals(element, ignoreCase = true)
                }) && element != "m"
            else -> element != "m"
        }
    }

    // The first kept segment becomes the host. With none left, only the scheme remains.
    notConsiderSegments?.forEachIndexed { index, segment ->
        if (index == 0) {
            uriBuilder.encodedAuthority(segment)
        } else {
            uriBuilder.appendEncodedPath(segment)
        }
    }

    if (queryParameterNames?.isNotEmpty() == true) {
        queryParameterNames.forEach {
            // Each name is copied once with its first value. Extra values for a repeated name are
            // lost.
            uriBuilder.appendQueryParameter(it, getQueryParameter(it))
        }
    }
    return uriBuilder.build()
}
