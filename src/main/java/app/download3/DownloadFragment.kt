/*
 * Shows the library's downloaded content as a list and turns taps on it into playback, download
 * actions or navigation. onCreateView builds the binding and adapter, and onViewCreated wires them
 * to the shared library view model, the padding state, navigation events and download errors.
 * onResume reloads the downloads each time, so the list and the empty view are refreshed from that
 * flow. The binding is only valid between onCreateView and onDestroyView, and every binding!! call
 * relies on running inside that window.
 */
package app.download3

import ads.playback.AdPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.binding2.LibraryDownloadBinding
import app.content2.ContentCell
import app.content2.LibraryDownloadContentModel
import app.di4.NavigationDirections
import app.download.ui2.DownloadClickHandler
import app.event.EventObserver
import app.inject.CellClickListener
import app.inject.LibraryEmptyState
import app.library.ui.LibraryContentAdapter
import app.network3.NetworkStatusUtil
import app.playback2.PlayerArguments
import app.resources7.TopScrollable
import app.ui.common.BottomPaddingState
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.ui.library.LibraryViewModel
import com.lorsatra.wplay.ui.library.tab.download.DownloadViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.hideLoading

@AndroidEntryPoint
class DownloadFragment : BaseDownloadFragment(), TopScrollable, DownloadActionListener, CellClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so a binding!! call after the view is
     * gone, such as a late scrollToTop, throws instead of touching a stale view.
     */
    internal var binding: LibraryDownloadBinding? = null
    /**
     * Rebuilt on every onCreateView, with this fragment passed as both the action listener and the
     * cell click listener.
     */
    private lateinit var adapter: LibraryContentAdapter
    /**
     * Hilt injects this; it is used only by startVideoPlayer.
     */
    @Inject lateinit var playerController: AdPlayer

    // Shared with the other library tabs through the library navigation graph
    private val libraryViewModel: LibraryViewModel by navGraphViewModels(R.id.library_tab)
    /**
     * Scoped to this fragment alone, unlike libraryViewModel, so download error state is not
     * shared with other tabs.
     */
    internal val downloadViewModel: DownloadViewModel by viewModels()

    /**
     * Lazy because requireContext and childFragmentManager need an attached fragment; the first
     * download tap builds it, and the navigation callbacks are this fragment's own methods.
     */
    private val downloadActionHandler by lazy {
        DownloadClickHandler(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            downloadInteractors = downloadViewModel,
            navigateToPlayer = ::startVideoPlayer,
            navigateToContentDetail = ::navigateToContentDetail,
        )
    }

    /**
     * The click is reported before playback starts, and the player arguments are marked as
     * download play with the "/download" referrer.
     */
    override fun onClick(contentModel: ContentCell) {
        libraryViewModel.sendClickPlayDownloadContent(contentModel.contentCode)

        startVideoPlayer(
            PlayerArguments(
                contentCode = contentModel.contentCode,
                contentType = contentModel.contentType,
                mappingSource = contentModel.mappingSource?.mappingSource,
                title = contentModel.titleAndSubtitle,
                positionAndDuration = contentModel.positionAndDuration,
                isDownloadPlay = true,
                referrer = "/download"
            )
        )
    }

    override fun onClickDownload(
        downloadId: String,
        titleAndSubtitle: TitleAndSubtitle,
        contentCode: String,
        contentType: ContentType,
        downloadState: MaltDownloadState,
        mappingSource: MappingSource?
    ) {
        // A null subtitle is sent as an empty episode title, and the content detail flag is the
        // online state at the moment of the tap.
        downloadActionHandler.onClickDownload(
            contentCode = contentCode,
            contentType = contentType,
            mappingSource = mappingSource,
            title = titleAndSubtitle.title,
            episodeTitle = titleAndSubtitle.subtitle ?: "",
            contentDetailAvailable = NetworkStatusUtil.isOnline(requireContext()),
            downloadState = downloadState
        )
    }

    /**
     * The series row is reported first, then handed to the library view model rather than
     * navigated from here.
     */
    override fun onClickSeriesItem(contentModel: LibraryDownloadContentModel) {
        libraryViewModel.sendClickDownloadSeasonContent(contentModel.contentCode)
        libraryViewModel.moveDownloadPage(contentModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LibraryDownloadBinding.inflate(inflater, container, false)
        adapter = LibraryContentAdapter(this, this)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        // Called here and in onPause, so a loading indicator is not left on screen once this tab
        // stops being visible.
        hideLoading()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so downloads that finished or were removed while away appear when
        // the tab comes back.
        libraryViewModel.loadDownloads()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.libraryDownloadList.apply {
            setAdapter(this@DownloadFragment.adapter)
            // With no item animator, list updates from submitList replace rows without change
            // animations.
            itemAnimator = null
        }
        BottomPaddingState.liveData.observe(viewLifecycleOwner, Observer {
            setContentPadding(it)
        })

        // Null values are skipped, so the empty view is not shown before the first load arrives;
        // collectLatest drops work for a list that has already been replaced.
        libraryViewModel.downloadContentItems.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) {
            adapter.submitList(it)
            setEmptyView(it.isEmpty())
        }

        libraryViewModel.moveDownloadContentPageAction.observe(viewLifecycleOwner, EventObserver {
            navigateToContentDetail(it)
        })

        // The emitted value is ignored; each emission makes the view model handle the error
        // against the current activity.
        downloadViewModel.downloadExceptionStateFlow.collectLatestWithLifecycleOwner(viewLifecycleOwner) {
            downloadViewModel.handleDownloadException(requireActivity())
        }
    }

    override fun scrollToTop() {
        binding!!.libraryDownloadList.smoothScrollToPosition(0)
    }

    private fun setEmptyView(isEmpty: Boolean) {
        // The empty-state content is set on every update, and only its visibility depends on
        // whether the list is empty.
        binding!!.libraryDownloadEmptyView.setContent(LibraryEmptyState.DOWNLOAD)
        binding!!.libraryDownloadEmptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    internal fun navigateToContentDetail(contentCode: String) {
        val action = NavigationDirections.showContentDetail(contentCode, null, null)
        findNavController().navigate(action)
    }

    // Bottom padding of the download list follows the bottom bar (BottomPaddingState).
    private fun setContentPadding(bottom: Int) {
        // Both this method and the series navigation below call DownloadDetailLambda with this
        // fragment, differing only in the integer argument.
        DownloadDetailLambda(this, 0).invoke(bottom)
    }

    // A series row opens its download detail page (title, code and mapping source of the row).
    internal fun navigateToContentDetail(contentModel: LibraryDownloadContentModel) {
        DownloadDetailLambda(this, 1).invoke(contentModel)
    }

    internal fun startVideoPlayer(args: PlayerArguments) {
        // Tied to the view lifecycle, so a play request still pending when the view is destroyed
        // is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            playerController.play(requireContext(), args)
        }
    }

    companion object {
        const val TAG = "download"
    }
}
