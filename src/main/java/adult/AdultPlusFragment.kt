/*
 * Shows a paged vertical list of content rows, sends taps on cells to the matching screen, video
 * player or webtoon viewer, and handles pull-to-refresh. onCreateView inflates the binding and
 * builds the load-state adapter and the cell adapter. onViewCreated joins the two adapters, sets
 * up the list, watches paging load state to drive the loading view and swipe spinner, and feeds
 * viewModel.rows into the cell adapter. Each tap goes through cellListener, which reports an event
 * to the view model and then navigates by the relation's type. binding is non-null only between
 * onCreateView and onDestroyView, so every binding!! must run while the view exists.
 */
package adult

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.NavigationState
import app.resources7.TopScrollable
import app.theater.view.TheaterAdultPlusBinding
import cell3.RelationActionListener
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.ContentDeckRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.cell.entity.relation.LibraryRelation
import com.lorsatra.domain.cell.entity.relation.PeopleRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.ResumeMoreRelation
import com.lorsatra.domain.cell.entity.relation.StaffMadeRelation
import com.lorsatra.domain.cell.entity.relation.TagRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.domain.navigation.TabType
import com.lorsatra.theater.adult.AdultPlusViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import player.PlayerController
import ui.flow.collectLatestWithLifecycleOwner
import webtoon.navigation.startWebtoonViewer

@AndroidEntryPoint
internal class AdultPlusFragment : HiltAdultPlusFragmentBase(), TopScrollable {
    private val viewModel by viewModels<AdultPlusViewModel>()

    /**
     * Both callbacks report an event first and then share navigate. onClick also passes the last
     * navigation referrer and the view model's filter.
     */
    private val cellListener = object : RelationActionListener {
        override fun onClick(relation: Relation, rowInformation: RowInformation?, cellInformation: CellInformation?) {
            val referrer = NavigationState.getLastReferrer()
            viewModel.sendCellClickEvent(referrer, relation, cellInformation, rowInformation, viewModel.filter)

            navigate(relation, rowInformation)
        }

        override fun onClickRelationAction(relation: Relation, rowInformation: RowInformation?, cellInformation: CellInformation?) {
            viewModel.sendRelationActionEvent(relation, cellInformation, rowInformation)
            navigate(relation, rowInformation)
        }

        private fun navigate(relation: Relation, rowInformation: RowInformation?) {
            when (relation) {
                is ContentRelation -> findNavController().navigate(relation.contentDetailDeeplink(rowInformation?.remyId))
                is LastPlayRelation -> viewLifecycleOwner.lifecycleScope.launch {
                    // Runs in the view's lifecycle scope, so the launch is cancelled if the view
                    // is destroyed before it runs.
                    playLastPlay(relation, rowInformation)
                }

                is StaffMadeRelation -> {
                    val uri = Uri.parse("nav://staffmades/${relation.id}")
                    findNavController().navigate(uri)
                }

                is ContentDeckRelation -> {
                    val uri = Uri.parse("nav://content_decks/${relation.id}")
                    findNavController().navigate(uri)
                }

                is LibraryRelation -> {
                    val uri = Uri.parse("nav://library/page/${relation.domain}/${relation.filter}")
                    findNavController().navigate(uri)
                }

                is PeopleRelation -> {
                    // The name is URL-encoded so that spaces or '&' in it cannot break the query
                    // string. The id goes into the path as it is.
                    val uri = Uri.parse("nav://people/${relation.id}/works?name=${Uri.encode(relation.name)}")
                    findNavController().navigate(uri)
                }

                is TagRelation -> {
                    val uri = Uri.parse("nav://tag?ids=${relation.id}&domain=${relation.domain}")
                    findNavController().navigate(uri)
                }

                is ResumeMoreRelation -> {
                    // This link is built from the view model's filter, not from the relation.
                    val uri = Uri.parse("nav://watching/${viewModel.filter}")
                    findNavController().navigate(uri)
                }

                else -> {
                    // no op.
                }
            }
        }
    }

    /**
     * Static helpers that let code outside this class call its private members. _access$getBinding
     * throws a NullPointerException once the view has been destroyed, because binding is then
     * null.
     */
    companion object {
        @JvmStatic
        fun `_access$playVideo`(fragment: AdultPlusFragment, relation: LastPlayRelation, remyId: String?) =
            fragment.playVideo(relation, remyId)

        @JvmStatic
        fun `_access$playWebtoon`(fragment: AdultPlusFragment, relation: LastPlayRelation, remyId: String?) =
            fragment.playWebtoon(relation, remyId)

        @JvmStatic
        fun `_access$getBinding`(fragment: AdultPlusFragment) = fragment.binding!!

        @JvmStatic
        fun `_access$hideLoadingView`(fragment: AdultPlusFragment) = fragment.hideLoadingView()

        /**
         * Stores tabType and filter in the arguments under the keys "tabType" and "filter".
         * bundleOf throws if a value's type cannot be held in a Bundle.
         */
        fun newInstance(tabType: TabType, filter: String): AdultPlusFragment {
            return AdultPlusFragment().apply {
                arguments = bundleOf("tabType" to tabType, "filter" to filter)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: TheaterAdultPlusBinding? = null
    /**
     * Both adapters are created in onCreateView. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var infoAdapter: LoadStateViewAdapter
    private lateinit var rowAdapter: CellAdapter
    private lateinit var concatAdapter: ConcatAdapter

    @Inject
    lateinit var playerController: PlayerController

    /**
     * Jumps to the top, tells the view model to refresh, shows the loading view, then reloads the
     * paging data. The load-state collector in onViewCreated hides the loading view again once
     * refresh reaches NotLoading or Error.
     */
    private fun refresh2() {
        binding!!.recyclerView.scrollToPosition(0)
        viewModel.refresh()
        binding!!.loadingView.visibility = View.VISIBLE
        rowAdapter.refresh()
    }

    private fun hideLoadingView() {
        binding!!.loadingView.visibility = View.GONE
    }

    // Picks the viewer for the last played content.
    private fun playLastPlay(relation: LastPlayRelation, rowInformation: RowInformation?) {
        val remyId = rowInformation?.remyId
        // The content type decides the viewer: webtoons open the webtoon viewer, and everything
        // else goes to the video path.
        if (relation.contentType.isWebtoon) {
            playWebtoon(relation, remyId)
        } else {
            playVideo(relation, remyId)
        }
    }

    private fun playVideo(relation: LastPlayRelation, remyId: String?) {
        // When reached from navigate this is already inside a coroutine, so this starts a second
        // one. PlayVideoLambda gets the new coroutine's scope.
        viewLifecycleOwner.lifecycleScope.launch {
            PlayVideoLambda(this@AdultPlusFragment, relation, remyId).invoke(this)
        }
    }

    private fun playWebtoon(relation: LastPlayRelation, remyId: String?) {
        startWebtoonViewer(requireActivity(), relation.id, remyId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = TheaterAdultPlusBinding.inflate(inflater, container, false)
        infoAdapter = LoadStateViewAdapter()
        // scrollStateHolder belongs to the view model, so the row scroll state it holds outlives
        // this view.
        rowAdapter = CellAdapter(cellListener, viewModel.scrollStateHolder)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, and clearing this drops the reference to the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With isolation off, both adapters share one view-type space, so equal type ids from
        // either adapter are treated as the same kind of view.
        concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            infoAdapter,
            rowAdapter
        )

        with(binding!!.recyclerView) {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            addItemDecoration(PostRowItemDecoration(requireContext()))
        }

        // Shows the loading view while the source refresh is Loading and hides it otherwise, on
        // every load-state change.
        rowAdapter.addLoadStateListener { loadState ->
            binding!!.loadingView.isVisible = loadState.source.refresh is LoadState.Loading
        }
        // Only changes in source.refresh pass through, so append or prepend progress does not
        // retrigger this. Both NotLoading and Error end the refresh and stop the swipe spinner.
        rowAdapter.loadStateFlow.distinctUntilChangedBy {
            it.source.refresh
        }.collectLatestWithLifecycleOwner(viewLifecycleOwner) { loadState ->
            when (loadState.source.refresh) {
                is LoadState.NotLoading, is LoadState.Error -> {
                    hideLoadingView()
                    binding!!.swipeRefreshView.isRefreshing = false
                }

                else -> {
                }
            }
        }

        // submitData suspends for the life of the data, so collectLatest cancels the previous
        // submission when new PagingData arrives.
        viewModel.rows.collectLatestWithLifecycleOwner(viewLifecycleOwner) { data ->
            rowAdapter.submitData(data)
        }

        // One-shot refresh request left on the back stack entry; read it and reset it.
        val refreshRequired = requireParentFragment().findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("refresh")
        // Resetting to false makes the flag fire once. If it is true, it is read, set to false and
        // refresh2 runs, and the next onViewCreated reads false. A missing entry or key yields
        // null and causes no refresh. The parent fragment's nav controller is used, so the flag
        // lives on the parent's current back stack entry.
        requireParentFragment().findNavController().currentBackStackEntry?.savedStateHandle?.set("refresh", false)
        if (refreshRequired == true) {
            refresh2()
        }

        // A swipe uses the same refresh path as the back stack flag.
        binding!!.swipeRefreshView.setOnRefreshListener {
            refresh2()
        }
    }

    override fun scrollToTop() {
        // Animates the scroll to the first item, unlike refresh2, which jumps there at once.
        binding!!.recyclerView.smoothScrollToPosition(0)
    }
}
