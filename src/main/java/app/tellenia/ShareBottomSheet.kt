/*
 * Shows a bottom sheet that lists share targets from its arguments and, on a tap, shares either a
 * content item or, when no content was supplied, a profile invitation through the chosen target.
 * onCreate reads the content and onViewCreated fills the list adapter, so both depend on the
 * bundle that newInstance builds. onClickEntry shows one reused progress dialog, builds a tracking
 * event and branches on the item's referrer. Instagram targets download and write images on an IO
 * dispatcher before launching an intent, KakaoTalk goes through the Kakao share SDK, and the text
 * targets join buildShareText and buildShareUrl into one newline-separated message. Each handled
 * branch dismisses the progress dialog on its own path: directly, in a finally block or in an SDK
 * callback.
 */
package app.tellenia

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.TrackingEvent
import app.binding2.TitleListBinding
import app.image.ImageEffects
import logging.Logger
import app.share.ShareReference
import app.util.AppUtils
import com.lorsatra.remote.legacy.Content
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.share.data.ShareAppItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kakao.sdk.common.util.Utility
import com.kakao.sdk.share.ShareClient
import com.kakao.sdk.template.model.DefaultTemplate
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link
import com.kakao.sdk.template.model.TextTemplate
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pool.GeneralHelpers
import share.app.ShareAppAdapter
import share2.ShareHelper
import app.tracking.Analytics
import ui.flow.safeStartActivity

class ShareBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView. The non-null assertions in onCreateView and
     * onViewCreated depend on that window.
     */
    private var binding: TitleListBinding? = null
    /**
     * Null means a profile invitation rather than a content share. Many branches below choose
     * events, text, links and images on this null check.
     */
    internal var content: Content? = null
    /**
     * Built on the first tap and kept, so later taps and the asynchronous Instagram and Kakao
     * paths show and dismiss the same dialog instance.
     */
    internal var progressDialog: MessageDialog? = null

    override fun getTheme(): Int = R.style.GrayScaleDialogStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the argument is absent or newInstance was given no content, which
        // switches every share path to its profile variant.
        content = arguments?.getParcelable("content")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TitleListBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so this assertion cannot fail.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment drops its view hierarchy once the view is gone; any binding
        // access after this would fail at the non-null assertions.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every tap in the list is routed to onClickEntry.
        val shareApps = ShareAppAdapter { item -> onClickEntry(item) }
        // newInstance leaves out this key when given a null list; replaceAll is then skipped and
        // the adapter is attached as constructed.
        arguments?.getParcelableArrayList<ShareAppItem>("shareAppList")?.let {
            shareApps.replaceAll(it)
        }
        binding!!.list.adapter = shareApps
        // Closes the sheet without sharing or sending any event.
        binding!!.close.setOnClickListener { dismiss() }
    }

    private fun onClickEntry(item: ShareAppItem) {
        // The builder runs only when no dialog exists yet, so repeated taps reuse the first
        // instance.
        if (progressDialog == null) {
            this.progressDialog = MessageDialog.Builder(context)
                .content(R.string.common_description_loading)
                .showProgress()
                .canceledOnTouchOutside(false)
                .build()
        }
        progressDialog?.show()

        // With content the detail event carries the title and the chosen service. Without content
        // the profile event carries only the service. The service value is null when the item has
        // no referrer.
        val event: TrackingEvent = if (content != null) {
            TrackingEvent.CHOOSE_SHARE_DETAIL_CONTENT_APP
                .addParameter("title", content!!.title)
                .addParameter("service", item.referrer?.reference)
        } else {
            TrackingEvent.CHOOSE_SHARE_PROFILE_APP.addParameter("service", item.referrer?.reference)
        }
        // Most branches send the "choose" event themselves; REF_OTHERS instead hands it to
        // ShareHelper, and the else branch sends nothing.
        when (item.referrer) {
            ShareReference.REF_INSTAGRAM_STORIES -> {
                Analytics.sendEvent(event)
                // Each image falls back in the same order: story asset, then the vertical
                // thumbnail's largest, then the poster's largest. With only a poster, both images
                // end up as the poster URL, and either may still be null.
                var stickerUrl = content?.shareAssets?.instagramStoriesResponse?.defaultInfo?.sticker
                var backgroundUrl = content?.shareAssets?.instagramStoriesResponse?.defaultInfo?.background
                if (backgroundUrl == null) {
                    backgroundUrl = content?.verticalThumbnail?.largest
                    if (backgroundUrl == null) {
                        backgroundUrl = content?.poster?.largest
                    }
                }
                if (stickerUrl == null) {
                    stickerUrl = content?.verticalThumbnail?.largest
                    if (stickerUrl == null) {
                        stickerUrl = content?.poster?.largest
                    }
                }
                val utmContent = ShareReference.REF_INSTAGRAM_STORIES.reference
                // No deep link is passed here, so shareToInstagramStory builds the content URL
                // through createContentUrlForInstagram.
                shareToInstagramStory(null, utmContent, backgroundUrl, stickerUrl)
            }
            ShareReference.REF_EVENT_SHARE -> {
                Analytics.sendEvent(event)
                // Event shares use one image for both story layers: the marketing event image,
                // else the thumbnail, else the poster.
                var stickerUrl = content?.shareAssets?.instagramStoriesResponse?.mktEventInfo?.image
                if (stickerUrl == null) {
                    stickerUrl = content?.verticalThumbnail?.largest
                    if (stickerUrl == null) {
                        stickerUrl = content?.poster?.largest
                    }
                }
                val backgroundUrl = stickerUrl
                // When this share URL is null, shareToInstagramStory falls back to the built
                // content URL.
                val deeplink = content?.shareAssets?.instagramStoriesResponse?.mktEventInfo?.shareUrl
                val utmSource = ShareReference.REF_EVENT_SHARE.reference
                shareToInstagramStory(
                    deeplink,
                    utmSource,
                    stickerUrl,
                    backgroundUrl,
                )
            }
            ShareReference.REF_OTHERS -> {
                // Both the progress dialog and the sheet close before the system share dialog
                // opens; ShareHelper receives the unsent event.
                progressDialog?.dismiss()
                dismiss()
                ShareHelper.showShareContentDefaultDialog(requireContext(), content, event)
            }
            ShareReference.REF_KAKAOLINK -> {
                Analytics.sendEvent(event)
                // Uses the content code for the link when there is one; otherwise the fallback
                // format is filled with the web domain.
                val deepLink = (content?.code?.let {
                    ShareHelper.createContentsUrl(
                        requireContext(),
                        it,
                        "share",
                        ShareReference.REF_KAKAOLINK.reference,
                    )
                }
                    ?: String.format(getString(R.string.wplay_deeplink_fallback_format), WPlayApp.WEB_DOMAIN))

                // The genre, tag and nation lists each pass through getFirstTwoItemsInString with
                // this ellipsis format before being summarised.
                val s = getString(R.string.common_format_ellipsize)
                val description = if (content != null) {
                    AppUtils.getSummary(
                        context,
                        content,
                        AppUtils.getFirstTwoItemsInString(s, content?.genres),
                        AppUtils.getFirstTwoItemsInString(s, content?.tags),
                        AppUtils.getFirstTwoItemsInString(s, content?.nations),
                    )
                } else {
                    getString(R.string.invitation_kakao_message)
                }
                // An empty or missing title falls back to the app name.
                val title = content?.title?.takeIf { it.isNotEmpty() } ?: getString(R.string.app_name)
                // Image priority is: non-empty share image, stillcut, vertical thumbnail, then
                // poster. A present stillcut whose properForLargeView is null yields null here and
                // leads to the text template. Profile invites use the group invitation image.
                val imageUrl = if (content != null) {
                    if (!content?.shareAssets?.image.isNullOrEmpty()) {
                        content?.shareAssets?.image
                    } else if (content?.stillcut != null) {
                        content?.stillcut?.properForLargeView
                    } else if (content?.verticalThumbnail != null) {
                        content?.verticalThumbnail?.largest
                    } else {
                        content?.poster?.largest
                    }
                } else {
                    GroupMembersHolder.invitationImage
                }
                // With content code "abc" this gives
                // "contents/abc?external_link_referer=kakaolink&ref=share". Without content, the
                // deep link itself is parsed.
                val path = if (content != null) {
                    String.format(
                        "contents/%s?%s",
                        content!!.code,
                        "external_link_referer=kakaolink&ref=share",
                    )
                } else {
                    deepLink
                }

                // The parsed query map fills both execution-parameter slots of the link, and
                // deepLink fills both URL slots.
                val querysParams: Map<String, String> = Utility.parseQuery(path)

                val link = Link(deepLink, deepLink, querysParams, querysParams)
                // Only content shares label the button; profile invites pass null.
                val buttonTitle = when {
                    content != null -> getString(R.string.content_type_to_play)
                    else -> null
                }

                // A feed card with fixed dimensions is used whenever an image URL exists;
                // otherwise the message is text only.
                val template: DefaultTemplate = when {
                    imageUrl != null -> FeedTemplate(
                        content = com.kakao.sdk.template.model.Content(
                            title,
                            imageUrl,
                            link,
                            description,
                            440,
                            225,
                        ),
                        buttonTitle = buttonTitle,
                    )
                    else -> TextTemplate(title, link, buttonTitle = buttonTitle)
                }
                // The callback dismisses the progress dialog. On an error it shows the error
                // dialog, which closes the sheet. On success it starts the intent that the SDK
                // returns and leaves the sheet open.
                ShareClient.instance.shareDefault(
                    requireContext(),
                    template,
                    null,
                    { sharingResult, error ->
                        progressDialog?.dismiss()
                        if (error != null) {
                            showErrorDialog()
                        } else if (sharingResult != null) {
                            startActivity(sharingResult.intent)
                        }
                    },
                )
            }
            ShareReference.REF_LINE -> {
                Analytics.sendEvent(event)
                // listOfNotNull drops the URL when buildShareUrl returns null, so profile shares
                // send only the text. The joined message is URL-encoded into LINE's text path.
                val message = listOfNotNull(buildShareText(ShareReference.REF_LINE), buildShareUrl(ShareReference.REF_LINE)).joinToString("\n")
                var encodedMessage: String? = null
                // An encoding failure is swallowed and leaves encodedMessage null.
                try {
                    encodedMessage = URLEncoder.encode(message, "UTF-8")
                } catch (e: Exception) { }
                val lineIntent = Intent(Intent.ACTION_VIEW, Uri.parse(GeneralHelpers.concatStrings("http://line.me/R/msg/text/", encodedMessage)))
                // Only the progress dialog closes here; the sheet stays open.
                requireContext().safeStartActivity(lineIntent)
                progressDialog?.dismiss()
            }
            ShareReference.REF_MESSAGE -> {
                Analytics.sendEvent(event)
                try {
                    // With a detached fragment the context is null and the block is skipped, but
                    // the finally clause still closes both dialogs.
                    context?.run {
                        val smsIntent = Intent(Intent.ACTION_VIEW).apply {
                            putExtra("sms_body", listOfNotNull(buildShareText(ShareReference.REF_MESSAGE), buildShareUrl(ShareReference.REF_MESSAGE)).joinToString("\n"))
                            data = Uri.parse("sms:")
                        }
                        // The message is rebuilt for the log, so buildShareText and buildShareUrl
                        // run twice on this path.
                        Logger.d(listOfNotNull(buildShareText(ShareReference.REF_MESSAGE), buildShareUrl(ShareReference.REF_MESSAGE)).joinToString("\n"))
                        safeStartActivity(smsIntent)
                        // The success event is sent right after the start attempt and is not tied
                        // to actual delivery.
                        Analytics.sendEvent(
                            if (content != null) {
                                TrackingEvent.SUCCESS_SHARE_DETAIL
                                    .addParameter("title", content!!.title)
                                    .addParameter("service", ShareReference.REF_MESSAGE.reference)
                            } else {
                                TrackingEvent.SUCCESS_SHARE_PROFILE.addParameter("service", ShareReference.REF_MESSAGE.reference)
                            },
                        )
                    }
                } catch (e: Exception) {
                    // Failures are only logged; the finally clause closes the progress dialog and
                    // the sheet either way.
                    Logger.e(e.message)
                } finally {
                    progressDialog?.dismiss()
                    dismiss()
                }
            }
            ShareReference.REF_X -> {
                Analytics.sendEvent(event)
                // The send intent is aimed at the X package by name; the sheet is not dismissed
                // afterwards.
                Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, listOfNotNull(buildShareText(ShareReference.REF_X), buildShareUrl(ShareReference.REF_X)).joinToString("\n"))
                    `package` = "com.twitter.android"
                    type = "text/plain"
                }.also {
                    requireContext().safeStartActivity(it)
                    progressDialog?.dismiss()
                }
            }
            ShareReference.REF_FACEBOOK_MESSENGER -> {
                Analytics.sendEvent(event)
                // The inner catch logs failures, and the outer finally still dismisses both
                // dialogs.
                try {
                    try {
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            `package` = "com.facebook.orca"
                            putExtra(Intent.EXTRA_TEXT, listOfNotNull(buildShareText(ShareReference.REF_FACEBOOK_MESSENGER), buildShareUrl(ShareReference.REF_FACEBOOK_MESSENGER)).joinToString("\n"))
                        }.also { intent ->
                            context?.safeStartActivity(intent)
                            // The success event follows the start attempt, and the start call is
                            // skipped when the context is null.
                            Analytics.sendEvent(
                                if (content != null) {
                                    TrackingEvent.SUCCESS_SHARE_DETAIL
                                        .addParameter("title", content!!.title)
                                        .addParameter("service", ShareReference.REF_FACEBOOK_MESSENGER.reference)
                                } else {
                                    TrackingEvent.SUCCESS_SHARE_PROFILE.addParameter("service", ShareReference.REF_FACEBOOK_MESSENGER.reference)
                                },
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(e.message)
                    }
                } finally {
                    progressDialog?.dismiss()
                    dismiss()
                }
            }
            ShareReference.REF_COPY_TO_PASTE -> {
                Analytics.sendEvent(event)
                try {
                    context?.run {
                        // Runs with the context as receiver, which is also the Toast's context
                        // below.
                        val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("message", listOfNotNull(buildShareText(ShareReference.REF_COPY_TO_PASTE), buildShareUrl(ShareReference.REF_COPY_TO_PASTE)).joinToString("\n"))
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(this, R.string.message_complete_copying, Toast.LENGTH_LONG).show()
                        Analytics.sendEvent(
                            if (content != null) {
                                TrackingEvent.SUCCESS_SHARE_DETAIL
                                    .addParameter("title", content!!.title)
                                    .addParameter("service", ShareReference.REF_COPY_TO_PASTE.reference)
                            } else {
                                TrackingEvent.SUCCESS_SHARE_PROFILE.addParameter("service", ShareReference.REF_COPY_TO_PASTE.reference)
                            },
                        )
                    }
                } catch (e: Exception) {
                    Logger.d(e.message)
                } finally {
                    progressDialog?.dismiss()
                    dismiss()
                }
            }
            else -> Unit
        }
    }

    /**
     * Downloads the story images, stores them in the shared cache directory and hands them to Instagram.
     */
    private fun shareToInstagramStory(deeplink: String?, utmSource: String?, backgroundUrl: String?, stickerUrl: String?) {
        // The coroutine is tied to the fragment's lifecycle. It starts on Main, so the permission
        // grants and the intent launch after the IO block run on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val cacheFile = getCacheFile()
                // Downloads and file writes stay on IO. initDir first deletes earlier files so
                // only the new pair is in the directory.
                val uris = withContext(Dispatchers.IO) {
                    initDir(cacheFile)
                    // A null URL makes the URL constructor throw, which lands in the catch below
                    // and shows the error dialog.
                    val backgroundBitmap = URL(backgroundUrl).openStream().use { BitmapFactory.decodeStream(it) }
                    // Only the background passes through blurImage before it is written; the
                    // sticker is saved as downloaded.
                    blurImage(backgroundBitmap)
                    val stickerBitmap = URL(stickerUrl).openStream().use { BitmapFactory.decodeStream(it) }
                    // first is the background and second is the sticker;
                    // createInstagramSharingIntent relies on this order.
                    createUriByBitmap("background", cacheFile, backgroundBitmap) to
                        createUriByBitmap("sticker", cacheFile, stickerBitmap)
                }
                // Both FileProvider URIs need a read grant for the Instagram package before it can
                // open them.
                grantInstagramPermission(uris.first)
                grantInstagramPermission(uris.second)
                // A given deep link wins; otherwise the content URL is built, and it is empty when
                // there is no code.
                val intent = createInstagramSharingIntent(uris.first, uris.second, deeplink ?: createContentUrlForInstagram())
                sendInstagramStory(intent, utmSource)
            } catch (e: Exception) {
                // Network, decoding, file and URL failures all end here, and finally dismisses the
                // progress dialog on every path.
                showErrorDialog()
            } finally {
                progressDialog?.dismiss()
            }
        }
    }

    private fun grantInstagramPermission(uri: Uri) {
        requireContext().grantUriPermission(
            "com.instagram.android",
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION,
        )
    }

    /**
     * Returns an empty string rather than null when there is no content or no code.
     */
    private fun createContentUrlForInstagram(): String {
        return content?.code?.let {
            ShareHelper.createContentsUrl(
                requireContext(),
                it,
                "share",
                ShareReference.REF_INSTAGRAM_STORIES.reference,
            )
        }.orEmpty()
    }

    private fun getCacheFile(): File{
        // The "shared_images" directory under filesDir is not created here; initDir creates it
        // when missing.
        val cachePath = File(requireContext().filesDir, "shared_images")
        return cachePath
    }

    private fun blurImage(bitmap: Bitmap) {
        // The bitmap is passed to a blur step and then to a lighting color filter step.
        ImageEffects.blurBitmap(requireContext(), bitmap, 25f)
        ImageEffects.lightingColorFilterBitmap(bitmap, 0x707070, 0)
    }

    private fun createInstagramSharingIntent(uri: Uri, interactiveAssetUri: Uri, contentUrl: String?): Intent {
        val intent = Intent("com.instagram.share.ADD_TO_STORY")
        // Setting the read-grant flag also passes read access on the data URI to the receiving
        // activity.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // The blurred background is the story's main image, and the sticker goes in as the
        // interactive asset.
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("interactive_asset_uri", interactiveAssetUri)
        intent.putExtra("content_url", contentUrl)
        return intent
    }

    private fun sendInstagramStory(intent: Intent, utmSource: String?) {
        // The intent is launched only when some activity resolves it. Otherwise the failure is
        // only logged, with no error dialog and no success event.
        if (requireContext().packageManager.resolveActivity(intent, 0) != null) {
            activity?.also {
                it.startActivityForResult(intent, 0)
            }
            Analytics.sendEvent(TrackingEvent.SUCCESS_SHARE_DETAIL
                .addParameter("title", content?.title)
                .addParameter("service", utmSource)
            )
        } else {
            Logger.e("resolveActivity is null")
        }
    }

    /**
     * Both confirming and cancelling close the whole sheet, not just this dialog.
     */
    private fun showErrorDialog() {
        MessageDialog.Builder(context)
            .content(R.string.common_description_error)
            .positiveText(R.string.common_confirm)
            .onPositive { _, _ -> dismiss() }
            .onCancelListener { dismiss() }
            .show()
    }

    private fun createUriByBitmap(fileName: String, shareFile: File, bitmap: Bitmap): Uri {
        // The file name combines the given name, the content code and ".jpg", so background and
        // sticker never overwrite each other.
        val file = File(shareFile, GeneralHelpers.joinThreeStrings(fileName, content?.code, ".jpg"))
        FileOutputStream(file).apply {
            // Writes the bitmap as a JPEG at quality 100, then closes the stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
            close()
        }
        // The file must sit under a path that this FileProvider authority exposes, or
        // getUriForFile throws and the Instagram path shows the error dialog.
        val uriForFile = FileProvider.getUriForFile(requireContext(),
            getString(R.string.file_provider_authority),
            file)
        return uriForFile
    }

    private fun initDir(dir: File) {
        // Deletes each direct child of the directory and creates the directory when it is missing.
        if (dir.exists()) {
            dir.listFiles()?.let { files ->
                files.forEach { file ->
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }
        } else {
            dir.mkdirs()
        }
    }

    /**
     * 메시지 전달시, 인텐트 전달값 내부에서만 사용하는 메소드
     * @param referrer - 전달할 채널
     * @return 메시지 제목 및 URL
     */
    fun buildShareText(referrer: ShareReference): String {
        // With content, s is the summary. Profile invites through text message or Messenger get
        // the app name and invitation lines. Other targets without content get null.
        val s: String?
        val ret: String
        val format = getString(R.string.common_format_ellipsize)
        s = if (content != null) {
            AppUtils.getSummary(
                context,
                content,
                AppUtils.getFirstTwoItemsInString(format, content?.genres),
                AppUtils.getFirstTwoItemsInString(format, content?.tags),
                AppUtils.getFirstTwoItemsInString(format, content?.nations),
            )
        } else if (referrer == ShareReference.REF_MESSAGE || referrer == ShareReference.REF_FACEBOOK_MESSENGER) {
            GeneralHelpers.concatFour(
                getString(R.string.app_name),
                "\n",
                getString(R.string.invitation_kakao_message),
                "\n",
            )
        } else {
            null
        }
        // With content and a code, the title and summary fill the description format. Otherwise
        // the summary, or an empty string, is joined to the fallback link text, so a profile share
        // through LINE sends only the fallback link.
        ret = if (content != null &&
            content?.code != null
        ) {
            getString(
                R.string.message_share_content_description_format,
                content?.title,
                s,
            )
        } else {
            GeneralHelpers.joinStrings(s ?: "", getString(R.string.wplay_deeplink_fallback_format, WPlayApp.WEB_DOMAIN))
        }
        return ret
    }

    /**
     * 메시지 전달시, 인텐트 전달값 내부에서만 사용하는 메소드
     * @param referrer - 전달할 채널
     * @return 메시지 URL
     */
    fun buildShareUrl(referrer: ShareReference): String? {
        // The URL is null without a content code; callers then send the text alone, which already
        // carries the fallback web link.
        val code = content?.code
        // The reference is lowercased with Locale.ENGLISH, so the referrer value does not change
        // with the device locale.
        return if (content != null && code != null) {
            ShareHelper.createContentsUrl(
                requireContext(),
                code,
                "share",
                referrer.reference.lowercase(Locale.ENGLISH),
            )
        } else {
            null
        }
    }

    companion object {
        /**
         * The "content" key is always written, even when null. The list is copied into an
         * ArrayList because putParcelableArrayList needs one, and the key is left out when the
         * list is null.
         */
        @JvmStatic
        fun newInstance(content: Content? = null, shareAppList: List<ShareAppItem>?): ShareBottomSheet {
            return ShareBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("content", content)
                    if (shareAppList != null) {
                        putParcelableArrayList("shareAppList", java.util.ArrayList(shareAppList))
                    }
                }
            }
        }
    }
}
