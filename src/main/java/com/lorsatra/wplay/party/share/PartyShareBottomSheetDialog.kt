/*
 * Shows a bottom sheet that lists share targets for a party. When a target is tapped, it shares a
 * party link through that target, records a click stat and closes. The list comes from the view
 * model and fills ShareAppAdapter, whose taps reach onClickEntry. That method shows the loading
 * overlay, runs the share routine chosen by the item's referrer in a coroutine bound to the view
 * lifecycle, then hides the overlay and dismisses. Each routine builds its link with getShareUrl,
 * and the stat reads path, referrer and event id from the arguments written by newInstance.
 */
package com.lorsatra.wplay.party.share

import share.app.ShareAppAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.domain.party.entity.party.ShareAssetPartyData
import com.lorsatra.wplay.party.R
import com.lorsatra.wplay.party.databinding.DialogPartyShareBinding
import com.lorsatra.wplay.party.stats.PartyStatsHelper
import com.lorsatra.wplay.share.data.ShareAppItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.share.ShareReference
import share.ShareUtil

@AndroidEntryPoint
class PartyShareBottomSheetDialog : Hilt_PartyShareBottomSheetDialog() {

    @Inject
    lateinit var sharePartyController: SharePartyController

    @Inject
    lateinit var partyStatsHelper: PartyStatsHelper

    internal val viewModel: PartyShareViewModel by viewModels()

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window, so setLoading and getDialogViewContainer must run while the view exists.
     */
    private var _binding: DialogPartyShareBinding? = null
    private val binding: DialogPartyShareBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPartyShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super because the fragment outlives its view, and keeping the binding
        // would keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
    }

    private fun setupView() {
        // The adapter passes every tapped item to onClickEntry, which is where sharing and stats
        // happen.
        binding.list.adapter = ShareAppAdapter(::onClickEntry).apply {
            replaceAll(viewModel.shareAppList)
        }
        binding.close.setOnClickListener { dismiss() }
        // Swallow touches so nothing underneath the loading overlay can be clicked
        binding.loadingView.setOnTouchListener { v, event -> true }
    }

    private fun setupViewModel() {
        // Observed with the view lifecycle owner so updates stop once the view is destroyed and
        // the binding is null.
        viewModel.isLoading.observe(viewLifecycleOwner, ::setLoading)
    }

    internal fun setLoading(isLoading: Boolean) {
        binding.loadingView.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
    }

    internal suspend fun shareKakaoLink() {
        // With no share data there is nothing to send, so it returns quietly; onClickEntry still
        // sends the stat and dismisses.
        val shareAssetPartyData = viewModel.shareAssetPartyData ?: return
        val shareUrl = getShareUrl(ShareReference.REF_KAKAOLINK)
        sharePartyController.shareKakaolink(
            requireContext(),
            shareUrl,
            shareAssetPartyData,
            viewModel.userName
        )
    }

    internal fun shareFacebookMessenger(){
        // ShareUtil reports failure as a Result; the error is only logged, and the dialog still
        // closes through onClickEntry.
        ShareUtil.shareFacebookMessenger(requireContext(), getShareUrl(ShareReference.REF_FACEBOOK_MESSENGER).toString())
            .onFailure { Logger2.e(it) }
    }

    internal fun shareX(){
        ShareUtil.shareX(requireContext(),getShareUrl(ShareReference.REF_X).toString()).onFailure { Logger2.e(it) }
    }

    internal fun shareLine(){
        ShareUtil.shareLine(requireContext(), getShareUrl(ShareReference.REF_LINE).toString()).onFailure { Logger2.e(it) }
    }

    internal fun shareSMS(){
        ShareUtil.shareSMS(requireContext(), getShareUrl(ShareReference.REF_MESSAGE).toString()).onFailure { Logger2.e(it) }
    }

    /**
     * Copies the link as plain text and confirms with a toast; any exception is logged at debug
     * level, and the finally block hides the overlay and dismisses in every case, including when
     * there is no context.
     */
    internal fun copyToClipBoard() {
        try {
            val context = context ?: return
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("message", getShareUrl(ShareReference.REF_COPY_TO_PASTE).toString())
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, R.string.share_url_copy_message, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Logger2.d(e.message)
        } finally {
            setLoading(false)
            dismiss()
        }
    }

    /**
     * Returns null when the view model has no share data; otherwise the controller builds a URL
     * tagged with the target's reference, for example the REF_LINE reference when LINE is tapped.
     */
    private fun getShareUrl(externalReferrer: ShareReference): String? = viewModel.shareAssetPartyData?.let {
        sharePartyController.createPartyShareUrl(requireContext(), it, externalReferrer.reference)
    }

    internal fun onClickEntry(entry: ShareAppItem) {
        setLoading(true)
        // Stays empty for referrers the when does not handle, which skips the stat below.
        var partyShareType = ""
        // Read once before launching, so the share and the stat use the same snapshot.
        val shareAssetPartyData = viewModel.shareAssetPartyData
        // Bound to the view lifecycle so the work is cancelled if the view goes away;
        // shareKakaoLink is a suspend function and needs this coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            when (entry.referrer) {
                ShareReference.REF_KAKAOLINK -> {
                    partyShareType = "kakaotalk"
                    shareKakaoLink()
                }
                ShareReference.REF_X -> {
                    partyShareType = "twitter"
                    shareX()
                }
                ShareReference.REF_LINE -> {
                    partyShareType = "line"
                    shareLine()
                }
                ShareReference.REF_MESSAGE -> {
                    partyShareType = "message"
                    shareSMS()
                }
                ShareReference.REF_FACEBOOK_MESSENGER -> {
                    partyShareType = "facebook"
                    shareFacebookMessenger()
                }
                ShareReference.REF_COPY_TO_PASTE -> {
                    partyShareType = "link"
                    copyToClipBoard()
                }
                ShareReference.REF_OTHERS -> {
                    partyShareType = "others"
                    shareAssetPartyData?.let {
                        sharePartyController.showSharePartyDefaultDialog(
                            requireContext(),
                            it,
                            null
                        )
                    }
                }
                else -> {}
            }
            // For example, tapping X sets "twitter" and the stat goes out with that type, while an
            // unhandled referrer sends nothing.
            if (partyShareType.isNotEmpty()) {
                // path is required, and checkNotNull throws if it is missing; referrer may be
                // null, and event_id falls back to -1 when absent.
                with(requireArguments()) {
                    partyStatsHelper.sendClickShare(
                        viewModel.partyId,
                        shareAssetPartyData?.contentCode.orEmpty(),
                        partyShareType,
                        checkNotNull(getString("path")),
                        getString("referrer"),
                        getInt("event_id", -1)
                    )
                }
            }
            // Runs after every branch, so the sheet closes whether or not the share worked.
            setLoading(false)
            dismiss()
        }
    }

    companion object {

        /**
         * Puts every value into the arguments bundle so it survives fragment recreation; the path,
         * referrer and event_id keys must match the ones onClickEntry reads back.
         */
        @JvmStatic
        fun newInstance(
            partyId: PartyId,
            partyCode: PartyCode,
            list: List<ShareAppItem>,
            path: String,
            referrer: String?,
            shareEventId: Int
        ): PartyShareBottomSheetDialog {
            val dialog = PartyShareBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("party_id", partyId)
                    putParcelable("party_code", partyCode)
                    putParcelableArrayList("share_app_list", ArrayList(list))
                    putString("path", path)
                    putString("referrer", referrer)
                    putInt("event_id", shareEventId)
                }
            }
            return dialog
        }

        /**
         * The chat screen's form: [source] is the path sent with the click stat; it has no
         * referrer and no share event id (-1, the value read back when none was given).
         */
        @JvmStatic
        fun newInstance(
            partyId: PartyId,
            partyCode: PartyCode,
            list: List<ShareAppItem>,
            source: String
        ): PartyShareBottomSheetDialog = newInstance(partyId, partyCode, list, source, null, -1)

        /**
         * The loading view's touch handler: it takes every touch, so the sheet behind the loading
         * view gets none while a share is in progress.
         */
        @JvmStatic
        fun handleTouch(view: View, event: MotionEvent): Boolean = true
    }

    /**
     * The base dialog gets its container from the binding, so this is valid only while the view
     * exists; the width below is the bottom_sheet_dialog_width dimension converted to pixels.
     */
    override fun getDialogViewContainer(): ViewGroup = binding.dialogContainer

    override fun getDialogViewContainerWidth(): Int {
            return resources.getDimensionPixelSize(R.dimen.bottom_sheet_dialog_width)
        }
}
