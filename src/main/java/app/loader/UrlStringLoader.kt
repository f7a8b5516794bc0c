/*
 * Gives an HttpUrl's string form, which StringUriLoader can turn into a Uri.
 */
package app.loader

import okhttp3.HttpUrl
import coil.request.Options

internal class UrlStringLoader : ModelLoader<HttpUrl, String> {
    override fun map(data: HttpUrl, options: Options) = data.toString()
}
