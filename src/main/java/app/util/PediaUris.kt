/*
 * Holds an authority constant and a test for URIs whose scheme is watchapedia.
 */
package app.util

import android.net.Uri

const val PEDIA_AUTHORITY = "reviews.example"

val Uri.isPediaActionUri: Boolean get() {
    return scheme == "watchapedia"
}
