package app.network3

import android.content.Context

interface ZendeskHelper {
    fun showZendeskPage(
        context: Context,
        target: ZendeskTarget,
        path: String? = null,
    )

    enum class ZendeskTarget {
        HOME,
        NO_SESSION,
        AUTO,
    }

    companion object {
        // PLEASE keep in mind that the path do not start with "/" and do not end with "/".

        const val PathHelp = ""
        const val PathRequests = "requests"
        /**
         * Inner slashes are allowed. Only leading and trailing ones are excluded.
         */
        const val PathRequestsNew = "requests/new"
    }
}
