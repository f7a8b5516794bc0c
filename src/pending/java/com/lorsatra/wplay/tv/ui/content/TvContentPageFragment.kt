/*
 * Shows a TV content detail page: it binds the loaded content info, a menu of playback and
 * feedback actions, and a row of similar titles, and launches the player or other pages from them.
 * Data arrives from an activity-scoped view model through LiveData observers; menu clicks open
 * dialogs, open an episode picker as a child fragment, or start the player activity. Focus moves
 * between the back menu, the menu panel, the similar list and the episode picker, and
 * backMenu.nextFocusViewId is the shared state that records where a Right key on the back menu
 * returns to. The back callback is registered in onAttach, listeners and observers are set up in
 * onViewCreated, and onResume refetches content and collapses the similar row.
 */
package com.lorsatra.wplay.tv.ui.content

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import com.lorsatra.tv.ui.content.view.info.EvaluateButtonStatus
import com.lorsatra.tv.ui.content.view.info.MappingSourceState
import com.lorsatra.tv.ui.content.view.info.TvContentPageInfo
import com.lorsatra.tv.ui.content.view.similar.TvSimilarContent
import com.lorsatra.tv.ui.content.view.similar.TvSimilarContentAdapter
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.helpers.GroupMembersHolder as ProfileUtils
import com.lorsatra.wplay.helpers.UserSession as UserUtils
import com.lorsatra.wplay.tv.ui.content.episode.TvEpisodeSelectFragment
import comment.CommentDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.TvContentPageBinding
import evaluate.EvaluateDialog
import app.event.EventObserver
import app.focus2.darkly
import app.focus2.highlight
import extensions.handleOnKeyEvents
import focus.keys.isDownAction
import extensions.isFirstItemSelected
import focus.keys.isLeftAction
import focus.keys.isRightAction
import focus.keys.isUpAction
import app.focus2.makeGone
import app.focus2.makeVisible
import logging.Logger
import menu.MenuAction
import app.navigation.TvArgsBuilder as ContentDetailBundleBuilder
import app.navigation.TvScreen as RouteTarget
import app.navigation3.NavigationRequest as ActivityRouter
import app.extensions.ActivityBundles as ActivityStarterHelper
import watchingsource.WatchingSourceDialog

/**
 * Hilt entry point for a fragment that is built on TvContentBaseFragment.
 */
@AndroidEntryPoint
class TvContentPageFragment : TvContentBaseFragment() {
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other users of activityViewModels in the same activity.
     */
    private val viewModel by activityViewModels<TvContentPageViewModel>()
    private var _binding: TvContentPageBinding? = null
    /**
     * Throws if it is read outside the window between onCreateView and onDestroyView; onPause and
     * handleBackPress read it too.
     */
    private val binding: TvContentPageBinding get() = _binding!!

    /**
     * Enabled from creation, so every back press dispatched while it is registered goes to
     * handleBackPress instead of the default behaviour.
     */
    private val backPressCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
    }

    /**
     * The focus-in and focus-out handlers passed here have empty bodies; only clicks do anything.
     */
    private val similarAdapter by lazy {
        TvSimilarContentAdapter(
            ::handleOnClickSimilarContent,
            ::handleOnFocusOnSimilarContent,
            ::handleOnFocusOutSimilarContent,
        )
    }

    /**
     * Runs for each content-load event: the views are bound first, then the click handling for the
     * menu.
     */
    private fun handleOnLoadContent(contentPageInfo: TvContentPageInfo) {
        bindContentInfo(contentPageInfo)
        bindMenuActions()
    }

    /**
     * The login menu is hidden when there is no user, and the comment button is hidden for a kids
     * profile. Everything else waits for the info panel's callback, so the menu, images and the
     * swap from loading view to content happen only once initView invokes it.
     */
    private fun bindContentInfo(contentPageInfo: TvContentPageInfo) {
        binding.apply {
            if (UserUtils.getUser() == null) {
                menuPanel.hideLoginMenu()
            }

            if (ProfileUtils.isKidsProfile()) {
                menuPanel.hideCommentButton()
            }

            infoPanel.initView(contentPageInfo.topSectionStatus) {
                menuPanel.bind(contentPageInfo)
                // Left on the first menu button sets nextFocusViewId to the menu panel, so a later
                // Right on the back menu brings focus back to the menu.
                menuPanel.bindKeyEvents(
                    onFirstLeft = {
                        backMenu.nextFocusViewId = menuPanel.id
                        backMenu.panel.requestFocus()
                    },
                    onDown = {
                        showSimilarContents()
                    },
                )
                menuPanel.requestFocusToFirstButton()

                background.load(contentPageInfo.largeStillCut)
                thumbnail.load(contentPageInfo.smallStillCut)
                makeVisible(contentContainer)
                makeGone(loadingView)
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner and end with the view. Content info and player
     * starts go through EventObserver, while source, wish and similar-list updates use plain
     * observers, which LiveData also feeds the latest value on subscribe.
     */
    private fun observeViewModel() {
        viewModel.apply {
            contentPageInfo.observe(viewLifecycleOwner, EventObserver(::handleOnLoadContent))
            selectedMappingSource.observe(viewLifecycleOwner) {
                applyMappingSource(it)
            }
            selectedWish.observe(viewLifecycleOwner) {
                applyWish(it)
            }
            tvSimilarContents.observe(viewLifecycleOwner) {
                showSimilarList(it)
            }
            // The event already carries a bundle, so startPlayer skips building its default
            // bundle.
            startPlayerEvent.observe(viewLifecycleOwner, EventObserver { bundle ->
                startPlayer(bundleSet = bundle)
            })
        }
    }

    /**
     * isLoggedIn is always true here, and a null displayName is shown as an empty string.
     */
    private fun applyMappingSource(mappingSource: MappingSource) {
        binding.menuPanel.updateMappingSource(
            MappingSourceState(
                isLoggedIn = true,
                name = mappingSource.displayName ?: "",
            )
        )
    }

    /**
     * Applies the wish state after the view model emits it; the wish click only asks the view
     * model to update.
     */
    private fun applyWish(isWish: Boolean) {
        binding.menuPanel.updateWish(isWish)
    }

    /**
     * Maps each MenuAction the panel reports to its handler.
     */
    private fun bindMenuActions() {
        binding.menuPanel.bindClickEvents { menuAction ->
            when (menuAction) {
                MenuAction.Play -> startPlayer()
                MenuAction.PlayFromStart -> startPlayerFromStart()
                MenuAction.EpisodeSelect -> showEpisodeSelect()
                MenuAction.WatchingSource -> showWatchingSourceDialog()
                MenuAction.Wish -> requestWishUpdate()
                MenuAction.Comment -> showCommentDialog()
                MenuAction.Evaluate -> showEvaluateDialog()
            }
        }
    }

    /**
     * Shown on the activity's fragment manager with the request key as its tag. The click is
     * reported to the view model after the dialog is shown.
     */
    private fun showCommentDialog() {
        CommentDialog.newInstance(
            requestKey = REQ_COMMENT_EXIT,
            contentCode = viewModel.contentCode,
        ).show(requireActivity().supportFragmentManager, REQ_COMMENT_EXIT)

        viewModel.sendClickMoreCommentEvent()
    }

    /**
     * Its rating comes back through the REQ_EVALUATE_EXIT listener in setupResultListeners.
     */
    private fun showEvaluateDialog() {
        EvaluateDialog.newInstance(
            requestKey = REQ_EVALUATE_EXIT,
            evaluate = viewModel.contentEvaluate,
        ).show(requireActivity().supportFragmentManager, REQ_EVALUATE_EXIT)
    }

    /**
     * Swaps the content for the picker container and adds the transaction to the child back stack.
     * A non-zero backStackEntryCount is then how handleBackPress and onPause know the picker is
     * open. content.value!! throws if content has not loaded.
     */
    private fun showEpisodeSelect() {
        binding.apply {
            makeGone(contentContainer)
            makeVisible(episodeSelectView)
            childFragmentManager.beginTransaction()
                .replace(
                    episodeSelectView.id,
                    TvEpisodeSelectFragment.newInstance(
                        requestKey = REQ_EPISODE_SELECT_EXIT,
                        content = viewModel.content.value!!
                    ).apply {
                        // Exiting the picker sends focus to the back menu and records the picker
                        // as the target for a later Right key.
                        setExitListener {
                            backMenu.nextFocusViewId = episodeSelectView.id
                            backMenu.panel.requestFocus()
                        }
                    }
                )
                .addToBackStack(null)
                .commit()

            viewModel.sendClickSeasonAndEpisodeEvent()
        }
    }

    /**
     * An empty list leaves the title and list in whatever visibility they already had. The adapter
     * is attached after the list is submitted.
     */
    private fun showSimilarList(contents: List<TvSimilarContent>) {
        if (contents.isNotEmpty()) {
            binding.run {
                makeVisible(titleSimilarContents)
                makeVisible(similarContents)

                similarAdapter.submitList(contents)
                similarContents.adapter = similarAdapter
            }
        }
    }

    /**
     * Expands the similar row only when the RecyclerView already has child views, so an empty or
     * not-yet-laid-out list does nothing. Setting the top constraint to -1 (ConstraintLayout's
     * UNSET) and anchoring the bottom to contentContainer lets the row slide up, animated by the
     * CHANGING transition over VISIBILITY_TIME ms.
     */
    fun showSimilarContents() = binding.run {
        Logger.d("${similarContents.childCount}")
        if (similarContents.childCount > 0) {
            similarLayout.run {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = -1
                    bottomToBottom = contentContainer.id
                    topMargin = 0
                }
                layoutTransition.apply {
                    enableTransitionType(LayoutTransition.CHANGING)
                    setDuration(VISIBILITY_TIME)
                }
            }

            similarLayout.highlight()
            similarContents.requestFocus()

            // The thumbnail is hidden and the menu shrinks to its first button while the row is
            // expanded.
            makeGone(thumbnail)
            makeGone(thumbnailBorder)

            menuPanel.hideAllButtonsWithoutFirstButton()
        }
    }

    /**
     * Reverses showSimilarContents: the row is pinned under menuPanel with a dimension margin, its
     * bottom anchor is cleared, it is dimmed, and the full menu returns with focus on the first
     * button. Unlike the expand, it runs with no child-count check.
     */
    private fun showSimilarLayout() = binding.run {
        similarLayout.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = menuPanel.id
                bottomToBottom = -1
                topMargin =
                    resources.getDimensionPixelOffset(R.dimen.tv_similar_layout_top_margin)
            }
            layoutTransition.apply {
                enableTransitionType(LayoutTransition.CHANGING)
                setDuration(VISIBILITY_TIME)
            }
        }

        similarLayout.darkly()
        menuPanel.showAllButtons()
        menuPanel.requestFocusToFirstButton()

        makeVisible(thumbnail)
        makeVisible(thumbnailBorder)
    }

    /**
     * The chosen source comes back through the REQ_WATCHING_SOURCE_EXIT listener, which passes it
     * to the view model; the selectedMappingSource observer then updates the menu.
     */
    private fun showWatchingSourceDialog() {
        WatchingSourceDialog.newInstance(
            requestKey = REQ_WATCHING_SOURCE_EXIT,
            watchingSourceList = viewModel.mappingSourceForWatchingSource,
            selectedMappingSource = viewModel.selectedMappingSourceValue,
        ).show(requireActivity().supportFragmentManager, REQ_WATCHING_SOURCE_EXIT)
    }

    /**
     * Default arguments are evaluated in order, so the default bundle can use fromStart. When a
     * bundle is passed in, fromStart has no effect.
     */
    private fun startPlayer(
        fromStart: Boolean = false,
        bundleSet: Bundle = viewModel.createPlayerBundleSet(fromStart = fromStart),
    ) {
        ActivityRouter.with(
            requireActivity(),
            RouteTarget.PLAYER
        ).setBundle(bundleSet).start()
    }

    private fun startPlayerFromStart() = startPlayer(fromStart = true)

    private fun requestWishUpdate() {
        viewModel.updateWish()
    }

    /**
     * Opens a separate DETAIL screen for the similar title rather than reloading this page, with
     * "ContentDetail" as the referrer.
     */
    private fun handleOnClickSimilarContent(tvSimilarContent: TvSimilarContent) {
        ActivityRouter.with(requireActivity(), RouteTarget.DETAIL)
            .setBundle(
                ContentDetailBundleBuilder(requireActivity())
                    .content(tvSimilarContent.content)
                    .referrer("ContentDetail")
                    .build()
            )
            .start()
    }

    private fun handleOnFocusOnSimilarContent(tvSimilarContent: TvSimilarContent) {}
    private fun handleOnFocusOutSimilarContent(tvSimilarContent: TvSimilarContent) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code -3 carries a content code to reload the page with
        if (resultCode == -3 && data != null) {
            // A missing extra is passed on as an empty code.
            val contentCode = data.getStringExtra("content_code") ?: ""
            viewModel.refreshContentCode(contentCode)
        }
    }

    /**
     * The fragment is the callback's lifecycle owner, so the dispatcher only calls it while the
     * fragment is started; onDetach also removes it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TvContentPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved state takes priority over the activity starter bundle as the source of a pending
        // action.
        handlePendingAction(savedInstanceState ?: ActivityStarterHelper.getActivityStarterBundle(this))
        setupResultListeners()
        setBackMenuListeners()
        // Observers are registered last, after the result and back-menu listeners. Because
        // LiveData delivers a cached value on observe, content may already be bound inside this
        // call.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared in onDestroyView, so the binding does not outlive the view while the
        // fragment sits on a back stack.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        backPressCallback.remove()
    }

    /**
     * Pausing while the episode picker is open (for example after it starts the player) closes the
     * picker. handleBackPress first focuses the menu's first button, and the next line overrides
     * that with the last focused item.
     */
    override fun onPause() {
        super.onPause()

        if (childFragmentManager.backStackEntryCount > 0) {
            handleBackPress()
            binding.menuPanel.requestFocusToLastFocusItem()
        }
    }

    /**
     * The watching-source and evaluate keys are listened for on this fragment's own result API.
     * The episode key uses childFragmentManager with viewLifecycleOwner, because the picker is a
     * child fragment.
     */
    private fun setupResultListeners() {
        binding.run {
            setFragmentResultListener(REQ_WATCHING_SOURCE_EXIT) { _, bundle ->
                viewModel.updateSelectedMappingSource(
                    selectedMappingSource = getSelectedMappingSource(bundle),
                )
            }
            setFragmentResultListener(REQ_EVALUATE_EXIT) { _, bundle ->
                menuPanel.updateEvaluateView(getEvaluateStatus(bundle))
            }
            // The player starts only if "selected_episode" is present, but the picker is popped
            // and the content shown again in every case.
            childFragmentManager.setFragmentResultListener(
                REQ_EPISODE_SELECT_EXIT,
                viewLifecycleOwner,
            ) { _, bundle ->
                bundle.getString("selected_episode")?.let(::startPlayerWithEpisode)
                with(childFragmentManager) {
                    popBackStack()
                }
                makeGone(binding.episodeSelectView)
                makeVisible(contentContainer)
            }
            // isExitOfSimilarContent returns a key code when a key should leave the list and 0
            // otherwise. Left on the first item goes to the back menu, and Up collapses the row
            // back under the menu.
            similarContents.handleOnKeyEvents(
                isExitRequired = ::isExitOfSimilarContent,
                onFirstItemLeft = {
                    backMenu.panel.requestFocus()
                },
                onUp = {
                    showSimilarLayout()
                },
            )
        }
    }

    /**
     * The player bundle is built by the view model for the chosen episode.
     */
    private fun startPlayerWithEpisode(episode: String) {
        ActivityRouter.with(
            requireActivity(),
            RouteTarget.PLAYER
        ).setBundle(
            viewModel.createPlayerBundleSet(episode = episode),
        ).start()
    }

    /**
     * Clicking the back menu behaves exactly like a back press; arrow keys are routed to
     * handleDirectionalKey.
     */
    private fun setBackMenuListeners() {
        binding.run {
            backMenu.panel.setOnClickListener {
                handleBackPress()
            }
            backMenu.panel.setOnKeyListener { _, _, event ->
                handleDirectionalKey(event)
            }
        }
    }

    /**
     * Runs on every resume, so content is fetched again each time the starter bundle is present.
     */
    private fun fetchActivityStarterContent() {
        ActivityStarterHelper.getActivityStarterBundle(this)?.let {
            viewModel.fetchByBundle(it)
        }
    }

    /**
     * Each return to this screen refetches content and collapses the similar row, so focus lands
     * on the menu rather than the list.
     */
    override fun onResume() {
        super.onResume()
        fetchActivityStarterContent()
        showSimilarLayout()
    }

    /**
     * With a picker on the child back stack it is popped and focus returns to the menu. Otherwise
     * the host activity is finished.
     */
    fun handleBackPress() {
        binding.run {
            with(childFragmentManager) {
                if (backStackEntryCount > 0) {
                    popBackStack()
                    makeGone(binding.episodeSelectView)
                    makeVisible(contentContainer)
                    menuPanel.requestFocusToFirstButton()
                } else {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * May return null, and that null is passed unchanged to the view model.
     */
    private fun getSelectedMappingSource(bundle: Bundle) =
        bundle.getParcelable<MappingSource>("selected_mapping_source")

    /**
     * Bundle.getFloat yields 0f when "rating" is absent; the view model maps the value to a button
     * status.
     */
    fun getEvaluateStatus(result: Bundle): EvaluateButtonStatus =
        viewModel.getEvaluateButtonStatus(result.getFloat("rating"))

    /**
     * Right follows nextFocusViewId. For example, after Left from the first menu button the id is
     * menuPanel, so Right restores the last focused menu item, and after Left out of the similar
     * list Right re-expands that row. An unknown id returns false so the key is not consumed. Down
     * is always consumed, so focus cannot leave the back menu downward.
     */
    private fun handleDirectionalKey(event: KeyEvent): Boolean = binding.run {
        when {
            event.isRightAction() -> {
                when (backMenu.nextFocusViewId) {
                    menuPanel.id -> {
                        menuPanel.requestFocusToLastFocusItem()
                    }

                    similarLayout.id -> {
                        similarLayout.requestFocus()
                        showSimilarContents()
                    }

                    episodeSelectView.id -> {
                        episodeSelectView.requestFocus()
                    }

                    else -> {
                        return false
                    }
                }
                true
            }

            event.isDownAction() -> {
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * A null bundle leaves no pending action to start.
     */
    private fun handlePendingAction(bundle: Bundle?) {
        bundle?.let {
            viewModel.initPendingAction(it)
        }
    }

    /**
     * Left exits only from the first item and records the similar row as the return target. Up
     * exits from any item and records the menu panel. Both return the key's code, and every other
     * key returns 0.
     */
    private fun isExitOfSimilarContent(event: KeyEvent): Int = binding.run {
        when {
            event.isLeftAction() && similarContents.isFirstItemSelected() -> {
                backMenu.nextFocusViewId = similarLayout.id
                event.keyCode
            }

            event.isUpAction() -> {
                backMenu.nextFocusViewId = menuPanel.id
                event.keyCode
            }

            else -> {
                0
            }
        }
    }

    /**
     * VISIBILITY_TIME is the layout-transition duration in milliseconds. The request keys also
     * serve as the tags of the dialogs they open.
     */
    companion object {
        const val VISIBILITY_TIME = 100L

        const val REQ_COMMENT_EXIT = "comment_exit"
        const val REQ_WATCHING_SOURCE_EXIT = "watching_source_exit"
        const val REQ_EVALUATE_EXIT = "evaluate_exit"
        const val REQ_EPISODE_SELECT_EXIT = "episode_select_exit"
    }
}
