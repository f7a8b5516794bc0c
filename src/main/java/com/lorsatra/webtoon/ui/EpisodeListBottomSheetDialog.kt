/*
 * Shows a webtoon's episodes in a bottom sheet, driven by navigation arguments for the current
 * episode's id, number and title. onCreateDialog sets the sheet's peek height, and onCreateView
 * inflates the layout, builds the paging adapter around the current episode id and draws a Compose
 * header whose close button dismisses the sheet. onViewCreated then pipes paged data from the
 * episode-list view model into the adapter and scrolls to the current episode whenever the refresh
 * load state changes.
 */
package com.lorsatra.webtoon.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsatra.webtoon.viewmodel.EpisodeListViewModel
import com.lorsatra.webtoon.viewmodel.ViewerViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragEpisodeListBinding
import app.dialog.MaltBottomSheetHeader
import app.theme.MaltTheme
import app.episode.ui.EpisodeAdapter
import app.callbacks.ClickActionAdapter
import content.episodes.EpisodeListBottomSheetItem
import app.webtoon.hilt.EpisodeListBottomSheetDialogArgs
import app.webtoon.hilt.HiltEpisodeListBottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import app.purchase2.PurchaseNavigator
import com.lorsatra.wplay.R

@AndroidEntryPoint
class EpisodeListBottomSheetDialog : HiltEpisodeListBottomSheetDialog() {
    private val viewModel: EpisodeListViewModel by viewModels()
    /**
     * Scoped to the webtoon_viewer navigation graph, so one instance is shared by every
     * destination in that graph while its back-stack entry lives.
     */
    internal val viewerViewModel: ViewerViewModel by navGraphViewModels(R.id.webtoon_viewer)
    private val args: EpisodeListBottomSheetDialogArgs by navArgs()

    @Inject
    lateinit var salesNavigator: PurchaseNavigator

    private var _binding: FragEpisodeListBinding? = null
    /**
     * Valid only between onCreateView and view teardown; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: EpisodeAdapter

    override fun getTheme(): Int {
        return R.style.CornerRoundBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.behavior.apply {
            // peekHeight takes whole pixels, so the dimension is truncated to Int.
            peekHeight = resources.getDimension(R.dimen.episode_bottom_sheet_height).toInt()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragEpisodeListBinding.inflate(inflater, container, false)
        adapter = EpisodeAdapter(args.episodeId, ClickActionAdapter(this, 28) as (EpisodeListBottomSheetItem) -> Unit)

        binding.episodeList.also {
            it.adapter = adapter
            it.layoutManager =
                LinearLayoutManager(binding.episodeList.context, LinearLayoutManager.VERTICAL, false)
            // With no animator, items are not animated as paged data is swapped in.
            it.itemAnimator = null
        }

        binding.headerComposeView.setContent {
            MaltTheme {
                MaltBottomSheetHeader(
                    title = args.title,
                    onClose = ::dismiss
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // collectLatest drops work on an older PagingData once a newer one is emitted.
            viewModel.episodeList.collectLatest {
                adapter.submitData(it)
            }
        }

        // Once the list has items, scroll to the current episode
        lifecycleScope.launchWhenCreated {
            // Only refresh-state changes pass, so append or prepend loads do not trigger another
            // jump.
            adapter.loadStateFlow.distinctUntilChangedBy {
                it.refresh
            }.collect {
                // Skips empty results, such as a refresh that is still loading with zero items.
                if (adapter.itemCount > 0) {
                    // episodeNumber is 1-based and positions are 0-based, so episode 5 scrolls to
                    // position 4.
                    binding.episodeList.layoutManager?.scrollToPosition(args.episodeNumber - 1)
                }
            }
        }
    }
}
