/*
 * Builds a web URL from a service name and a path that arrive in separate calls, in either order.
 * Each put method stores its half. If the other half is already non-empty, it maps the service to
 * a host, appends the path, writes the URL and any title query parameter into the bundle or
 * builder, and clears both fields. Clearing lets the next pair start fresh. The bundle and builder
 * variants share the same two fields, so mixing them across one pair still completes it.
 */
package app.navigator.scheme

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.navigation.TvScreen
import app.scheme.SchemeArguments
import com.lorsatra.wplay.navigator.FragmentTask

class WebUrlSchemeHandler : BaseSchemeHandler {

    // The URL is built once both the service and the path have been received
    private var service: String? = null
    private var path: String? = null

    // region Constructors
    constructor(task: FragmentTask?, tvTask: TvScreen?, builder: SchemeArguments.Builder = SchemeArguments.Builder()) : super(
        task, tvTask, builder
    )
    // endregion

    // region Public Methods
    override fun putPathInBundle(bundle: Bundle?, path: String?) {
        // The path has arrived; the URL is completed only if the service came first.
        this.path = path

        if (!TextUtils.isEmpty(service)) {
            putUrlExtras(bundle, service, this.path)

            // Both fields are cleared even when an unknown service produced no URL, so an
            // unmatched pair is dropped.
            this.path = null
            service = null
        }
    }

    override fun putPathInBuilder(builder: SchemeArguments.Builder?, path: String?) {
        this.path = path

        if (!TextUtils.isEmpty(service)) {
            val url = buildUrl(service, this.path)

            url?.let {
                val title = it.getQueryParameter("title")
                if (!TextUtils.isEmpty(service)) {
                    builder!!.putUrl(url.toString(), title)
                }
            }

            this.path = null
            service = null
        }
    }

    /**
     * Ignores the stored fields. It returns an empty string for a null or unrecognised service.
     */
    fun getCustomServiceUrl(service: String?, path: String?): String {
        val uri = WebUrlSchemeHandler.buildUrl(service, path)
        return uri?.toString() ?: ""
    }

    override fun putServiceInBundle(bundle: Bundle?, serviceName: String?) {
        // The service has arrived; the URL is completed only if a non-empty path came first.
        service = serviceName

        if (!TextUtils.isEmpty(path)) {
            putUrlExtras(bundle, service, path)

            service = null
            path = null
        }
    }

    override fun putServiceInBuilder(builder: SchemeArguments.Builder?, serviceName: String?) {
        service = serviceName

        if (!TextUtils.isEmpty(path)) {
            val url = buildUrl(service, path)

            url?.let {
                val title = it.getQueryParameter("title")
                if (!TextUtils.isEmpty(service)) {
                    builder!!.putUrl(it.toString(), title)
                }
            }

            service = null
            path = null
        }
    }
    // endregion

    companion object {
        private fun buildUrl(service: String?, path: String?): Uri? {
            if (service == null) return null

            // Service names must match exactly. Each host ends with a slash, so the path is
            // appended directly.
            val host = when(service) {
                "watcha" -> "videoapp.example/"
                "dev1.watcha" -> "dev1.videoapp.example/"
                "staging.watcha" -> "staging.videoapp.example/"
                "dev2.watcha" -> "dev2.videoapp.example/"
                "watchapedia" -> "ratings.videoapp.example/"
                "staging.watchapedia" -> "staging-ratings.videoapp.example/"
                "dev1.watchapedia" -> "dev1-ratings.videoapp.example/"
                "dev2.watchapedia" -> "dev2-ratings.videoapp.example/"
                else -> return null
            }

            // A null path is inserted by the string template as the literal text "null".
            return Uri.parse("https://$host$path")
        }
        private fun putUrlExtras(bundle: Bundle?, service: String?, path: String?) {
            val uri: Uri = buildUrl(service, path) ?: return

            val title = uri.getQueryParameter("title")

            if (!TextUtils.isEmpty(service)) {
                bundle!!.putString("url", uri.toString())

                // "url" is always written once a URL is built, but "WebTitle" only when the URL
                // has a title query parameter.
                if (title != null) {
                    bundle.putString("WebTitle", title)
                }
            }
        }
    }
}
