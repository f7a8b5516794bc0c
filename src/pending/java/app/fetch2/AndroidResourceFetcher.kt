/*
 * Fetches images named by android.resource URIs for a Coil image pipeline. The factory accepts
 * only URIs with that scheme. fetch then reads the package from the authority and the resource id
 * from the last path segment, and picks the Resources of this app or of the other package. It
 * takes the MIME type from the resolved file's extension. XML resources become drawables, with
 * vectors rasterized to bitmaps. Anything else is streamed raw, together with package, id and
 * density, for decoding.
 */
package app.fetch2

import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import coil.ImageLoader as ImageLoader
import coil.decode.DataSource
import decode.ImageDecoder
import coil.decode.ResourceMetadata
import okio.BufferedSource
import okio.buffer
import okio.source
import coil.request.Options
import util.BitmapConverter
import util.ImageUtils
import util.ResourceDrawables

/**
 * A [Fetcher] that fetches images from `android.resource://` [Uri]s.
 */
class AndroidResourceFetcher(
    private val uri: Uri,
    private val options: Options,
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // A blank authority or a non-numeric last segment throws IllegalStateException; a named
        // path such as drawable/icon fails, so only numeric resource ids are accepted.
        val packageName = uri.authority?.takeIf { it.isNotBlank() } ?: error("Invalid android.resource URI: $uri")
        val id = uri.pathSegments.lastOrNull()?.toIntOrNull() ?: error("Invalid android.resource URI: $uri")
        val context = options.context

        // Determine the Resources and package name to resolve this URI against.
        val targetResources: Resources
        val targetPackage: String
        if (packageName == context.packageName) {
            targetResources = context.resources
            targetPackage = packageName
        } else {
            // Resources of another package come from the PackageManager, which throws
            // NameNotFoundException if that package is not installed.
            targetResources = context.packageManager.getResourcesForApplication(packageName)
            targetPackage = packageName
        }

        // Resolve the resource to its file path, whose extension gives the MIME type.
        val tv = TypedValue().apply { targetResources.getValue(id, this, true) }
        // Keeps the text from the last slash on, slash included, so res/drawable/a.png becomes
        // /a.png, which is enough for the extension lookup.
        val path = tv.string.subSequence(
            startIndex = tv.string.lastIndexOf('/'),
            endIndex = tv.string.length,
        ).toString()
        val mimeType = ImageUtils.getMimeTypeFromUrl(MimeTypeMap.getSingleton(), path)

        return if (mimeType == MIME_TYPE_XML) {
            // Vector drawables are rasterized into a BitmapDrawable.
            var drawable = if (packageName == context.packageName) {
                ResourceDrawables.getDrawableCompat(context, id)
            } else {
                ResourceDrawables.getXmlDrawableCompat(context, targetResources, id)
            }

            // Only vector drawables are rasterized, using the requested config, size and scale;
            // the result is flagged as sampled because it was rendered at that size.
            if (ImageUtils.isVector(drawable)) {
                val bitmap = BitmapConverter.convertToBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
                drawable = BitmapDrawable(context.resources, bitmap)
                DrawableResult(drawable, isSampled = true, dataSource = DataSource.DISK)
            } else {
                DrawableResult(drawable, isSampled = false, dataSource = DataSource.DISK)
            }
        } else {
            // Return the image as is.
            val typedValue = TypedValue()
            // openRawResource fills typedValue, whose density then goes into ResourceMetadata for
            // the decoder.
            val source: BufferedSource = targetResources.openRawResource(id, typedValue).source().buffer()
            SourceResult(
                source = ImageDecoder.create(source, context, ResourceMetadata(targetPackage, id, typedValue.density)),
                mimeType = mimeType,
                dataSource = DataSource.DISK,
            )
        }
    }

    class ResourceFetcherFactory: Fetcher.Factory<Uri> {
        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
            // Any other scheme yields null, declining the URI.
            return if (data.scheme != SCHEME_ANDROID_RESOURCE) {
                null
            } else {
                AndroidResourceFetcher(data, options)
            }
        }
    }

    companion object {
        private const val MIME_TYPE_XML = "text/xml"
    }
}
