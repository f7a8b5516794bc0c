/*
 * Shows a grid bottom sheet of the apps that accept ACTION_SEND, and on a tap sends this object's
 * message, bitmap or image URL straight to the chosen app. showDialog ranks each app by its index
 * in sharePackages, sorts the apps with PriorityComparator and binds them through ShareViewHolder.
 * A tap runs goChosenApp, closes the dialog, then reports the app through sendStatsEvent.
 * goChosenApp takes one of three routes: a Kakao share template, a text-only intent, or a plain
 * ACTION_SEND intent with an optional cached JPEG.
 */
package share2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TrackingEvent
import app.binding2.ItemBackgroundBinding
import logging.Logger
import app.share.ShareTarget
import app.tracking.Analytics
import com.lorsatra.wplay.R
import com.lorsatra.wplay.recyclerview.ObservableRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kakao.sdk.common.util.Utility
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.DefaultTemplate
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.template.model.TextTemplate
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ui.flow.safeStartActivity

/**
 * type only picks the MIME type of the app query in showDialog, while message, bitmap and imageUrl
 * are what a tap shares. shortMessage replaces message only for PACKAGE_TWITTER and is empty
 * unless passed in.
 */
class ShareHelper2 @JvmOverloads constructor(
    val context: Context, val type: ShareType, val message: String = "",
    var bitmap: Bitmap? = null, val imageUrl: String? = null,
    private val shortMessage: String = "",
    private val imageWidth: Int = DEFAULT_IMAGE_SIZE,
    private val imageHeight: Int = DEFAULT_IMAGE_SIZE,
) {
    /**
     * Nothing is shared when message is empty and bitmap is null, even if imageUrl is set. The
     * Kakao route ignores bitmap and uses imageUrl instead.
     */
    fun goChosenApp(message: String, bitmap: Bitmap?, imageUrl: String?, selectedApp: ShareTarget) {
        Logger.e(message)

        if (message.isNotEmpty() || bitmap != null) {
            if (selectedApp.packageName == PACKAGE_KAKAO_TALK) {
                // Splits the message at its first "http". For "Hi " followed by a URL, httpIndex
                // is 3, content is "Hi" and webUrl is everything from index 3. With no "http",
                // content is the trimmed message and webUrl is the whole message too.
                val httpIndex = message.indexOf("http")
                val content = message.substring(0, if (httpIndex < 0) message.length else httpIndex).trim()
                val webUrl = message.substring(if (httpIndex < 0) 0 else httpIndex)
                val queryMap = Utility.parseQuery(webUrl)
                val link = Link(webUrl = webUrl, mobileWebUrl = webUrl, iosExecutionParams = queryMap, androidExecutionParams = queryMap)
                val template: DefaultTemplate
                if (!imageUrl.isNullOrEmpty()) {
                    // A dimension equal to DEFAULT_IMAGE_SIZE is sent as null. For example,
                    // imageWidth 800 with the default height sends 800 and null.
                    template = FeedTemplate(Content(
                        title = content,
                        imageUrl = imageUrl,
                        link = link,
                        imageWidth = if (imageWidth != DEFAULT_IMAGE_SIZE) imageWidth else null,
                        imageHeight = if (imageHeight != DEFAULT_IMAGE_SIZE) imageHeight else null)
                    )
                } else {
                    template = TextTemplate(text = content, link = link)
                }
                // The returned intent is started only when there is no error and a result.
                // Otherwise the tap launches nothing and logs nothing.
                ShareClient.instance.shareDefault(context, template) { sharingResult, error ->
                    if (error == null && sharingResult != null) {
                        context.safeStartActivity(sharingResult.intent)
                    }
                }
            } else if (selectedApp.packageName == "com.instagram.android") {
                // This package always gets text only: the URI is null, so no bitmap is attached
                // and the type is text/plain.
                context.safeStartActivity(createShareIntent(null, message, selectedApp.packageName))
            } else {
                var imageUri: Uri? = null
                if (bitmap != null) {
                    // Every share overwrites the same cache_images/image.jpg. This path must match
                    // saveImageToCache. A failed write removes the file, and then only the text is shared.
                    saveImageToCache(context, bitmap)
                    val imagePath = File(context.cacheDir, "cache_images")
                    val image = File(imagePath, "image.jpg")
                    if (!image.exists()) {
                        Logger.e("Could not write the share image")
                    } else {
                        imageUri = FileProvider.getUriForFile(context, "com.lorsatra.wplay.fileprovider", image)
                    }
                }
                // PACKAGE_TWITTER gets shortMessage instead of message; every other app gets the
                // full message alongside any image.
                val m = if(selectedApp.packageName == PACKAGE_TWITTER) shortMessage else message
                context.safeStartActivity(createShareIntent(imageUri, m, selectedApp.packageName))
            }
        }
    }

    @JvmOverloads
    fun showDialog(statsEvent: TrackingEvent?, listener: OnItemClickListener? = null) {
        val dialog = BottomSheetDialog(context)
        val recyclerView = ObservableRecyclerView(context)
        recyclerView.layoutManager = GridLayoutManager(context, context.resources.getInteger(R.integer.share_menu_column_count))
        val shareList = ArrayList<ShareTarget>()
        val shareIntent = Intent(Intent.ACTION_SEND)
        // IMAGE lists only apps that accept image/jpeg, and TEXT lists those that accept
        // text/plain.
        shareIntent.type = if (type == ShareType.TEXT) "text/plain" else "image/jpeg"
        val resInfo = context.packageManager.queryIntentActivities(shareIntent, 0)

        for (resolveInfo in resInfo) {
            // Priority is the app's index in sharePackages, so the PACKAGE_KAKAO_TALK app gets 2.
            // Any unlisted package gets LAST_ORDER_PRIORITY, which is 11, and lands after all
            // listed apps.
            var priority = -1
            for ((i, packageName) in sharePackages.withIndex()) {
                if (resolveInfo.activityInfo.packageName == packageName) {
                    priority = i
                    break
                }
            }
            if (priority == -1) {
                priority = LAST_ORDER_PRIORITY
            }
            val target = ShareTarget(priority, resolveInfo.icon, resolveInfo.activityInfo.loadIcon(context.packageManager), resolveInfo.activityInfo.loadLabel(context.packageManager).toString(), resolveInfo.activityInfo.packageName)
            shareList.add(target)
        }
        // sortWith is stable, so apps sharing LAST_ORDER_PRIORITY keep the order the package
        // manager returned.
        if (shareList.size > 1) {
            shareList.sortWith(PriorityComparator())
        }
        recyclerView.adapter = object : RecyclerView.Adapter<ShareViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
                val binding = ItemBackgroundBinding.inflate(LayoutInflater.from(parent.context))
                // The listener is built once per holder and reads bindingAdapterPosition when the
                // click happens, so a recycled holder shares the item it currently shows.
                val listener1 = ShareViewHolder.ViewHolderClickListener { holder ->
                    val selectedPosition = holder.bindingAdapterPosition
                    val selectedApp = shareList[selectedPosition]
                    var messageToShare = message
                    var bitmapToShare = bitmap
                    if (listener != null) {
                        listener.onItemClick()
                        messageToShare = message
                        bitmapToShare = bitmap
                    }
                    // The share starts first, then the dialog is cancelled, then statsEvent is
                    // filled and sent.
                    goChosenApp(messageToShare, bitmapToShare, imageUrl, selectedApp)
                    dialog.cancel()
                    sendStatsEvent(statsEvent, selectedApp)
                }
                return ShareViewHolder(binding, listener1)
            }

            override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
                holder.setItem(shareList[position])
            }

            override fun getItemCount() = shareList.size
        }
        dialog.setContentView(recyclerView)
        // The back action closes the sheet, but a touch outside it does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun interface OnItemClickListener {
        fun onItemClick()
    }

    /**
     * The click handler is attached once, in init, and passes the holder itself, so the adapter
     * decides which item was tapped. setItem only updates the icon and the label.
     */
    class ShareViewHolder(private val binding: ItemBackgroundBinding, val listener: ViewHolderClickListener) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.background.setOnClickListener { listener.onClick(this) }
        }

        fun setItem(item: ShareTarget) {
            binding.icon.setImageDrawable(item.iconDrawable)
            binding.name.text = item.name
        }

        fun interface ViewHolderClickListener {
            fun onClick(holder: RecyclerView.ViewHolder)
        }
    }

    enum class ShareType {
        TEXT, IMAGE
    }

    companion object {
        const val PACKAGE_KAKAO_TALK = "com.kakao.talk"
        const val PACKAGE_TWITTER = "com.twitter.android"
        const val DEFAULT_IMAGE_SIZE = -1

        /**
         * This order is the dialog's order. Inserting or moving a package shifts the priority of
         * every later entry and changes LAST_ORDER_PRIORITY.
         */
        private val sharePackages = arrayOf(
            "com.facebook.katana",
            PACKAGE_TWITTER,
            PACKAGE_KAKAO_TALK,
            "com.kakao.story",
            "com.nhn.android.band",
            "com.facebook.orca",
            "kr.co.vcnc.android.couple",
            "com.google.android.apps.docs",
            "jp.naver.line.android",
            "com.tumblr",
            "net.daum.android.air",
        )
        val LAST_ORDER_PRIORITY = sharePackages.size

        /**
         * setPackage sends the intent straight to that app without a chooser. With an image, the
         * type becomes image/jpeg and the read grant lets the target open the FileProvider URI.
         * EXTRA_TEXT is added in both cases.
         */
        private fun createShareIntent(imageUri: Uri?, message: String?, packageName: String?): Intent {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = if (imageUri == null) "text/plain" else "image/jpeg"
            if (imageUri != null) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            shareIntent.setPackage(packageName)
            return shareIntent
        }

        /**
         * Writes a JPEG at quality 100 to the one fixed cache path, replacing any earlier image.
         * mkdirs creates the folder on first use.
         */
        fun saveImageToCache(context: Context, bitmap: Bitmap) {
            try {
                val imagePath = File(context.cacheDir, "cache_images")
                imagePath.mkdirs()
                val fOut = FileOutputStream("$imagePath/image.jpg")
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: IOException) {
                // FileNotFoundException included.
                e.printStackTrace()
                File(File(context.cacheDir, "cache_images"), "image.jpg").delete()
            }
        }

        /**
         * A null statsEvent skips tracking entirely. The service parameter is a fixed label for
         * six known packages; any other package, or a null one, uses the app's label.
         */
        fun sendStatsEvent(statsEvent: TrackingEvent?, app: ShareTarget) {
            if (statsEvent == null) {
                return
            }
            app.packageName?.let {
                when(it){
                    "com.kakao.talk" -> statsEvent.addParameter("service", "Kakaotalk")
                    "com.facebook.katana" -> statsEvent.addParameter("service", "Facebook")
                    "com.twitter.android" -> statsEvent.addParameter("service", "Twitter")
                    "com.google.android.gm" -> statsEvent.addParameter("service", "Mail")
                    "com.google.android.apps.messaging" -> statsEvent.addParameter("service", "SMS")
                    "jp.naver.line.android" -> statsEvent.addParameter("service", "Line")
                    else -> statsEvent.addParameter("service", app.name)
                }
            } ?: kotlin.run { statsEvent.addParameter("service", app.name) }
            Analytics.sendEvent(statsEvent)
        }
    }
}
