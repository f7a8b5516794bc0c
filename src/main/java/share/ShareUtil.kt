/*
 * Builds and launches share actions for the system share sheet, the clipboard, Messenger, X, LINE,
 * SMS, Instagram Stories and KakaoTalk. Bitmaps are written as JPEG files into a shared_images
 * folder under filesDir and handed to other apps as FileProvider content URIs. Each flow that
 * saves a bitmap empties that folder before writing its own files. Each share entry point returns
 * a Result, so thrown exceptions come back as failures. Kakao sharing is a chain: the bitmap
 * overload uploads the image, the query-string overload turns the deep link into a map, and the
 * map overload builds the feed template and waits for the SDK callback.
 */
package share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import app.image.ImageEffects
import com.lorsatra.wplay.R
import app.network3.Logger2
import app.share.ShareMessages
import com.lorsatra.wplay.core.ui.util.UrlBitmapTransformer
import com.kakao.sdk.common.util.Utility
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.share.model.ImageUploadResult
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import ui.flow.safeStartActivity

object ShareUtil {

    fun createInstagramStoryIntent(
        backgroundUri: Uri?,
        stickerUri: Uri?,
        shareUrl: String?
    ): Intent {
        return Intent("com.instagram.share.ADD_TO_STORY").apply {
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(backgroundUri, "image/*")
            putExtra("interactive_asset_uri", stickerUri)
            shareUrl?.let {
                putExtra("content_url", it)
            }
        }
    }

    /**
     * getRealMetrics reports the full display size in pixels, including areas covered by system
     * bars. The Instagram flows use it to size the story background.
     */
    fun getScreenSize(context: Context): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getRealMetrics(metrics)
        return Point().also {
            it.x = metrics.widthPixels
            it.y = metrics.heightPixels
        }
    }

    /**
     * The MIME type depends only on whether a bitmap is given. EXTRA_TEXT is set even when text is
     * null. With a bitmap, the shared_images folder is cleared first, so any file an earlier share
     * left there is deleted before share1.jpg is written.
     */
    fun createShareIntent(
        context: Context,
        text: String?,
        bitmap: Bitmap?
    ) = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = if (bitmap != null) "image/jpeg" else "text/plain"

        if (bitmap != null) {
            val shareDir = File(context.filesDir, "shared_images")
            clearOrCreateDir(shareDir)
            // The FileProvider authority string must match a provider declared for the app, or
            // getUriForFile throws; that exception is what runCatching callers would receive.
            putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    context, "com.lorsatra.wplay.fileprovider",
                    saveBitmapToCache("share", shareDir, bitmap)
                )
            )
        }
    }

    /**
     * Only direct children are deleted and the result of delete is ignored. File.delete fails on a
     * non-empty subdirectory, so such a folder stays. listFiles returns null when the path is not
     * a readable directory, and then nothing is deleted.
     */
    fun clearOrCreateDir(dir: File) {
        if (dir.exists()) {
            dir.listFiles()?.forEach { file ->
                if (file.exists()) {
                    file.delete()
                }
            }
        } else {
            dir.mkdirs()
        }
    }

    /**
     * The file name is the prefix plus "1.jpg", so "sticker" gives sticker1.jpg, and a second save
     * with the same prefix overwrites the first. Callers use different prefixes so the background
     * and sticker files can sit side by side in one folder. The file goes into the dir passed in,
     * at JPEG quality 100.
     */
    fun saveBitmapToCache(prefix: String, dir: File, bitmap: Bitmap): File {
        val fileName = "${prefix}1.jpg"
        val cacheFile = File(dir, fileName)
        val outputStream = FileOutputStream(cacheFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.close()
        return cacheFile
    }

    /**
     * The toast is shown only after setPrimaryClip returns. Any exception from the service lookup
     * or the clip call becomes a failed Result.
     */
    fun copyToClipBoard(context: Context, shareMessage: String) = runCatching {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("message", shareMessage)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(context, context.getString(R.string.share_url_copy_message), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * A text-only ACTION_SEND limited to the Messenger package, so no chooser is shown.
     */
    fun shareFacebookMessenger(context: Context, shareMessage: String) = runCatching {
        val intent = createShareIntent(context, shareMessage, null).apply {
            setPackage("com.facebook.orca")
        }
        context.safeStartActivity(intent)
    }

    suspend fun shareInstagramStories(
        context: Context,
        stickerImageBitmap: Bitmap?,
        backgroundBitmap: Bitmap?,
        shareUrl: String?,
        stickerSize: Size = Size(480, 640)
    ) = runCatching {
        // The folder is cleared before either image is saved. Clearing it later would delete the
        // background file written just before the sticker.
        val shareDir = File(context.filesDir, "shared_images")
        clearOrCreateDir(shareDir)
        val bgBitmap = backgroundBitmap?.let { bitmap ->
            getScreenSize(context).run { UrlBitmapTransformer.transform(bitmap, x, y) }
        }
        // The blur and lighting filter are applied before saving, and their return values are not
        // used, so the saved file is written from bgBitmap itself.
        val backgroundUri = bgBitmap?.run {
            ImageEffects.blurBitmap(context, this, 25.0f)
            ImageEffects.lightingColorFilterBitmap(this, 0x707070, 0)
            val file = saveBitmapToCache("background", shareDir, this)
            FileProvider.getUriForFile(context, "com.lorsatra.wplay.fileprovider", file)
        }
        // The sticker is scaled with filtering to stickerSize, 480 by 640 pixels by default,
        // whatever its own aspect ratio.
        val resizedBitmap = stickerImageBitmap?.run {
            Bitmap.createScaledBitmap(this, stickerSize.width, stickerSize.height, true)
        }
        val stickerUri = resizedBitmap?.run {
            val file = saveBitmapToCache("sticker", shareDir, this)
            FileProvider.getUriForFile(context, "com.lorsatra.wplay.fileprovider", file)
        }
        val intent = createInstagramStoryIntent(
            backgroundUri = backgroundUri,
            stickerUri = stickerUri,
            shareUrl = shareUrl
        )
        // Read access to the sticker URI is granted explicitly to the Instagram package. The
        // background URI is covered by the read flag on the intent.
        context.grantUriPermission(
            "com.instagram.android",
            stickerUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        // When no activity can handle the story intent, the error is only logged. The Result is
        // still a success, because only thrown exceptions become failures.
        if (context.packageManager.resolveActivity(intent, 0) != null) {
            context.safeStartActivity(intent)
        } else {
            Logger2.e("resolveActivity is null")
        }
    }

    /**
     * Saves the bitmap as kakaoUpload1.jpg, uploads it through the Kakao SDK and passes the
     * returned URL and pixel size of the original image to the query-string overload. The deepLink
     * argument is passed on as queryString.
     */
    suspend fun shareKakaoLink(
        context: Context,
        shareImageBitmap: Bitmap,
        shareTitle: String,
        shareText: String,
        shareUrl: String,
        shareButtonText: String,
        deepLink: String,
    ): Result<Unit> = runCatching {
        val shareDir = File(context.filesDir, "shared_images")
        clearOrCreateDir(shareDir)
        val file = saveBitmapToCache("kakaoUpload", shareDir, shareImageBitmap)
        // suspendCoroutine waits until ImageUploadCallback resumes it. An upload error is rethrown
        // here and turns this call's Result into a failure.
        val uploadFileResult = suspendCoroutine<ImageUploadResult> { continuation ->
            ShareClient.instance.uploadImage(file, callback = ImageUploadCallback(continuation))
        }
        shareKakaoLink(
            context = context,
            shareImageUrl = uploadFileResult.infos.original.url,
            shareTitle = shareTitle,
            shareText = shareText,
            shareUrl = shareUrl,
            shareButtonText = shareButtonText,
            queryString = deepLink,
            imageSize = Size(uploadFileResult.infos.original.width, uploadFileResult.infos.original.height)
        )
    }

    /**
     * The same shareUrl fills both URL arguments of Link, and the same parameter map fills both
     * parameter arguments. The image size defaults to 400 by 225 when none is given.
     */
    suspend fun shareKakaoLink(
        context: Context,
        shareImageUrl: String,
        shareTitle: String,
        shareText: String,
        shareUrl: String,
        shareButtonText: String,
        executionParams: Map<String, String>,
        imageSize: Size = Size(400, 225)
    ) = runCatching {
        // The coroutine stays suspended until SharingResultCallback resumes it with Unit or an
        // exception. An exception leaves runCatching with a failed Result.
        suspendCancellableCoroutine<Unit> { continuation ->
            val link = Link(shareUrl, shareUrl, executionParams, executionParams)
            val template = FeedTemplate(
                content = Content(
                    title = shareTitle,
                    imageUrl = shareImageUrl,
                    link = link,
                    description = shareText,
                    imageWidth = imageSize.width,
                    imageHeight = imageSize.height
                ),
                buttonTitle = shareButtonText
            )
            ShareClient.instance.shareDefault(
                context,
                template,
                callback = SharingResultCallback(context, continuation)
            )
            Unit
        }
    }

    /**
     * Turns an optional query string into the parameter map for the map overload.
     */
    suspend fun shareKakaoLink(
        context: Context,
        shareImageUrl: String,
        shareTitle: String,
        shareText: String,
        shareUrl: String,
        shareButtonText: String,
        queryString: String?,
        imageSize: Size = Size(400, 225)
    ): Result<Unit> {
        // A null or empty query string gives an empty map, so the Kakao link carries no
        // parameters. Any other value is split into key-value pairs by the Kakao SDK.
        val executionParams = if (queryString.isNullOrEmpty()) {
            emptyMap()
        } else {
            Utility.parseQuery(queryString)
        }

        return shareKakaoLink(
            context = context,
            shareImageUrl = shareImageUrl,
            shareTitle = shareTitle,
            shareText = shareText,
            shareUrl = shareUrl,
            shareButtonText = shareButtonText,
            executionParams = executionParams,
            imageSize = imageSize
        )
    }

    fun shareLine(context: Context, shareMessage: String) =
        runCatching {
            val encodedText = try {
                // URLEncoder uses form encoding, so spaces become "+" and other reserved
                // characters are percent-encoded before being put into the LINE URL path.
                URLEncoder.encode(shareMessage, "UTF-8")
            } catch (e: Exception) {
                null
            }
            val text = "http://line.me/R/msg/text/$encodedText"
            val intent = Intent(Intent.ACTION_VIEW, text.toUri())
            context.safeStartActivity(intent)
        }

    fun shareOthers(context: Context, shareMessage: String) =
        runCatching {
            // Wraps a text-only send intent in a chooser with no title, so the user picks the
            // target app.
            val intent = Intent.createChooser(createShareIntent(context, shareMessage, null), null)
            context.safeStartActivity(intent)
        }

    fun shareSMS(context: Context, shareMessage: String) =
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.putExtra("sms_body", shareMessage)
            // The "sms:" URI has no recipient, so the messaging app opens with only the body
            // filled in from sms_body.
            intent.data = Uri.parse("sms:")
            context.safeStartActivity(intent)
        }

    /**
     * Passing a bitmap makes this an image/jpeg share with the file in EXTRA_STREAM. Without one
     * it shares text only. Either way the intent is limited to the X package.
     */
    fun shareX(context: Context, shareMessage: String, bitmap: Bitmap? = null) =
        runCatching {
            val intent = createShareIntent(context, shareMessage, bitmap).apply {
                setPackage("com.twitter.android")
            }
            context.safeStartActivity(intent)
        }

    /**
     * Same flow as the bitmap overload, except that both images are loaded from URLs by
     * UrlBitmapTransformer. The background is requested at screen size and the sticker at
     * stickerSize, so no separate scaling step is needed. Either image is skipped when its URL is
     * null.
     */
    suspend fun shareInstagramStories(
        context: Context,
        stickerImageUrl: String?,
        backgroundImageUrl: String?,
        shareUrl: String?,
        stickerSize: Size = Size(480, 640)
    ) = runCatching {
        val shareDir = File(context.filesDir, "shared_images")
        clearOrCreateDir(shareDir)
        val bgBitmap = backgroundImageUrl?.run {
            getScreenSize(context).run {
                UrlBitmapTransformer.transform(context, backgroundImageUrl, x, y)
            }
        }
        val backgroundUri = bgBitmap?.run {
            ImageEffects.blurBitmap(context, this, 25.0f)
            ImageEffects.lightingColorFilterBitmap(this, 0x707070, 0)
            val file = saveBitmapToCache("background", shareDir, this)
            FileProvider.getUriForFile(context, "com.lorsatra.wplay.fileprovider", file)
        }
        val resizedBitmap = stickerImageUrl?.run {
            UrlBitmapTransformer.transform(context, stickerImageUrl, stickerSize.width, stickerSize.height)
        }
        val stickerUri = resizedBitmap?.run {
            val file = saveBitmapToCache("sticker", shareDir, this)
            FileProvider.getUriForFile(context, "com.lorsatra.wplay.fileprovider", file)
        }
        val intent = createInstagramStoryIntent(
            backgroundUri = backgroundUri,
            stickerUri = stickerUri,
            shareUrl = shareUrl
        )
        context.grantUriPermission(
            "com.instagram.android",
            stickerUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        if (context.packageManager.resolveActivity(intent, 0) != null) {
            context.safeStartActivity(intent)
        } else {
            Logger2.e("resolveActivity is null")
        }
    }

    /**
     * Adapts the SDK's two-argument callback to the waiting coroutine. An error takes precedence
     * over a result.
     */
    private class SharingResultCallback(
        private val context: Context,
        private val continuation: Continuation<Unit>
    ) : (SharingResult?, Throwable?) -> Unit {
        override fun invoke(result: SharingResult?, throwable: Throwable?) {
            when {
                throwable != null -> {
                    Logger2.e("KakaoShare Failed! Cause $throwable")
                    continuation.resumeWithException(throwable)
                }
                result != null -> {
                    Logger2.d("카카오톡 공유 성공 ${result.intent}")
                    // The SDK returns an intent rather than opening KakaoTalk itself, so it is
                    // started here before the coroutine resumes. The warning and argument messages
                    // are only logged.
                    context.safeStartActivity(result.intent)
                    Logger2.w("Warning Msg: ${result.warningMsg}")
                    Logger2.w("Argument Msg: ${result.argumentMsg}")
                    continuation.resume(Unit)
                }
                else -> continuation.resumeWithException(ShareMessages.kakaoShareUnknownException)
            }
        }
    }

    /**
     * Resumes the upload coroutine with the result, or with an exception when the SDK reports
     * neither an error nor a result.
     */
    private class ImageUploadCallback(
        private val continuation: Continuation<ImageUploadResult>
    ) : (ImageUploadResult?, Throwable?) -> Unit {
        override fun invoke(imageUploadResult: ImageUploadResult?, throwable: Throwable?) {
            when {
                // Exception occurred: abort
                throwable != null -> continuation.resumeWithException(throwable)
                imageUploadResult != null -> continuation.resume(imageUploadResult)
                else -> continuation.resumeWithException(ShareMessages.kakaoShareUnknownException)
            }
        }
    }

    /**
     * Key names for share event and content fields, kept as compile-time constants.
     */
    const val KEY_SHARE_EVENT = "share_event"
    const val KEY_SHARE_EVENT_TYPE = "share_event_type"

    const val KEY_SHARE_CONTENT_TYPE = "share_content_type"
    const val KEY_SHARE_CONTENT_ID = "share_content_id"
}
