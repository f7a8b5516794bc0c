/*
 * Shows one sub-page of a content detail screen, picked by the navigation argument type: a paged
 * list of credits, a single best comment, or a paged list of friend comments. onViewCreated sets
 * up the toolbar from the type, widens list margins for some types, then binds an adapter and its
 * data source. Profile clicks go through the view model, which emits profileClickAction; the
 * fragment turns each emission into a confirmation dialog. The view model's showProfileClickDialog
 * flag follows the dialog's show, cancel and button callbacks so an open dialog can be brought
 * back when the view is recreated.
 */
package com.lorsatra.wplay.ui.detail.sub

import adapter.ContentDetailBestCommentAdapter
import adapter.ContentDetailSubPageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.callback.ItemClickListener
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.common.delegate.ProfileDialogDelegate
import com.lorsatra.wplay.ui.detail.data.ContentDetailBestComment
import com.lorsatra.wplay.ui.detail.data.ContentDetailComment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ContentDetailSubBinding
import app.tellenia.MessageDialog as AppDialog
import app.event.EventObserver
import item.ListItem
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.ContentDetailSubClickListener
import navigation.NavButtonType
import navigation.TopNavigationModel
import app.navigation3.NavigationRequest as Navigator
import app.ui.common.setDefaultTransitionStartAnimation

/**
 * Hilt fills contentDetailSubNavigator through this annotation; without it the lateinit field
 * would throw on the first credit click.
 */
@AndroidEntryPoint
class ContentDetailSubFragment : Fragment(), ItemClickListener {
    @Inject
    lateinit var contentDetailSubNavigator: ContentDetailSubNavigator

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold the view
     * hierarchy after its view is gone.
     */
    private var _binding: ContentDetailSubBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any other access throws
     * NullPointerException.
     */
    private val binding: ContentDetailSubBinding
        get() = _binding!!

    val viewModel: ContentDetailSubViewModel by viewModels()

    val args: ContentDetailSubArgs by navArgs()

    /**
     * Lazy so requireContext runs only when the first profile event arrives, after the fragment is
     * attached; the same builder serves every later event.
     */
    private val dialogBuilder: AppDialog.Builder by lazy { AppDialog.Builder(requireContext()) }

    /**
     * One listener instance shared by both adapters chosen in loadData.
     */
    private val clickListener = object : ContentDetailSubClickListener {
        override fun onClickCredit(personId: String, name: String) {
            // Records the click in the view model first, then navigates with the person id and
            // name.
            viewModel.sendClickCreditEvent(personId)
            contentDetailSubNavigator.toPersonPage(
                this@ContentDetailSubFragment,
                personId,
                name,
            )
        }

        override fun onClickBestComment(model: ContentDetailBestComment) {

        }

        override fun onClickProfile(userCode: String, userName: String) {
            // Opens no dialog here; the view model answers through profileClickAction, observed in
            // onViewCreated.
            viewModel.clickUserProfile(userCode, userName)
        }

        override fun onClickShowMore(model: ContentDetailComment) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = ContentDetailSubBinding.inflate(inflater, container, false)
        setDefaultTransitionStartAnimation(this, R.id.rootContainer)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These three calls all read binding, so they depend on onCreateView having run first.
        setupToolbar(args.type)
        adjustPageMargins()
        loadData()
        // Bound to viewLifecycleOwner so the observer goes away with the view and no dialog is
        // built against a destroyed view.
        viewModel.profileClickAction.observe(
            viewLifecycleOwner,
            EventObserver<ProfileDialogDelegate.DialogUserModel> { user ->
                with(dialogBuilder) {
                    title(
                        resources.getString(R.string.profile_link_dialog_title, user.name)
                    )
                    content(
                        resources.getString(R.string.profile_link_dialog_content, user.name)
                    )
                    cancelable(true)
                    positiveText(resources.getString(R.string.profile_link_dialog_positive))
                    negativeText(resources.getString(R.string.profile_link_dialog_negative))
                    // Records the click for user.code, opens that user's profile externally, then
                    // clears the open flag before dismissing.
                    onPositive { dialog, _ ->
                        viewModel.sendClickUserProfile(user.code)
                        Navigator.with(requireContext(), "https://reviews.example/users/" + user.code).start()
                        viewModel.showProfileClickDialog(false)
                        dialog.dismiss()
                    }
                    // Declining only clears the flag and dismisses.
                    onNegative { dialog, _ ->
                        viewModel.showProfileClickDialog(false)
                        dialog.dismiss()
                    }
                    build()
                }.apply {
                    // Back press or outside touch also clears the flag; the show listener sets it,
                    // so the flag stays true only while the dialog is showing.
                    setOnCancelListener { viewModel.showProfileClickDialog(false) }
                    setOnShowListener { viewModel.showProfileClickDialog(true) }
                    show()
                }
            }
        )
        // A true flag here means the dialog was open when the previous view was destroyed, so
        // restoreProfileDialog is asked to bring it back.
        if (viewModel.showProfileClickDialog) {
            viewModel.restoreProfileDialog()
        }
    }

    override fun onClick(item: ListItem, infoBundle: Bundle) {
    }

    private fun setupToolbar(type: ContentDetailSubPageType) {
        (activity as? AppCompatActivity)?.let { compatActivity ->
            binding.topNavigationView.setupActionBar(compatActivity)
            // Blanked so the action bar's own title does not show next to the custom title view
            // set below.
            compatActivity.supportActionBar?.title = ""
        }
        binding.topNavigationView.disableCollapse()
        binding.topNavigationView.useCustomTitleTextView()
        binding.topNavigationView.setCustomTitleAppearance(R.style.TopNavigationTitleStyle)
        // The back arrow pops the navigation back stack rather than finishing the activity.
        binding.topNavigationView.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.topNavigationView.setState(
            TopNavigationModel(
                resources.getString(type.title),
                NavButtonType.BACK_ARROW,
            )
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun loadData() {
        val pagedAdapter = ContentDetailSubPageAdapter(clickListener)
        when (args.type) {
            ContentDetailSubPageType.CREDIT -> {
                binding.contentDetailSubPageList.adapter = pagedAdapter
                viewLifecycleOwner.lifecycleScope.launch {
                    // flowWithLifecycle stops collection when the view drops below RESUMED and
                    // restarts it on return; collectLatest cancels an unfinished submitData once
                    // newer paging data arrives.
                    viewModel.getContentCredits(args.code)
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                        .collectLatest { pagedAdapter.submitData(it) }
                }
            }

            ContentDetailSubPageType.BEST_COMMENT -> {
                // The best comment comes from the navigation arguments, so no request is made; the
                // list always holds exactly one item.
                val singleAdapter = ContentDetailBestCommentAdapter(clickListener, true)
                binding.contentDetailSubPageList.adapter = singleAdapter
                singleAdapter.submitList(listOf(args.bestComment))
            }

            ContentDetailSubPageType.FRIEND_COMMENT -> {
                binding.contentDetailSubPageList.adapter = pagedAdapter
                viewLifecycleOwner.lifecycleScope.launch {
                    // Same collection pattern as the credit case, fed by the comment source for
                    // args.code.
                    viewModel.getContentComments(args.code)
                        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                        .collectLatest { pagedAdapter.submitData(it) }
                }
            }

            else -> return
        }
    }

    private fun adjustPageMargins() {
        when (args.type) {
            // Only credits and the best comment get side margins; friend comments keep the
            // layout's margins. Left and right both become page_margin while the top and bottom
            // margins stay as set in the layout.
            ContentDetailSubPageType.CREDIT, ContentDetailSubPageType.BEST_COMMENT -> {
                binding.contentDetailSubPageList.also { recyclerView ->
                    val layoutParams = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    val defaultMargin = resources.getDimensionPixelOffset(R.dimen.page_margin)
                    layoutParams.setMargins(
                        defaultMargin,
                        layoutParams.topMargin,
                        defaultMargin,
                        layoutParams.bottomMargin
                    )
                    // Assigning the params back applies the new margins to the view.
                    recyclerView.layoutParams = layoutParams
                }
            }

            else -> return
        }
    }
}
