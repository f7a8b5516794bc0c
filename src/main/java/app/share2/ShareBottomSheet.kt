/*
 * Shows a bottom sheet of share targets for one content item, or an invitation when no item is
 * given, and sends the chosen share through ShareUtil. newInstance stores the model and the app
 * list in the arguments. The view binds a ShareAppAdapter whose clicks go to onClickEntry, which
 * shows a progress dialog and runs shareEntry in the view's lifecycle scope. Each target helper
 * takes its text from buildShareText and its tracked link from getShareUrl (shareKakaoLink builds
 * its own fields), sends a success event and logs failures. shareModel, read once from the
 * arguments, decides between the content and invitation paths everywhere, and fragmentResult
 * reports a share event to the parent.
 */
package app.share2

import app.tracking.Analytics
import app.binding2.TitleListBinding
import app.tellenia.MessageDialog
import app.network3.Logger2
import pool.GeneralHelpers
import share.app.ShareAppAdapter
import app.share.ShareContentType
import app.share.ShareReference
import share2.ShareHelper
import share.ShareUtil
import toast.ToastHandler
import app.analytics.TrackingEvent
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.share.data.ContentShareModel
import com.lorsatra.wplay.share.data.ShareAppItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class ShareBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Static forwarders that only call the matching suspend share function on the given sheet,
         * with no logic of their own.
         */
        @JvmStatic
        suspend fun `_access$shareKakaoLink`(sheet: ShareBottomSheet) = sheet.shareKakaoLink()

        @JvmStatic
        suspend fun `_access$shareInstagramStories`(
            sheet: ShareBottomSheet,
            thumbnailResId: String?,
            backgroundResId: String?,
            linkUrl: String?,
            referrer: ShareReference,
        ) = sheet.shareInstagramStories(thumbnailResId, backgroundResId, linkUrl, referrer)

        /**
         * A null model is stored as is and makes every text, link and event take the invitation
         * path; the list is copied into an ArrayList because putParcelableArrayList takes that
         * type, and a null list leaves the key unset so onViewCreated skips replaceAll.
         */
        fun newInstance(shareModel: ContentShareModel?, appList: List<ShareAppItem>?): ShareBottomSheet =
            ShareBottomSheet().apply {
                val bundle = Bundle()
                bundle.putParcelable("share_model", shareModel)
                if (appList != null) {
                    bundle.putParcelableArrayList("share_app_list", ArrayList(appList))
                }
                arguments = bundle
            }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in onCreateView and
     * onViewCreated rely on that window.
     */
    private var binding: TitleListBinding? = null

    /**
     * Reads the model from the arguments on first access and keeps it, null included, without
     * locking, so later changes to the arguments are not seen.
     */
    private val shareModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<ContentShareModel>("share_model")
    }
    internal val shareModel by shareModelLazy

    /**
     * Built on the first click and reused for later clicks; it is never rebuilt once set.
     */
    internal var progressDialog: MessageDialog? = null

    /**
     * Set in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var toastHandler: ToastHandler

    override fun getTheme(): Int = R.style.WplayBottomSheetDialogRound_5

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TitleListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment does not hold the old view hierarchy after it is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rAdapter = ShareAppAdapter(
            onItemClick = this@ShareBottomSheet::onClickEntry,
        )
        // The list is read from the arguments again each time the view is recreated.
        arguments?.getParcelableArrayList<ShareAppItem>("share_app_list")?.let { rAdapter.replaceAll(it) }
        binding!!.list.adapter = rAdapter
        binding!!.close.setOnClickListener {
            dismiss()
        }
        // The host activity must implement ToastHandler, or this cast throws ClassCastException.
        toastHandler = requireActivity() as ToastHandler
    }

    private fun onClickEntry(item: ShareAppItem) {
        // The null check means repeated taps reuse one dialog, while show() still runs on every
        // tap.
        if (progressDialog == null) {
            progressDialog = MessageDialog.Builder(context)
                .content(R.string.loading_sharing)
                .showProgress()
                .canceledOnTouchOutside(false)
                .build()
        }
        progressDialog?.show()

        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed;
        // shareEntry then does not close the dialog and the sheet.
        viewLifecycleOwner.lifecycleScope.launch {
            shareEntry(item)
        }
    }

    /**
     * Each share helper below builds text as body, then a newline and the tracked URL when there is
     * one, and sends the success event only when the share call succeeds; failures are logged.
     */
    internal fun copyToClipBoard() {
        val shareRef = ShareReference.REF_COPY_TO_PASTE
        // buildShareText always returns a String, so only the link can be dropped; with no code or
        // type the text has no trailing newline, and otherwise it is body, "\n", link.
        val text = listOfNotNull(buildShareText(shareRef), getShareUrl(shareRef)).joinToString("\n")
        val result = ShareUtil.copyToClipBoard(requireContext(), text)
        result.onSuccess {
            val model = shareModel
            Analytics.sendEvent(
                TrackingEvent.SUCCESS_SHARE_DETAIL
                    .addParameter("title", model?.title)
                    .addParameter("service", shareRef.reference))
        }
        result.exceptionOrNull()?.let { e: Throwable ->
            Logger2.e(e)
        }
    }

    internal fun shareSMS() {
        // Without a model, buildShareText adds the two invitation header lines for this reference,
        // unlike X, Line or the clipboard.
        val shareRef = ShareReference.REF_MESSAGE
        val text = listOfNotNull(buildShareText(shareRef), getShareUrl(shareRef)).joinToString("\n")
        val result = ShareUtil.shareSMS(requireContext(), text)
        result.onSuccess {
            val model = shareModel
            Analytics.sendEvent(
                TrackingEvent.SUCCESS_SHARE_DETAIL
                    .addParameter("title", model?.title)
                    .addParameter("service", shareRef.reference)
                )
        }
        result.exceptionOrNull()?.let { e: Throwable ->
            Logger2.e(e)
        }
    }

    internal fun shareX() {
        // Same flow as shareSMS with the X reference; without a model the text is only the
        // invitation message, with no header lines.
        val shareRef = ShareReference.REF_X
        val text =
            listOfNotNull(buildShareText(shareRef), getShareUrl(shareRef)).joinToString("\n")
        val result = ShareUtil.shareX(requireContext(), text)
        result.onSuccess {
            val model = shareModel
            Analytics.sendEvent(
                TrackingEvent.SUCCESS_SHARE_DETAIL
                    .addParameter("title", model?.title)
                    .addParameter("service", shareRef.reference)
                )
        }
        result.exceptionOrNull()?.let { e: Throwable ->
            Logger2.e(e)
        }
    }

    internal fun shareLine() {
        // Same flow as shareX, with the Line reference and ShareUtil.shareLine.
        val shareRef = ShareReference.REF_LINE
        val text = listOfNotNull(buildShareText(shareRef), getShareUrl(shareRef)).joinToString("\n")
        val result = ShareUtil.shareLine(requireContext(), text)
        result.onSuccess {
            val model = shareModel
            Analytics.sendEvent(
                TrackingEvent.SUCCESS_SHARE_DETAIL
                    .addParameter("title", model?.title)
                    .addParameter("service", shareRef.reference)
                )
        }
        result.exceptionOrNull()?.let { e: Throwable ->
            Logger2.e(e)
        }
    }

    internal fun shareFacebookMessenger() {
        // Like shareSMS, this reference gets the invitation header lines when there is no model.
        val shareRef = ShareReference.REF_FACEBOOK_MESSENGER
        val text = listOfNotNull(buildShareText(shareRef), getShareUrl(shareRef)).joinToString("\n")
        val result = ShareUtil.shareFacebookMessenger(requireContext(), shareMessage = text)
        result.onSuccess {
            val model = shareModel
            Analytics.sendEvent(
                TrackingEvent.SUCCESS_SHARE_DETAIL
                    .addParameter("title", model?.title)
                    .addParameter("service", shareRef.reference)
                )
        }
        result.exceptionOrNull()?.let { e: Throwable ->
            Logger2.e(e)
        }
    }

    /**
     * Shares the sticker and background images as an Instagram story; without a link the story
     * points at the content's share URL for the referrer.
     */
    internal suspend fun shareInstagramStories(
        thumbnailResId: String?,
        backgroundResId: String?,
        linkUrl: String?,
        referrer: ShareReference,
    ) {
        // An explicit linkUrl wins; the fallback can itself be null when the model lacks a code or
        // type.
        val result = ShareUtil.shareInstagramStories(
            context = requireContext(),
            stickerImageUrl = thumbnailResId,
            backgroundImageUrl = backgroundResId,
            shareUrl = linkUrl ?: getShareUrl(referrer),
        )
        result.onSuccess {
            val model = shareModel
            Analytics.sendEvent(
                TrackingEvent.SUCCESS_SHARE_DETAIL
                    .addParameter("title", model?.title)
                    .addParameter("service", referrer.reference)
                )
        }
        result.exceptionOrNull()?.let { e: Throwable ->
            Logger2.e(e)
        }
    }

    internal suspend fun shareKakaoLink() {
        val code = shareModel?.code
        val type = shareModel?.type
        // Unlike getShareUrl, this call passes no referrer; with no code or type the link becomes
        // the invitation message formatted with WPlayApp.WEB_DOMAIN.
        val shareUrl: String? = if (code != null && type != null) {
            with(ShareHelper) { type.getShareUrl(requireContext(), code) }
        } else null
       val shareUrl2 = shareUrl
            ?: getString(R.string.fmt_invitation_message).format(WPlayApp.WEB_DOMAIN)

        // With a model the body is the tag summary; without one it is the invitation text, and the
        // title below follows the same split.
        val content = if (shareModel != null) {
            GeneralHelpers.getSummary(shareModel?.tags?.toTypedArray())
        } else {
            getString(R.string.invitation_friends)
        }

        val title = if (shareModel != null) {
            shareModel?.title
        } else {
            getString(R.string.kakao_friends_invitation)
        }

        val webReferer: String? = if (shareModel != null) {
            // The when covers all three content types and picks a path template for the code; for
            // example STAFF_MADE with code "abc" gives
            // "staffmades/abc?external_link_referer=kakaolink&ref=share".
            when (shareModel!!.type) {
                ShareContentType.CONTENT -> "contents/%s?external_link_referer=kakaolink&ref=share"
                ShareContentType.STAFF_MADE -> "staffmades/%s?external_link_referer=kakaolink&ref=share"
                ShareContentType.CONTENT_DECK -> "content_decks/%s?external_link_referer=kakaolink&ref=share"
            }.format(shareModel?.code)
        } else {
            null
        }
        // Takes the first non-empty image in this order: share asset image, poster, then the group
        // invitation image; an empty string counts as missing.
        val image = shareModel?.shareAssets?.image?.takeIf { it.isNotEmpty() }
            ?: shareModel?.poster?.takeIf { it.isNotEmpty() }
            ?: GroupMembersHolder.invitationImage

        // A null image or title is sent as an empty string, and content is forced non-null.
        val result = ShareUtil.shareKakaoLink(
            context = requireContext(),
            shareImageUrl = image ?: "",
            shareTitle = title ?: "",
            shareText = content!!,
            shareUrl = shareUrl2,
            shareButtonText = getString(R.string.kakao_app_name),
            queryString = null,
        )
        result.onSuccess {
            val model = shareModel
            // With a model the success event is the detail event with the title; without one it is
            // the profile event carrying only the service.
            val event = if (model != null) {
                TrackingEvent.SUCCESS_SHARE_DETAIL.addParameter("title", model.title).addParameter("service", ShareReference.REF_KAKAOLINK.reference)
            } else {
                TrackingEvent.SUCCESS_SHARE_PROFILE.addParameter("service", ShareReference.REF_KAKAOLINK.reference)
            }
            Analytics.sendEvent(event)
        }
        result.exceptionOrNull()
            ?.let { e: Throwable ->
                Logger2.e(e)
            }
    }

    private fun buildShareText(shareRef: ShareReference): String {
        // The prefix is the tag summary when there is a model; without one only the message and
        // messenger references get the two invitation lines plus a newline, and every other
        // reference gets null.
        val hashTagsWithNewLine = if (shareModel != null) {
            GeneralHelpers.getSummary(shareModel?.tags?.toTypedArray())
        } else {
            when (shareRef) {
                ShareReference.REF_MESSAGE, ShareReference.REF_FACEBOOK_MESSENGER -> {
                    "${getString(R.string.kakao_friends_invitation)}\n${getString(R.string.invitation_friends)}\n"
                }
                else -> null
            }
        }
        // A missing model or code yields the invitation message with any prefix before it, so a
        // model without a code puts its tag summary before the invitation. Otherwise the body
        // formats the title with the tag summary.
        return if (shareModel == null || shareModel?.code == null) {
            (hashTagsWithNewLine ?: "") + getString(R.string.fmt_invitation_message, WPlayApp.WEB_DOMAIN)
        } else {
            getString(R.string.fmt_share_body, shareModel?.title, hashTagsWithNewLine)
        }
    }

    /**
     * Returns null unless both code and type are present; the reference is passed along so the
     * link carries the chosen service.
     */
    fun getShareUrl(shareRef: ShareReference): String? {
        val code = shareModel?.code
        val type = shareModel?.type
        return if (code != null && type != null) {
            with(ShareHelper) { type.getShareUrl(requireContext(), code, shareRef.reference) }
        } else null
    }

    internal fun fragmentResult(eventType: String) {
        // Published under the "share_event" key; the id and type values are null when no model was
        // given.
        setFragmentResult(
            "share_event", bundleOf(
                Pair("share_event_type", eventType),
                Pair("share_content_id", shareModel?.code),
                Pair("share_content_type", shareModel?.contentTypeName)
            )
        )
    }
}
