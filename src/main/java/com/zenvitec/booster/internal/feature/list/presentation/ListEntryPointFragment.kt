/*
 * Hosts the campaign list screen. onCreateView injects dependencies from the user component,
 * builds the ViewModel and adapter, and observes view states, and onResume triggers a reload each
 * time the screen comes back. Without a user component none of this is set up, and only a
 * login-needed error is shown. The adapter callbacks turn a row's campaignId, deeplink and
 * destination into a lookup function, which is used for navigation on click and for the click and
 * show tracking events.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentCampaignListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.util.distinctUntilChanged

@UserScope
class ListEntryPointFragment : Fragment() {
    companion object {
        const val TAG = "CampaignListFragment"

        @JvmStatic
        fun newInstance(): ListEntryPointFragment {
            return ListEntryPointFragment()
        }
    }

    internal lateinit var viewModelFactory: ListEntryPointViewModelFactory
    private lateinit var viewModel: ListEntryPointViewModel
    private lateinit var binding: BstFragmentCampaignListBinding
    internal lateinit var imageLoader: ImageLoader
    /**
     * Nullable so that updateListEntryPointView does nothing after onDestroy, or when the screen
     * was never set up.
     */
    private var adapter: ListEntryPointAdapter? = null

    /**
     * Holding the listener in a field gives the adapter's weak reference a strong owner for the
     * fragment's lifetime.
     */
    private val onClickCampaign = object : ListEntryPointAdapter.OnClickItemListener {
        override fun onClickItem(campaignId: String, deeplink: String, destination: String) {
            // Maps a field name to the clicked row's value. For example, "deeplink" gives the
            // deeplink string, and any other name gives null.
            val navigationTarget = {field: String ->
                when(field){
                    "campaignId" -> campaignId
                    "deeplink" -> deeplink
                    "destination" -> destination
                    else -> null
                }
            }
            val activityNavigator = ActivityNavigator(requireContext())
            activityNavigator.navigate(requireContext(), navigationTarget)

            UserEventTracker.track(
                type = UserEventType.CAMPAIGN_LIST_ITEM_CLICK,
                values = mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(navigationTarget))
            )
        }
    }

    private val onBindCampaign = object : ListEntryPointAdapter.OnBindItemListener {
        override fun onBindItem(campaignId: String, deeplink: String, destination: String) {
            val navigationTarget = {field: String ->
                when(field){
                    "campaignId" -> campaignId
                    "deeplink" -> deeplink
                    "destination" -> destination
                    else -> null
                }
            }
            // Built only to compute the tracking target; nothing navigates on bind.
            val activityNavigator = ActivityNavigator(requireContext())

            UserEventTracker.track(
                type = UserEventType.CAMPAIGN_LIST_ITEM_SHOW,
                values = mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(navigationTarget))
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BstFragmentCampaignListBinding.inflate(inflater, container, false)
        val userComponent = BuzzBooster.userComponent
        userComponent?.inject(this)
        // Relies on inject having set viewModelFactory and imageLoader. If the component is null,
        // those lateinit fields stay unset and must not be read.
        BuzzBooster.userComponent?.let {
            viewModel = ViewModelProvider(this, viewModelFactory).get(ListEntryPointViewModel::class.java)

            adapter = ListEntryPointAdapter(imageLoader, onClickCampaign, onBindCampaign)
            binding.campaignRecyclerView.adapter = adapter
            binding.campaignRecyclerView.layoutManager = LinearLayoutManager(context)

            // Observing with viewLifecycleOwner ties the observer to this view's lifecycle, so a
            // recreated view registers a fresh observer instead of stacking on an old one.
            viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { viewState ->
                // Each state starts from a view without loading or error indicators
                clearPreviousViewState()
                when (viewState) {
                    is ListEntryPointViewModel.CampaignViewState.Loading -> showLoadingView()
                    is ListEntryPointViewModel.CampaignViewState.Loaded ->
                        updateListEntryPointView(viewState.listEntryPoints)
                    is ListEntryPointViewModel.CampaignViewState.Error -> showError(viewState.messageResId)
                }
            }

            return binding.root
        }
        // Reached only without a user component. viewModel stays unassigned here, which onResume
        // checks before loading.
        showError(R.string.bst_login_needed)
        return binding.root
    }

    internal fun clearPreviousViewState() {
        binding.progressBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    internal fun showLoadingView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    internal fun updateListEntryPointView(listEntryPoints: List<ListEntryPoint>) {
        // submitList diffs the new list against the current one using the adapter's callback, so
        // unchanged rows keep their views.
        adapter?.submitList(listEntryPoints)
    }

    /**
     * This only makes the error view visible. The observer's clearPreviousViewState hides it again
     * before the next state is shown.
     */
    internal fun showError(@StringRes messageResId: Int) {
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.setMessage(messageResId)
    }

    override fun onResume() {
        super.onResume()
        // Skips loading on the not-logged-in path, where reading the unassigned lateinit viewModel
        // would throw. Otherwise this runs on every resume, so each return to the screen
        // refetches.
        if(this::viewModel.isInitialized) {
            viewModel.loadCampaigns()
        }
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }
}
