package app.scheme

import android.content.Context
import android.net.Uri
import android.os.Bundle

interface SchemeHandler {
    /**
     * Kotlin companion access point; both isFromScheme constants are true and mark arguments as
     * coming from a scheme.
     */
    companion object {
        const val isFromScheme = true
    }

    /**
     * Suspends while handling the URI; extras arrive in the Bundle argument.
     */
    suspend fun onScheme(context: Context, uri: Uri, params: Bundle)
}
