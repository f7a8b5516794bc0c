package app.loader

import okhttp3.HttpUrl as Plugin
import coil.request.Options

internal class UrlStringLoader : ModelLoader<Plugin, String> {
    /**
     * The string form is whatever the plugin's own toString returns.
     */
    override fun map(data: Plugin, options: Options) = data.toString()
}
