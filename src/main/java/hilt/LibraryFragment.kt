/*
 * Shows the library index page as a list, turning cell taps into navigation or page moves. The
 * view model's `libraryListItems` feed the adapter. Taps go through `cellClickListener`, which
 * either navigates directly or calls `viewModel.pageMove`. Page-move events from `pageMoveAction`
 * are turned into deep-link navigation. The adapter is created in `onCreateView` before
 * `onViewCreated` attaches it, and every `binding!!` relies on the view existing between
 * `onCreateView` and `onDestroyView`.
 */
package hilt

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.binding2.LibraryPageBinding
import app.content2.DiffItem
import app.di4.NavigationDirections
import app.di4.ShowListDetailDirections
import app.event.EventObserver
import app.inject.AbstractLibraryItemListener
import app.inject.LibraryDomainType
import app.library.ui.LibraryListAdapter2
import app.login3.LoginNavigator
import app.resources7.TopScrollable
import app.ui.common.BottomPaddingState
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.library.LibraryViewModel
import com.lorsatra.wplay.ui.library.data.LibraryDomainCellModel
import com.lorsatra.wplay.ui.library.data.LibraryRecentCellModel
import com.lorsatra.wplay.ui.library.data.LibrarySquareListCellModel
import com.lorsatra.wplay.ui.library.page.LibraryPageType
import dagger.hilt.android.AndroidEntryPoint
import error.handling.ErrorCaseHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.hideLoading

@AndroidEntryPoint
class LibraryFragment : HiltFragment(), TopScrollable {
    /**
     * Non-null only from `onCreateView` until `onDestroyView`; any `binding!!` outside that window
     * throws.
     */
    private var binding: LibraryPageBinding? = null
    /**
     * Scoped to the library nav graph, so every page in that graph shares this view model
     * and its state survives moving between them.
     */
    internal val viewModel: LibraryViewModel by navGraphViewModels(R.id.library_tab)

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    @Inject
    lateinit var sessionNavigator: LoginNavigator

    /**
     * Rebuilt on each `onCreateView`, so each new view gets a fresh adapter.
     */
    private lateinit var libraryListAdapter: LibraryListAdapter2

    private val cellClickListener = object : AbstractLibraryItemListener() {
        override fun onClick(item: DiffItem, infoBundle: Bundle?, position: Int) {
            if (item is LibrarySquareListCellModel) {
                // For `"staffmades"` the id goes in the second argument with null first; for any
                // other type, e.g. `"user"`, it goes first with null second.
                val action = when (item.type) {
                    "staffmades" -> ShowListDetailDirections.showListDetail(
                        null,
                        item.id,
                        "/library"
                    )
                    else -> ShowListDetailDirections.showListDetail(
                        item.id,
                        null,
                        "/library"
                    )
                }
                findNavController().navigate(action)
            } else if (item is LibraryDomainCellModel) {
                // As an expression this `when` must cover every `LibraryDomainType` value; the
                // matching page type, e.g. `THEATERS` to `THEATER`, is handed to `pageMove` by
                // `run`.
                when (item.type) {
                    LibraryDomainType.VIDEO -> LibraryPageType.VIDEO
                    LibraryDomainType.WEBTOON -> LibraryPageType.WEBTOON
                    LibraryDomainType.THEATERS -> LibraryPageType.THEATER
                    LibraryDomainType.GIFT -> LibraryPageType.GIFT
                }.run(viewModel::pageMove)
            } else if (item is LibraryRecentCellModel) {
                // Navigation happens first, then the tap is reported with the cell's relation
                // type, relation id and cell type.
                navigateToContentDetail(item.code)
                viewModel.sendClickKeptContent(item.relationType, item.relationId, item.cellType)
            }
        }

        override fun onClickShowMore(type: LibrarySectionType) {
            // Each "show more" both moves to the matching page and sends its own tracking call.
            when (type) {
                LibrarySectionType.LIST -> {
                    viewModel.pageMove(LibraryPageType.LIST)
                    viewModel.sendListMorePage()
                }
                LibrarySectionType.VIDEO_WISHED -> {
                    viewModel.pageMove(LibraryPageType.VIDEO)
                    viewModel.sendEnterVideoTabPage()
                }
            }
        }
    }

    private fun navigateToContentDetail(code: String) {
        val action = NavigationDirections.showContentDetail(code, null, null)
        findNavController().navigate(action)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LibraryPageBinding.inflate(inflater, container, false)
        // The scroll state holder comes from the graph-scoped view model, so it outlives this view
        // and the adapter built here.
        libraryListAdapter = LibraryListAdapter2(cellClickListener, viewModel.scrollStateHolder)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old views be collected; observers bound to
        // `viewLifecycleOwner` stop before any later callback could reach a null binding.
        binding = null
        hideLoading()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The loading indicator is hidden on pause as well as when the view is destroyed.
        hideLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no item animator, resubmitted lists update without RecyclerView change animations.
        binding!!.libraryPage.itemAnimator = null
        binding!!.libraryPage.adapter = libraryListAdapter

        // The refresh spinner is cleared only when the next list arrives in the `libraryListItems`
        // observer.
        binding!!.swipeRefreshView.setOnRefreshListener { viewModel.loadIndexPage() }

        // Only the bottom padding changes; left, top and right are read back from the list so they
        // stay as they are.
        BottomPaddingState.liveData.observe(viewLifecycleOwner) { paddingBottom ->
            binding!!.libraryPage.setPadding(
                binding!!.libraryPage.paddingLeft,
                binding!!.libraryPage.paddingTop,
                binding!!.libraryPage.paddingRight,
                paddingBottom
            )
        }

        viewModel.libraryListItems.observe(viewLifecycleOwner) {
            libraryListAdapter.submitList(it)
            binding!!.swipeRefreshView.isRefreshing = false
        }

        viewModel.pageMoveAction.observe(viewLifecycleOwner, EventObserver { pageType: LibraryPageType ->
            val url = Uri.parse("nav://library/page/$pageType")
            val request = NavDeepLinkRequest.Builder.fromUri(url).build()
            findNavController().navigate(request)
        })

        // Nulls are skipped, and only errors not yet marked handled are shown, using the error
        // page view from the binding.
        viewModel.needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) {
            if (it.isNotHandled) {
                networkErrorHandlingController.handleErrorCase(requireActivity(), it, binding!!.errorPage)
            }
        }
    }

    override fun scrollToTop() {
        // Implements `TopScrollable` by animating the list back to its first item.
        binding!!.libraryPage.smoothScrollToPosition(0)
    }

    companion object {
        const val TAG = "library"
    }
}
