/*
 * Shows a paged grid of party cells under the fragment's own toolbar, with a share action, and is
 * driven by PartyShowAllViewModel through BaseListFragment. On view creation it installs the
 * toolbar, then observes the view model's title and empty-view event. The base class does the list
 * loading and layout, using the adapter, decoration, span and paddings supplied here. Tapping a
 * cell opens its content detail, while its play action passes the party code to PartyPlayHelper,
 * whose error callback shows the device-limit dialog through the delegated handler; the share menu
 * uses the image URL the view model stores after a successful load.
 */
package com.lorsatra.wplay.party.showall

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import appbar.removeMainAppBar
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.wplay.ContentNavigation
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.aiocontent.cell.post.PartyCell
import com.lorsatra.wplay.core.dto.error.ErrorResponse
import com.lorsatra.wplay.fragment.adapter.PartyListItem
import com.lorsatra.wplay.model.menus.MenuSet
import com.lorsatra.wplay.party.PartyPlayHelper
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandler
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandlerImpl
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragPartyShowAllBinding
import databinding.PartyShowAllEmptyBinding
import app.event.EventObserver
import javax.inject.Inject
import app.ui.callback.ItemClickListener
import response.PartyListResponse
import share.ShareDialogHelper
import source.PartyPlaySource
import app.ui.common.DimensionUtils.getDp

@AndroidEntryPoint
class PartyShowAllFragment : BaseListFragment<PartyListResponse, PartyShowAllViewModel>(), DeviceLimitExceededHandler {

    companion object {
        /**
         * Argument key that createArguments writes and the lazy title reads, so the two must keep
         * using the same key.
         */
        private const val TITLE = "title"

        /**
         * Builds the arguments bundle that carries the toolbar title shown before the first
         * response arrives.
         */
        fun createArguments(title: String): Bundle {
            return bundleOf(
                TITLE to title
            )
        }
    }

    @Inject
    lateinit var partyPlayHelper: PartyPlayHelper

    /**
     * Backing object for the DeviceLimitExceededHandler interface; the two overrides at the end of
     * the class forward to it.
     */
    private val deviceLimitExceededHandler = DeviceLimitExceededHandlerImpl()

    /**
     * Lazy, so the arguments are read on first use in setupView; this is null when there are no
     * arguments or no title key.
     */
    private val title by lazy { arguments?.getString(TITLE) }

    /**
     * Swaps the activity's main app bar for this fragment's toolbar; it reads requireView, so it
     * must run after the view exists, as it does when called from onViewCreated.
     */
    private fun initToolbar(toolbar: Toolbar) {
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            activity.removeMainAppBar()
            // This must come before supportActionBar is read below; otherwise the indicator and
            // background would go to the previous bar, or to none.
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.let { ab ->
                setHasOptionsMenu(true)
                ab.setDisplayHomeAsUpEnabled(true)
                ab.setHomeAsUpIndicator(R.drawable.ic_back_and_24)
                ab.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.color.colorPrimary))
            }
        }
        toolbar.setTitleTextAppearance(requireContext(), R.style.NavToolbarTitleText)
        // Adds the top system-window inset as toolbar padding so the toolbar sits below the status
        // bar; the insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            toolbar.updatePadding(top = insets.systemWindowInsetTop)
            insets
        }
    }

    private fun openShareAppLoader() {
        context?.let {
            // The share image URL stays null until a load succeeds, so a share before that passes
            // null.
            ShareDialogHelper.showSharePartyShowAllDialog(it,null,viewModel.shareImageUrl)
        }
    }

    /**
     * Adds the share item only when the menu has no item with that id yet, so repeated
     * onCreateOptionsMenu calls don't add duplicates.
     */
    private fun setupShareIcon(menu: Menu){
        val menuSet = MenuSet.ICON_SHARE
        menu.findItem(menuSet.menuId)?.let {
            return
        }
        menu.add(Menu.NONE, menuSet.menuId, 0, menuSet.titleResId)
                .setIcon(R.drawable.ic_share_and_24)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    private fun setupView() {
        // The cast holds only while layoutId inflates the layout behind FragPartyShowAllBinding.
        val binding = binding as FragPartyShowAllBinding
        binding.toolbar.let { toolbar ->
            initToolbar(toolbar)
            // The title from the arguments is applied only when toolbarHelper is non-null, and any
            // later title from the view model replaces it.
            if (toolbarHelper != null) {
                (requireActivity() as? AppCompatActivity)?.let {
                    it.supportActionBar?.title = title
                }
            }
        }
    }

    private fun setupViewModel() {
        viewModel.title.observe(viewLifecycleOwner) { updateTitle(it) }
        // Hides the loading state and shows the empty layout when the view model signals that a
        // load left no items.
        viewModel.showEmptyViewEvent.observe(viewLifecycleOwner, EventObserver {
            showLoadingProgress(false)
            showEmptyView(true)
        })
    }

    private fun updateTitle(title: String?) {
        val appCompatActivity = requireActivity() as? AppCompatActivity
        appCompatActivity?.supportActionBar?.title = title
    }

    override val layoutId: Int get() = R.layout.frag_party_show_all

    override fun getEmptyView(): View {
        // Inflated against the root view for layout params but not attached; the base class
        // decides where it goes.
        return PartyShowAllEmptyBinding.inflate(LayoutInflater.from(context), view as? ViewGroup, false).root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupShareIcon(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId){
            // Handles the share id, opens the share dialog and returns true to consume the event;
            // other items go to the superclass.
            R.id.menu_item_share -> { openShareAppLoader(); true}
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        // Registers this fragment with the handler so it can receive results from the device-limit
        // dialog.
        setDeviceLimitExceededDialogListener(this)
    }

    override fun createAdapter(): PartyShowAllAdapter {
        return PartyShowAllAdapter({ }, object : ItemClickListener {
            override fun onClick(item: PartyCell, infoBundle: Bundle) {

                // Opens the content detail for the cell's content id, passing null for the other
                // two arguments.
                val action = ContentNavigation.showContentDetail(item.content.id,null,null)
                findNavController().navigate(action)
            }

            override fun onClickPlayParty(partyCell: PartyCell, infoBundle: Bundle) {
                val partyCode = PartyCode(partyCell.party.code)
                // A blank party code can't be played, so the tap is ignored.
                if (partyCode.value.isEmpty()) return
                playParty(partyCode)
            }

            private fun playParty(partyCode: PartyCode){
                // Only the error callback does anything; it shows the device-limit dialog on the
                // parent fragment manager.
                partyPlayHelper.playParty(
                        requireActivity(),
                        partyCode,
                        PartyPlaySource.SHOW_ALL,
                        {},
                        {},
                        { errorResponse ->
                            showDeviceLimitExceededDialog(errorResponse, parentFragmentManager)
                        }
                )
            }
        })
    }

    override val itemDecoration: RecyclerView.ItemDecoration?
        get() = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                // Only PartyCellItem rows get offsets; an unknown position such as NO_POSITION
                // (-1) makes getOrNull return null, so that row keeps zero offsets. With 2.5dp on
                // each side, neighbouring cells end up 5dp apart, with 38dp below each cell.
                if (viewModel.itemList.value?.getOrNull(itemPosition) != null && viewModel.itemList.value?.getOrNull(itemPosition) is PartyListItem.PartyCellItem) {
                    outRect.left = getDp(2.5f).toInt()
                    outRect.right = getDp(2.5f).toInt()
                    outRect.bottom = getDp(38).toInt()
                }
            }
        }

    /**
     * One column fewer than the grid_column resource; for example, a value of 3 gives a 2-column
     * list.
     */
    override val listSpan: Int get() = resources.getInteger(R.integer.grid_column) - 1

    override val sidePadding: Int get() = resources.getDimensionPixelSize(R.dimen.page_margin)

    override val listTopPadding: Int
        get() = getDp(8).toInt()

    override fun setDeviceLimitExceededDialogListener(fragment: Fragment) {
        return deviceLimitExceededHandler.setDeviceLimitExceededDialogListener(fragment)
    }

    override fun showDeviceLimitExceededDialog(errorResponse: ErrorResponse, fragmentManager: FragmentManager) {
        return deviceLimitExceededHandler.showDeviceLimitExceededDialog(errorResponse, fragmentManager)
    }
}
