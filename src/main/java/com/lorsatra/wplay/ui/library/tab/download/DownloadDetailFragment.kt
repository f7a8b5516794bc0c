/*
 * Shows the downloaded items of one download group as a list and lets the user play, manage or
 * delete them. The view model supplies items, loading state and errors as flows that onViewCreated
 * collects for the life of the view. onResume, player-cover changes and a bottom-sheet result each
 * ask it to reload. A cell click either starts the ad player with download-playback arguments or
 * goes through a DownloadClickHandler, which calls back into this fragment to navigate or play.
 * The toolbar trash icon removes every listed download, logs one event per item and leaves the
 * screen.
 */
package com.lorsatra.wplay.ui.library.tab.download

import app.library.ui.LibraryContentAdapter
import app.analytics.TrackingEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation.appbar.TitleUpTopBarOther
import app.navigation.appbar.UpButton
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.content.MappingSource
import app.device4.onThrottleClick
import app.content2.ContentCell
import app.content2.LibraryDownloadContentModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.DownloadDetailBinding
import app.download3.BaseDownloadDetailFragment
import app.download3.DownloadActionListener
import error.handling.ErrorCaseHandler
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.hideLoading
import ui.flow.showLoading
import app.download.ui2.DownloadClickHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.inject.CellClickListener
import app.di4.NavigationDirections
import app.network3.NetworkStatusUtil
import ads.playback.AdPlayer
import app.resources7.PlayerCoverable
import app.tracking.Analytics.sendEvent
import app.playback2.PlayerArguments

@AndroidEntryPoint
class DownloadDetailFragment :
    BaseDownloadDetailFragment(),
    DownloadActionListener, CellClickListener,
    PlayerCoverable {

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    @Inject
    lateinit var playerController: AdPlayer

    internal val viewModel: DownloadDetailViewModel by viewModels()
    /**
     * Lazy because requireContext() and childFragmentManager need an attached fragment, and the
     * first use comes from a click. The handler sends download actions to the view model and
     * routes navigation back through the two function references.
     */
    private val downloadActionHandler by lazy {
        DownloadClickHandler(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            downloadInteractors = viewModel,
            navigateToContentDetail = ::navigateToContentDetail,
            navigateToPlayer = ::startVideoPlayer
        )
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! accesses assume the view currently
     * exists.
     */
    private var binding: DownloadDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadDetailBinding.inflate(inflater, container, false)

        (activity as? AppCompatActivity)?.let {
            binding!!.topNavigationView.setupActionBar(it)
            it.supportActionBar?.title = ""
        }
        binding!!.topNavigationView.setExpanded(false)
        // The title comes from the view model, and the back arrow pops this destination off the
        // back stack.
        binding!!.topNavigationView.setState(TitleUpTopBarOther(viewModel.title, UpButton.BACK_ARROW))
        binding!!.topNavigationView.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding!!.topNavigationView.removeCollapsingBar()
        binding!!.topNavigationView.border.visibility = View.GONE

        // Needed so that onCreateOptionsMenu runs and the trash action appears.
        setHasOptionsMenu(true)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the view references and hides any loading indicator so neither outlives the view.
        binding = null
        hideLoading()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, so changes made while away, such
        // as during playback, show up.
        viewModel.updateDownloads()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment serves as both listeners of the adapter, and item animations are turned off
        // so list updates apply without change animations.
        val adapter = LibraryContentAdapter(this, this)
        binding!!.libraryDownloadDetailPage.adapter = adapter
        binding!!.libraryDownloadDetailPage.itemAnimator = null

        viewModel.run {
            // Collection is tied to viewLifecycleOwner, so it stops with the view. Nulls from
            // downloadItems and needToHandleError are filtered out, so a null never clears the
            // list or triggers error handling.
            downloadItems.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) { items ->
                adapter.submitList(items)
            }
            pageLoaded.collectLatestWithLifecycleOwner(viewLifecycleOwner) { isLoaded ->
                setLoadedContentView(isLoaded)
            }
            needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) { error ->
                networkErrorHandlingController.handleErrorCase(requireActivity(), error)
            }

            // The emitted value is ignored; any emission runs the inherited exception handling.
            downloadExceptionStateFlow.collectLatestWithLifecycleOwner(viewLifecycleOwner) {
                handleDownloadException(requireActivity())
            }
        }
        // Refresh the list once the bottom sheet reports back
        childFragmentManager.setFragmentResultListener("DownloadListDetailBottomSheetDialogFragment", viewLifecycleOwner) { _, _ ->
            viewModel.updateDownloads()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_download_multiple_select, menu)
        // Customizes the image view inside the delete item's action view; if that view is not
        // found, no click is wired and the icon stays as inflated.
        val imageView = menu.findItem(R.id.menu_download_delete).actionView?.rootView?.findViewById<ImageView>(R.id.toolbar_imageview)
        imageView?.let {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            val rightMargin = it.resources.getDimensionPixelOffset(R.dimen.margin_main_horizontal)
            // Only the right margin changes, to the main horizontal margin; the other three are
            // kept, and reassigning layoutParams applies the change.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, rightMargin, layoutParams.bottomMargin)

            it.layoutParams = layoutParams
            it.setImageResource(R.drawable.ic_trash)
            it.onThrottleClick { deleteDownload() }
        }
    }

    /**
     * The covered flag is ignored, so both covering and uncovering trigger a reload.
     */
    override fun setCoveredByPlayer(covered: Boolean) {
        viewModel.updateDownloads()
    }

    override fun onClickDownload(
        downloadId: String,
        titleAndSubtitle: TitleAndSubtitle,
        contentCode: String,
        contentType: ContentType,
        downloadState: MaltDownloadState,
        mappingSource: MappingSource?
    ) {
        // A missing subtitle is passed as an empty episode title, and content detail is only
        // offered when the device is online at the moment of the click.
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
     * Records the click through the view model, then plays the item as a downloaded playback with
     * the referrer of this screen.
     */
    override fun onClick(contentModel: ContentCell) {
        viewModel.sendClickContentDetailItem(contentModel.contentCode)
        startVideoPlayer(
            PlayerArguments(
                contentCode = contentModel.contentCode,
                contentType = contentModel.contentType,
                mappingSource = contentModel.mappingSource?.mappingSource,
                title = contentModel.titleAndSubtitle,
                positionAndDuration = contentModel.positionAndDuration,
                isDownloadPlay = true,
                referrer = "/download_detail"
            )
        )
    }

    override fun onClickSeriesItem(contentModel: LibraryDownloadContentModel) {
        // Do Nothing
    }

    /**
     * Acts only when the list has a value; if it is null, nothing is removed and the screen stays
     * open. Each item gets one removal request and one CLICK_DELETE_DOWNLOAD event carrying its
     * title and the CompletePopup source. For example, three items give three removals, three
     * events and then a single pop.
     */
    fun deleteDownload() {
        viewModel.downloadItems.value?.let { items ->
            items.forEach {
                viewModel.removeDownload(it.lazyContentDownloadState.downloadId ?: "")
                val params = HashMap<String, String>()
                params["title"] = it.titleAndSubtitle.title
                params["from"] = "CompletePopup"
                sendEvent(TrackingEvent.CLICK_DELETE_DOWNLOAD.setParameter(params))
            }
            // Leaves the screen after all removals are requested, including when the list is
            // empty.
            findNavController().popBackStack()
        }
    }

    /**
     * Launched in the view's lifecycle scope, so the play coroutine is cancelled if the view is
     * destroyed first.
     */
    internal fun startVideoPlayer(arguments: PlayerArguments) {
        viewLifecycleOwner.lifecycleScope.launch {
            playerController.play(requireContext(), arguments)
        }
    }

    /**
     * Opens content detail by code alone; the other two arguments are null.
     */
    internal fun navigateToContentDetail(contentCode: String) {
        findNavController().navigate(NavigationDirections.showContentDetail(contentCode, null, null))
    }

    /**
     * The loading indicator belongs to the activity and is skipped when detached; the list stays
     * hidden until loading finishes.
     */
    private fun setLoadedContentView(isLoaded: Boolean) {
        activity?.let {
            if (isLoaded) {
                it.hideLoading()
            } else {
                it.showLoading()
            }
        }
        binding!!.libraryDownloadDetailPage.isVisible = isLoaded
    }

    companion object {
        /**
         * Lets callers outside the class toggle the loaded state by passing the fragment
         * explicitly.
         */
        @JvmStatic
        fun `_access$setLoadedContentView`(fragment: DownloadDetailFragment, isLoaded: Boolean) =
            fragment.setLoadedContentView(isLoaded)
    }
}
