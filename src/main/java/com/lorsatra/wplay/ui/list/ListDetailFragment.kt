/*
 * Runs the detail page of a list: it builds the view binding and top navigation, wires taps and
 * child dialog results to the view model, and reacts to the view model's page data and one-off
 * events. Taps from the header adapter arrive through contentListener and either play content,
 * navigate, or become view model calls. Events from the view model come back to open bottom
 * sheets, rating dialogs, sharing, playback, error pages and toasts. The binding exists only
 * between onCreateView and onDestroyView, and every view lookup relies on that window.
 */
package com.lorsatra.wplay.ui.list

import app.list.content.DetailHeaderAdapter
import app.list.content.ListContentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding2.ListDetailPageBinding
import cast.CastButtonSetup
import app.device4.onThrottleClick
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.UserModel
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.common.dialog.BottomMenuDialogItem
import com.lorsatra.wplay.ui.list.data.ListContentModel
import toast.ToastHandler
import dagger.hilt.android.AndroidEntryPoint
import app.list.detail.ListDetailUiHandler
import app.tellenia.MessageDialog
import app.share2.ShowMoreBottomSheetDialog
import error.handling.ErrorCaseHandler
import app.event.EventObserver
import app.rating.RatingDialogFragment
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.hideLoading
import ui.flow.showLoading
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.list.detail.ListDetailTopNav
import app.list.detail.ListDetailPlayCoroutine
import app.bottommenu.BottomMenuDialog
import app.list.detail.TopNavController
import ui.callbacks.CombinedActionListener
import app.di4.NavigationDirections
import player.PlayerController
import statusbar.setStatusBarTransparent
import app.list.detail.ListDetailFragmentBase

@AndroidEntryPoint
class ListDetailFragment : ListDetailFragmentBase() {

    /**
     * Routes taps from the header adapter: playing and opening a detail page are handled in this
     * fragment, and every other action goes to the view model.
     */
    internal val contentListener = object : CombinedActionListener {
        override fun playContent(listContentModel: ListContentModel) {
            play(listContentModel)
        }

        override fun moveDetailPage(id: String) {
            moveContentDetailPage(id)
        }

        override fun onClickMoreOption(model: ListContentModel) {
            // The second argument is true for every content type except TV and webtoon episodes,
            // so a TV_EPISODES item passes false.
            viewModel.onClickShowContentMenuSheet(model, model.contentType !in listOf(ContentType.TV_EPISODES, ContentType.WEBTOON_EPISODES))
        }

        override fun onClickShufflePlay() {
            viewModel.sendPlayShuffle()
        }

        override fun onClickPlayAllContent() {
            viewModel.sendPlayAll()
        }

        override fun onClickShowMoreDescription(title: String, description: String) {
            ShowMoreBottomSheetDialog.newInstance(title, description).show(childFragmentManager, "ShowMoreBottomDialog")
        }

        override fun onClickUserName(user: UserModel) {
            viewModel.clickUserProfile(user.id, user.name)
        }
    }

    @Inject
    lateinit var playerController: PlayerController

    /**
     * Assigned in onViewCreated by casting the hosting activity; the toast collector that uses it
     * starts only after that assignment.
     */
    private lateinit var toastHandler: ToastHandler

    @Inject
    lateinit var networkErrorHandlingController: ErrorCaseHandler

    /** Made with its collector when the page first loads (ListDetailUiHandler). */
    internal var listPageContentAdapter: ListContentAdapter? = null

    /**
     * Kotlin initialises properties in declaration order, so contentListener must stay above this
     * line; declared below, it would still be null when the adapter is built.
     */
    internal val contentListAdapter = DetailHeaderAdapter(contentListener)

    internal val viewModel: ListDetailViewModel by viewModels()

    private val navController by lazy { findNavController() }

    /** The profile dialog's builder (ListDetailUiHandler). */
    internal val pageLazy = lazy { MessageDialog.Builder(requireContext()) }

    private var _binding: ListDetailPageBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding!!

    /**
     * Lazy, so one TopNavController is made at first use and reused for the three setup calls and
     * for any later view.
     */
    private val topNavigationHelper = lazy<ListDetailTopNav> { TopNavController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before the top navigation calls, since they read binding.topNavigationView.
        _binding = ListDetailPageBinding.inflate(inflater, container, false)
        setStatusBarTransparent(requireActivity())
        setHasOptionsMenu(true)
        topNavigationHelper.value.initTopNav(requireActivity(), contentListAdapter, binding.topNavigationView)
        topNavigationHelper.value.settingScrollListener(requireActivity(), binding.topNavigationView)
        topNavigationHelper.value.settingState(binding.topNavigationView)
        // A missing or unknown option makes the safe cast yield null, which falls to the else
        // branch and does nothing; KEEP/KEPT and MEH/MEH_CANCEL call the same methods with true
        // and false.
        childFragmentManager.setFragmentResultListener(BottomMenuDialog.MENU_CONTENT_MODEL, viewLifecycleOwner) { _, result ->
            when (result.getSerializable("menu_option_key") as? BottomMenuDialogItem) {
                BottomMenuDialogItem.KEEP -> viewModel.keepContent(true)
                BottomMenuDialogItem.KEPT -> viewModel.keepContent(false)
                BottomMenuDialogItem.EVALUATION -> viewModel.showEvaluation()
                BottomMenuDialogItem.PLAY_CONTENT -> viewModel.playSelectedContent()
                BottomMenuDialogItem.SHARE -> viewModel.shareSelectedContent()
                BottomMenuDialogItem.SHOW_CONTENT_INFO -> viewModel.showSelectedContentInfo()
                BottomMenuDialogItem.MEH -> viewModel.setMeh(true)
                BottomMenuDialogItem.MEH_CANCEL -> viewModel.setMeh(false)
                else -> Unit
            }
        }
        // Rating and share results are passed to the view model unchanged.
        childFragmentManager.setFragmentResultListener("request_rating", viewLifecycleOwner) { _, result ->
            viewModel.onRatingResult(result)
        }
        childFragmentManager.setFragmentResultListener("share_event", viewLifecycleOwner) { _, result ->
            viewModel.onShareResult(result)
        }
        return binding.root
    }

    private fun moveContentDetailPage(id: String) {
        // Navigates with only the content id; the other two arguments are null.
        findNavController().navigate(NavigationDirections.showContentDetail(id, null, null))
    }

    private fun play(model: ListContentModel) {
        // Tied to the view's lifecycle scope, so playback setup is cancelled if the view is
        // destroyed mid-run.
        viewLifecycleOwner.lifecycleScope.launch {
            ListDetailPlayCoroutine(model, this@ListDetailFragment).run()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.productt_detail_page_menu, menu)
        val filterShareMenuItem = menu.findItem(R.id.menu_share)
        val actionShareView = ImageView(requireContext()).apply {
            setImageResource(R.drawable.ic_share)
            val paddingStart = resources.getDimensionPixelOffset(R.dimen.default_product_detail_action_bar_menu_padding)
            val paddingEnd = resources.getDimensionPixelOffset(R.dimen.default_product_detail_action_bar_menu_padding_end)
            // Only the horizontal padding changes; the view's current top and bottom padding are
            // kept.
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
        filterShareMenuItem.actionView = actionShareView
        filterShareMenuItem.actionView?.onThrottleClick { viewModel.onClickShareEvent() }
        val filterAlarmMenuItem = menu.findItem(R.id.menu_push_alarm)
        val actionAlarmView = ImageView(requireContext()).apply {
            setImageResource(R.drawable.ic_push_alarm)
            setActionBarButtonSize(this)
        }
        filterAlarmMenuItem.actionView = actionAlarmView
        CastButtonSetup.setUpCastButton(requireActivity(), menu, viewLifecycleOwner.lifecycle)
        // On a my-list page share is shown and the alarm is hidden; on any other page it is the
        // reverse.
        viewModel.myListPage.observe(viewLifecycleOwner) { isMyListPage ->
            menu.findItem(R.id.menu_push_alarm).isVisible = !isMyListPage
            menu.findItem(R.id.menu_share).isVisible = isMyListPage
        }
    }

    /**
     * Start padding is the base padding plus reduceMargin, end padding is the base alone; with
     * 12px and 4px this gives 16px start and 12px end.
     */
    private fun setActionBarButtonSize(view: View) {
        val padding = view.resources.getDimensionPixelOffset(R.dimen.default_product_detail_action_bar_menu_padding)
        val reduceMargin = view.resources.getDimensionPixelOffset(R.dimen.default_product_detail_action_bar_menu_reduce_margin)
        view.setPadding(padding + reduceMargin, view.paddingTop, padding, view.paddingBottom)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button pops the back stack and reports the item as handled.
        if (item.itemId == android.R.id.home) {
            findNavController().popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity is expected to display toasts for this page.
        toastHandler = requireActivity() as ToastHandler
        // true hides the loading indicator and false shows it.
        viewModel.pageLoaded.observe(viewLifecycleOwner) { loaded ->
            if (loaded) hideLoading() else showLoading()
        }
        // The header adapter gets the page model, and the contents list of its shape gets the
        // paged contents.
        viewModel.pageModel.observe(viewLifecycleOwner) { ListDetailUiHandler(this, 3).invoke(it) }
        // Each event opens a new content menu bottom sheet; its choice comes back through the
        // MENU_CONTENT_MODEL listener set in onCreateView.
        viewModel.contentMenu.observe(viewLifecycleOwner, EventObserver {
            BottomMenuDialog.newInstance(it).show(childFragmentManager, "ContentMenuBottomSheet")
        })
        viewModel.playContent.observe(viewLifecycleOwner, EventObserver { play(it) })
        viewModel.contentDetail.observe(viewLifecycleOwner, EventObserver { moveContentDetailPage(it) })
        viewModel.evaluation.observe(viewLifecycleOwner, EventObserver {
            // A user with no rating yet opens the dialog at 0.
            RatingDialogFragment.newInstance(it.contentModel.titleAndSubtitle.title, it.userActions.rating ?: 0f, it.contentModel.seasonContentId)
                .show(childFragmentManager, "StarRatingBottomDialog")
        })
        viewModel.shareModel.observe(viewLifecycleOwner, EventObserver {
            // Sharing runs in the view's lifecycle scope, so it stops if the view goes away.
            viewLifecycleOwner.lifecycleScope.launch { shareListCoroutine(it) }
        })
        // Null values are dropped, and only errors still marked as not handled reach the handler,
        // which is given the binding's error page.
        viewModel.needToHandleError.filterNotNull().collectLatestWithLifecycleOwner(viewLifecycleOwner) {
            if (it.isNotHandled) networkErrorHandlingController.handleErrorCase(requireActivity(), it, binding.errorPage)
        }
        // The view model outlives the view, so a profile dialog that was showing before the view
        // was recreated is rebuilt here.
        if (viewModel.showProfileClickDialog) viewModel.restoreProfileDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted value is a string resource id, resolved with getString before it is
            // shown.
            viewModel.toastEvent.collect { toastHandler.showToast(getString(it)) }
        }
    }

    override fun onDestroy() {
        // Hides the loading indicator before teardown so it is not left showing after this
        // fragment is gone.
        hideLoading()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops the binding so its views can be released while the fragment itself lives on; later
        // reads of binding throw.
        _binding = null
        super.onDestroyView()
    }
}
