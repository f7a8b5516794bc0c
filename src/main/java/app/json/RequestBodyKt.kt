/*
 * Builds a multipart form upload from a file. Each form entry becomes a text part, then the file
 * itself is added, then one text part for each thumbnail size. The file's MIME type comes from the
 * caller or, if none is given, from opening a URL connection to the file. The header and body
 * lists stay index-aligned and are handed to MultipartRequest together with the request ID and the
 * progress callback.
 */
package app.json

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.ThumbnailSize
import endpoint.ProgressHandler as Callback
import endpoint.MultipartRequest
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Headers.Companion.headersOf
import okhttp3.RequestBody
import java.io.File
import java.io.IOException
import java.net.URLConnection
import logging2.Logger2

internal fun File.toRequestBody(form: Map<String, String>,
                                fieldFilename: String,
                                thumbnailSizes: List<ThumbnailSize>? = emptyList(),
                                requestId: String? = null,
                                progressListener: Callback? = null,
                                customMimeType: String? = null): RequestBody {
    val headerList = ArrayList<Headers>()
    val bodyList = ArrayList<RequestBody>()

    val mimeType = checkMimeType(customMimeType)
    val textType = "text/plain".toMediaTypeOrNull()
    val mediaType = mimeType.toMediaTypeOrNull()

    // Headers and bodies are added in pairs, so the i-th header describes the i-th body.
    for ((key, value) in form) {
        headerList.add(headersOf("Content-Disposition", "form-data; name=\"${key}\""))
        bodyList.add(RequestBody.create(textType, value))
    }

    Logger2.dev("File: $this")
    Logger2.dev("Mime: $mimeType")

    // The file name is URL-encoded as UTF-8 before it goes into the filename parameter.
    headerList.add(headersOf("Content-Disposition", "form-data; name=\"${fieldFilename}\"; filename=\"${name.urlEncodeUtf8()}\"", "Content-Transfer-Encoding", "binary"))
    bodyList.add(RequestBody.create(mediaType, this))

    thumbnailSizes?.also { sizes ->
        for ((index, size) in sizes.withIndex()) {
            // Thumbnails are numbered from 1: for example, the second size becomes part thumbnail2
            // with the body "maxWidth,maxHeight".
            headerList.add(headersOf("Content-Disposition", "form-data; name=\"thumbnail${index + 1}\""))
            bodyList.add(RequestBody.create(textType, "${size.maxWidth},${size.maxHeight}"))
        }
    }

    return MultipartRequest(headerList, bodyList, requestId, progressListener)
}

@Throws(SendbirdException::class)
internal fun File.checkMimeType(mimeType: String?): String {
    var result = mimeType
    try {
        // An empty string is treated like null and triggers detection from the file.
        if (result == null || result.isEmpty()) {
            val urlConnection = FirebasePerfUrlConnection.instrument(this.toURI().toURL().openConnection()) as URLConnection
            result = urlConnection.contentType
            // The stream is opened only to probe the content type, and it is closed right away.
            urlConnection.inputStream.close()
        }
    } catch (e: IOException) {
        // An I/O failure while probing is rethrown as a SendbirdException with code 800220.
        throw SendbirdException(e, 800220)
    } catch (e: StringIndexOutOfBoundsException) {
        // A StringIndexOutOfBoundsException during detection falls back to
        // application/octet-stream.
        result = "application/octet-stream"
    }

    return result!!
}
