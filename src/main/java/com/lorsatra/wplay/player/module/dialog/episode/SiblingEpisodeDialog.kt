/*
 * Shows a frameless, full-screen dialog with a paged list of sibling episodes and reports what the
 * user does as fragment results under REQ_CODE. The view model supplies the paged episodes, the
 * seasons and the exceptions. onViewCreated collects these against the view lifecycle and feeds
 * them to the adapter, the season title and the error dialogs. A tapped episode is either returned
 * as a Result before dismissing, or, for a party host in the player picking a TVOD episode, met
 * with a purchase prompt whose confirm posts a buy-now result. The binding and the insets observer
 * exist only between view creation and view destruction.
 */
package com.lorsatra.wplay.player.module.dialog.episode

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import app.util.AppUtils
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.remote.legacy.Content
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.TopBarListBinding
import app.tellenia.MessageDialog
import app.player.episode.InsetsPaddingViewHolder
import app.player.episode.SiblingEpisodeAdapter
import app.seasons.SeasonsBottomSheetDialog
import ui.flow.collectLatestWithLifecycleOwner
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.parcelize.Parcelize
import sibling.episode.SiblingEpisode
import app.passcode.ui.ViewUtil2
import app.player.episode.SiblingEpisodeFragmentBase

@AndroidEntryPoint
class SiblingEpisodeDialog : SiblingEpisodeFragmentBase() {
    val viewModel: SiblingEpisodeViewModel by viewModels()

    /**
     * Built lazily, so viewModel.getFrom() is first read in onViewCreated, when the fragment is
     * attached. The instance belongs to the fragment, so it outlives view recreation.
     */
    internal val episodeAdapter by lazy {
        SiblingEpisodeAdapter(viewModel.getFrom(), ::onClickEpisode)
    }

    /**
     * Non-null only from onCreateView to onDestroyView. Every binding!! in this class relies on
     * being called inside that window.
     */
    internal var binding: TopBarListBinding? = null

    /**
     * Holds the error or purchase prompt that is currently shown. Both errorDialog() and
     * onClickEpisode skip showing a new one while this is set, so at most one of these prompts is
     * up at a time.
     */
    internal var errorDialog: MessageDialog? = null

    /**
     * Does nothing when message is null or another prompt is already shown. Refresh errors pass
     * true, so confirming also closes the episode list. View model exceptions pass false, so only
     * the message closes.
     */
    internal fun errorDialog(message: String?, dismissAfterConfirm: Boolean) {
        if (message == null) {
            return
        }
        if (errorDialog != null) {
            return
        }
        errorDialog = MessageDialog.Builder(requireContext())
            .content(message)
            .cancelable(false)
            .positiveText(getString(2132018813))
            .onPositive { _, _ ->
                errorDialog = null
                // The field is cleared before dismiss(), so onDismiss finds no prompt left to
                // close.
                if (dismissAfterConfirm) {
                    dismiss()
                }
            }
            .withTranslucentNavBar(true)
            .onCancelListener {
                errorDialog = null
            }
            .show()
    }

    /**
     * Posts the click notice on every tap, before deciding whether the episode may be played.
     */
    private fun onClickEpisode(episode: SiblingEpisode) {
        setFragmentResult(REQ_CODE, bundleOf(RESULT_SEND_SIBLING_EPISODE_CLICK to null))
        val from = viewModel.getFrom()
        // The purchase prompt is used only when all three conditions hold. For example, an episode
        // that is both SVOD and TVOD gets the subscription-purchase text, and a TVOD-only episode
        // gets the subscription text.
        if (from is SiblingEpisodeDialogFrom.Player && from.isPartyHost && episode.isTvodService) {
            if (errorDialog != null) {
                return
            }
            val message = when {
                episode.isSvodService && episode.isTvodService -> getString(R.string.module_message_play_unavailable_subscription_purchase)
                episode.isTvodService -> getString(R.string.module_message_play_unavailable_subscription)
                else -> return
            }
            // This dialog stays referenced while on screen, so later taps stay blocked until it
            // is confirmed, closed or cancelled.
            errorDialog = MessageDialog.Builder(requireContext())
                .title(getString(R.string.module_title_play_unavailable))
                .content(message)
                .positiveText(getString(R.string.module_play_unavailable_pay_now))
                .onPositive { _, _ ->
                    errorDialog = null
                    // Posts the buy-now result but leaves this dialog open.
                    sendShowBuyNowContentResult(episode)
                }
                .negativeText(getString(R.string.core_close))
                .onNegative { _, _ ->
                    errorDialog = null
                }
                .withTranslucentNavBar(true)
                .cancelable(true)
                .onCancelListener {
                    errorDialog = null
                }
                .show()
        } else {
            // Every other tap returns the episode and closes the dialog.
            sendEpisodeResult(episode)
        }
    }

    /**
     * The title shows the season whose code matches seasonCode; no match or a null code gives an
     * empty title. Only with more than one season does the title get a trailing icon and open the
     * season picker, whose choice returns through the listener registered in onViewCreated.
     */
    private fun setSeasonDialog(seasons: List<Content>, seasonCode: String?) {
        val season = seasons.firstOrNull { it.code == seasonCode }
        binding!!.title.text = season?.title ?: ""
        if (seasons.size > 1) {
            binding!!.title.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireActivity(), 2131231567), null
            )
            binding!!.title.setOnClickListener {
                SeasonsBottomSheetDialog.newInstance(seasons, seasonCode.orEmpty()).show(parentFragmentManager, null)
            }
        }
    }

    /**
     * The CANCEL key carries an empty string; receivers test for the key, not the value.
     */
    private fun sendCancelResult() {
        setFragmentResult(REQ_CODE, bundleOf(CANCEL to ""))
        dismiss()
    }

    private fun sendShowBuyNowContentResult(episode: SiblingEpisode) {
        setFragmentResult(REQ_CODE, bundleOf(RESULT_SHOW_BUY_NOW_CONTENT to episode))
    }

    /**
     * Copies the four fields into a Parcelable Result under RESULT_EPISODE, then dismisses.
     */
    private fun sendEpisodeResult(episode: SiblingEpisode) {
        setFragmentResult(
            REQ_CODE,
            bundleOf(
                RESULT_EPISODE to Result(
                    episode.contentCode,
                    episode.mappingSource,
                    episode.titleAndSubtitle,
                    episode.positionAndDuration
                )
            )
        )
        dismiss()
    }

    /**
     * Runs on back press or an outside touch, so these report CANCEL just like the close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        sendCancelResult()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog and its window are built, for the style to
        // apply.
        setStyle(STYLE_NO_FRAME, R.style.HrTheme_Transparent_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TopBarListBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Drops view references so nothing holds the destroyed view; the observer itself was
     * registered on the view lifecycle and goes away with it.
     */
    override fun onDestroyView() {
        rootObserver = null
        binding = null
        super.onDestroyView()
    }

    private var rootObserver: InsetsPaddingViewHolder? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            btnClose.setOnClickListener { sendCancelResult() }

            with(recyclerView) {
                adapter = episodeAdapter
            }

            // collectLatest drops an unfinished submitData when newer paging data arrives, such as
            // after a season change.
            viewModel.getEpisodeList().collectLatestWithLifecycleOwner(viewLifecycleOwner) {
                episodeAdapter.submitData(it)
            }
            // Only refresh failures are shown; append or prepend errors are ignored here.
            episodeAdapter.loadStateFlow.collectLatestWithLifecycleOwner(viewLifecycleOwner) {
                val refresh = it.refresh
                if (refresh is LoadState.Error) {
                    errorDialog(refresh.error.message, true)
                }
            }
            // Scroll to the current episode once the first page has finished loading.
            episodeAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collectLatestWithLifecycleOwner(viewLifecycleOwner) {
                    // Example: loaded codes [A, B, C] with current code C give index 2 and a
                    // scroll there. If C is not in the loaded pages, index is -1 and the list
                    // stays put. This runs again each time refresh returns to NotLoading.
                    val currentEpisodeContentCode = requireArguments().getString("currentEpisodeContentCode")
                    val index = episodeAdapter.snapshot().indexOfFirst { episode ->
                        episode?.contentCode == currentEpisodeContentCode
                    }
                    if (index >= 0) {
                        recyclerView.scrollToPosition(index)
                    }
                }

            viewModel.getSeasons().collectLatestWithLifecycleOwner(viewLifecycleOwner) { contents ->
                setSeasonDialog(contents, viewModel.getCurrentSeasonCode())
            }

            viewModel.exceptionEvent.collectLatestWithLifecycleOwner(viewLifecycleOwner) {
                errorDialog(it.message, false)
            }

            // Registered on parentFragmentManager because setSeasonDialog shows the picker there.
            // A result without a season switches to an empty code.
            parentFragmentManager.setFragmentResultListener(
                "SeasonsBottomSheetDialog",
                viewLifecycleOwner
            ) { _: String, result: Bundle ->
                val code = result.getParcelable<Content>(SeasonsBottomSheetDialog.SELECT_SEASON)?.code
                viewModel.changeSeasonCode(code ?: "")
            }

            // Tied to the view lifecycle and kept in rootObserver so onConfigurationChanged can
            // forward to it.
            val observer = InsetsPaddingViewHolder(root)
            viewLifecycleOwner.lifecycle.addObserver(observer)
            rootObserver = observer
            updateMarginsForScreen()
        }
    }

    /**
     * The wider checks come first, so the largest matching step wins. A tablet at 960 or wider
     * gets 217dp per side, at 720 or wider 72dp, and otherwise 20dp; a phone at 568 or wider gets
     * 72dp, and otherwise 15dp.
     */
    private fun updateMarginsForScreen() {
        if (ViewUtil2.isTablet(requireContext())) {
            if (ViewUtil2.isWidthOver960(requireContext()))
                setRecyclerMargins(217F, 217F)
            else if (ViewUtil2.isWidthOver720(requireContext()))
                setRecyclerMargins(72F, 72F)
            else
                setRecyclerMargins(20F, 20F)
        } else if (ViewUtil2.isWidthOver568(requireContext())) {
            setRecyclerMargins(72F, 72F)
        } else {
            setRecyclerMargins(15F, 15F)
        }
    }

    /**
     * Converts dp to pixels and truncates, for example 15dp at density 2.5 becomes 37px. Assigning
     * layoutParams back requests a new layout.
     */
    private fun setRecyclerMargins(start: Float, end: Float) {
        binding!!.recyclerView.apply {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = ViewUtil2.convertDpToPixel(requireContext(), start).toInt()
            layoutParams.marginEnd = ViewUtil2.convertDpToPixel(requireContext(), end).toInt()
            this.layoutParams = layoutParams
        }
    }

    /**
     * Re-reads the dimension resources, which can differ per configuration, and recomputes the
     * margins. It assumes the view exists, since binding is used with !!.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateMarginsForScreen()
        binding!!.apply {
            root.updatePadding(
                top = resources.getDimensionPixelSize(R.dimen.dialog_top_margin)
            )
            topBar.updateLayoutParams {
                height = resources.getDimensionPixelSize(R.dimen.top_bar_height)
            }
            title.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = resources.getDimensionPixelSize(R.dimen.top_bar_height)
            }
        }
        rootObserver?.onConfigurationChanged()
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog window exists by then.
        AppUtils.setFullScreenDialog(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closes a pending error or purchase prompt so it does not remain after the episode list
        // is gone.
        errorDialog?.dismiss()
    }

    /**
     * The payload posted under RESULT_EPISODE when an episode is chosen.
     */
    @Parcelize
    data class Result(
        val contentCode: String,
        val mappingSource: MappingSource,
        val titleAndSubtitle: TitleAndSubtitle,
        val positionAndDuration: PositionAndDuration
    ) : Parcelable

    /**
     * Static helpers let code outside the class reach the private season setup, the error prompt,
     * the adapter and the binding. The binding helper throws if no view exists.
     */
    companion object {
        @JvmStatic
        fun `_access$setSeasonDialog`(dialog: SiblingEpisodeDialog, seasons: List<Content>, seasonCode: String?) =
            dialog.setSeasonDialog(seasons, seasonCode)

        @JvmStatic
        fun `_access$errorDialog`(dialog: SiblingEpisodeDialog, message: String?, dismissAfterConfirm: Boolean) =
            dialog.errorDialog(message, dismissAfterConfirm)

        const val RESULT_EPISODE = "resultEpisode"
        /**
         * Every result shares this request key; receivers tell them apart by which of the keys
         * below the bundle holds.
         */
        const val REQ_CODE = "SiblingEpisodeDialog"
        const val RESULT_SEND_SIBLING_EPISODE_CLICK = "sendSiblingEpisodeClick"
        const val RESULT_SHOW_BUY_NOW_CONTENT = "resultBuyNowContent"
        const val CANCEL = "cancel"

        @JvmStatic
        fun `_access$getEpisodeAdapter`(dialog: SiblingEpisodeDialog): androidx.paging.PagingDataAdapter<SiblingEpisode, *> =
            dialog.episodeAdapter

        @JvmStatic
        fun `_access$getBinding`(dialog: SiblingEpisodeDialog) = dialog.binding!!

        /**
         * Stores its inputs as arguments; onViewCreated reads currentEpisodeContentCode from them
         * to scroll to the current episode.
         */
        @JvmStatic
        internal fun newInstance(
            currentEpisodeContentCode: String,
            seasonCode: String,
            mappingSource: String?,
            from: SiblingEpisodeDialogFrom = SiblingEpisodeDialogFrom.Player(false)
        ): SiblingEpisodeDialog {
            val fragment = SiblingEpisodeDialog()
            val args = Bundle()
            args.putString("currentEpisodeContentCode", currentEpisodeContentCode)
            args.putString("currentSeasonCode", seasonCode)
            args.putString("mappingSource", mappingSource)
            args.putParcelable("from", from)
            fragment.arguments = args
            return fragment
        }
    }
}
