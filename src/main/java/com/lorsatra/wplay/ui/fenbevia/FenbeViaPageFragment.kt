/*
 * Shows a paged grid of played content in which a tap either plays the item or changes its
 * selection for deletion, depending on whether the view model reports play state. onViewCreated
 * builds the top navigation and the grid adapter, then collects the adapter's load states, the
 * view model's UI state, its events and its errors. UI state sets the navigation title, the
 * adapter's delete mode and the paging data. A Refresh event reloads the adapter, scrolls to the
 * top once the reload ends and posts a result to the parent fragment manager. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.lorsatra.wplay.ui.fenbevia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.R
import app.fenbevia.FenbeViaPageCellDataModel as FenbeViaItem
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaPageEvent
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaPageType
import app.fenbevia.FenbeViaPageUiState
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaType
import fenbevia.FenbeViaPageFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRemovableContentPagerGridBinding
import app.resources7.DialogHost
import app.error.paging.registerErrorReportHandler
import ui.flow.collectLatestWithLifecycleOwner
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import error.handling.ErrorCaseHandler
import app.playback2.PlayerArguments
import ads.playback.AdPlayer
import navigation.TopNavigationController
import webtoon.navigation.startWebtoonViewer
import fenbevia.FenbeViaHiltFragment

@AndroidEntryPoint
class FenbeViaPageFragment : FenbeViaHiltFragment() {
    @Inject
    lateinit var assistedFactory: FenbeViaPageViewModel.Factory

    @Inject
    lateinit var playerController: AdPlayer

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    @Inject
    lateinit var dialogController: DialogHost

    private lateinit var topNavigationController: TopNavigationController

    companion object {
        /**
         * A parent listener has to build the key from the same page type and domain to receive the
         * refresh result that handleEvent posts.
         */
        fun requestKey(pageType: FenbeViaType, domain: String) =
            "removable${pageType}$domain"

        /**
         * Bundle key whose value is true in the result posted after a refresh.
         */
        const val KeyRefresh = "refresh"
    }

    private val args: FenbeViaPageFragmentArgs by navArgs()

    private val viewModel: FenbeViaPageViewModel by viewModels(
        factoryProducer = {
            // contentsType and domainType reach the view model's SavedStateHandle as the fragment's arguments.
            FenbeViaPageViewModel.provideFactory(
                assistedFactory,
                isRemovalModal = false
            )
        }
    )

    /**
     * Outside play state a tap only changes the selection. In play state webtoons open in their
     * viewer and everything else goes to the suspending video player, launched in the view
     * lifecycle scope so it is cancelled with the view.
     */
    private val onContentClick: (LastPlayRelation) -> Unit = { relation ->
        if (!viewModel.isInPlayState()) {
            viewModel.onSelectionChanged(relation)
        } else if (relation.contentType.isWebtoon) {
            playWebtoon(relation)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                playVideo(relation)
            }
        }
    }

    /**
     * The cast relies on the adapter set in onViewCreated, and reading binding after onDestroyView
     * throws.
     */
    private val gridAdapter: FenbeViaPageAdapter
        get() = binding.grid.adapter as FenbeViaPageAdapter

    private var _binding: FragmentRemovableContentPagerGridBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentRemovableContentPagerGridBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRemovableContentPagerGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topNavigationController = TopNavigationController(
            topNavigation = binding.topNav,
            resources = resources,
            context = requireContext()
        ).also { navController ->
            navController.init()
            // The toolbar back button and the system back callback both go through onBackPressed,
            // so both take the same navigateBack path.
            navController.setNavigationClickListener { onBackPressed() }
            navController.setMenuButtonClickListener { showDeleteDialog() }
        }

        binding.grid.run {
            val removableAdapter = FenbeViaPageAdapter(onContentClick)
            removableAdapter.registerErrorReportHandler(
                viewLifecycleOwner,
                viewModel
            )
            this.adapter = removableAdapter
            // disable item animation
            itemAnimator = null

            // The span count comes from resources, so it can differ per device configuration.
            setSpanCount(resources.getInteger(R.integer.maltGridSpanCount))

            // RESUME pages use resume cells without a bottom part and WATCHED pages use portrait
            // cells.
            when (viewModel.fenbeViaType) {
                FenbeViaType.RESUME -> setCellType(CellType.RESUME_WITHOUT_BOTTOM)
                FenbeViaType.WATCHED -> setCellType(CellType.PORTRAIT)
            }
        }

        // Handle ui from paging data
        gridAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .collectLatestWithLifecycleOwner(viewLifecycleOwner) { loadStates ->
                val showLoading =
                    needToSetStateLoading(loadStates) && (loadStates.refresh is LoadState.Loading)
                // Reacts only to changes of the refresh state. showLoading is true only when
                // refresh is Loading and the adapter is empty. For example, a reload over 20 shown
                // items keeps the grid visible, while a first load with 0 items shows the spinner.
                // The grid becomes invisible rather than gone, so it keeps its layout space.
                binding.loadingProgress.isVisible = showLoading
                binding.grid.isInvisible = showLoading
            }

        viewModel.run {
            pageUiState.collectLatestWithLifecycleOwner(viewLifecycleOwner, ::handleContentUiState)
            pageEvent.collectLatestWithLifecycleOwner(viewLifecycleOwner, ::handleEvent)
            // Only non-null errors reach the error handler, together with the hosting activity.
            needToHandleError
                .filterNotNull()
                .collectLatestWithLifecycleOwner(viewLifecycleOwner) { networkError ->
                    networkErrorHandlingController.handleErrorCase(requireActivity(), networkError)
                }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }
    }

    private fun onBackPressed() = viewModel.navigateBack()

    private fun handleEvent(event: FenbeViaPageEvent) {
        with(binding) {
            // Every event sets visibility: Loading shows the spinner, and any other event shows
            // the grid again.
            loadingProgress.isVisible = event == FenbeViaPageEvent.Loading
            grid.isVisible = event != FenbeViaPageEvent.Loading

            when (event) {
                is FenbeViaPageEvent.Refresh -> {
                    // lifecycleScope runs on the main immediate dispatcher, so this waiter
                    // subscribes before refresh() below is called and cannot miss the Loading
                    // state. It waits for Loading, then for NotLoading or Error, and only then
                    // scrolls to position 0.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Return to the top of the list once the refresh has finished
                        gridAdapter.loadStateFlow.first { loadStates -> loadStates.refresh is LoadState.Loading }
                        gridAdapter.loadStateFlow.first { loadStates ->
                            (loadStates.refresh is LoadState.NotLoading) || (loadStates.refresh is LoadState.Error)
                        }
                        binding.grid.smoothScrollToPosition(0)
                    }
                    gridAdapter.refresh()
                    viewModel.clearUiStateEvent()

                    // Tells the parent, under the key for this page type and domain, that the list
                    // was refreshed.
                    parentFragmentManager.setFragmentResult(
                        requestKey(viewModel.fenbeViaType, viewModel.domainType),
                        bundleOf(
                            KeyRefresh to true
                        )
                    )
                }

                is FenbeViaPageEvent.Exit -> {
                    // The toast appears only when the event asks for it. The page is popped either
                    // way.
                    if (event.needToShowToast) {
                        Toast.makeText(
                            activity,
                            R.string.msg_success_to_delete_wplay_content_from_list,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    findNavController().popBackStack()
                    viewModel.clearUiStateEvent()
                }

                else -> Unit
            }

        }
    }

    /**
     * In delete mode the adapter switches to delete display. For every mode except PLAY the title
     * reflects the selection: 3 selected items give the selected-items string with "3" and an
     * enabled menu button, while 0 gives the delete-items title and a disabled button. Paging data
     * is submitted only when the state carries some.
     */
    private suspend fun handleContentUiState(uiState: FenbeViaPageUiState) {
        val mode = uiState.pageType
        val nav = topNavigationController

        nav.handlePageTypeChange(mode)
        gridAdapter.setDeleteMode(isDeleteMode = mode == FenbeViaPageType.DELETE)

        if (mode != FenbeViaPageType.PLAY) {
            val selectedCount = uiState.selectedItemCount

            val title = if (selectedCount > 0) {
                getString(R.string.label_recent_watched__selected_items, selectedCount.toString())
            } else {
                getString(R.string.label_recent_watched__delete_items)
            }

            nav.setTitle(title)
            nav.setMenuButtonEnabled(selectedCount > 0)
        }

        uiState.pagingData?.let { pagingData -> submitData(pagingData) }
    }

    private suspend fun submitData(pagingData: PagingData<FenbeViaItem>) {
        gridAdapter.submitData(pagingData)
    }

    // Loading is shown unless the list already holds loaded items
    private fun needToSetStateLoading(loadStates: CombinedLoadStates) =
        (loadStates.refresh !is LoadState.Loading) || gridAdapter.itemCount == 0

    /**
     * The dialog's single neutral button deletes the selected contents. Dismissing it deletes
     * nothing.
     */
    private fun showDeleteDialog() {
        dialogController.showDialog(
            context = requireContext(),
            content = resources.getString(R.string.delete_wplay_content_from_list),
            neutralText = resources.getString(R.string.ok),
            neutralAction = { viewModel.deleteSelectedContents() }
        )
    }

    /**
     * A missing position or duration becomes zero, and the referrer is always "/watching".
     */
    private suspend fun playVideo(relation: LastPlayRelation) {
        playerController.play(
            context = requireContext(),
            arguments = PlayerArguments(
                contentCode = relation.id,
                contentType = relation.contentType,
                mappingSource = relation.mappingSource?.value,
                positionAndDuration = PositionAndDuration(
                    position = relation.position ?: Duration.ZERO,
                    duration = relation.duration ?: Duration.ZERO
                ),
                remyId = viewModel.remyId,
                referrer = "/watching"
            )
        )
    }

    private fun playWebtoon(relation: LastPlayRelation) {
        // Opens the webtoon viewer with the item id and the view model's remyId.
        startWebtoonViewer(requireActivity(), relation.id, viewModel.remyId)
    }
}
