/*
 * Adds each bundle entry as a query parameter using toString, so a null value becomes the text
 * null.
 */
package app.extensions

import android.net.Uri
import android.os.Bundle

fun Uri.appendBundle(bundle: Bundle): Uri {
    val keys = bundle.keySet()
    val builder = this.buildUpon()
    keys.forEach { key -> builder.appendQueryParameter(key, bundle[key].toString()).build() }
    return builder.build()
}
