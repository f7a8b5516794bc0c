/*
 * Shows a user's point redemption history as a scrolling list, after an asynchronous login check.
 * Dependencies are injected on attach, and the view binding is inflated and returned at once. The
 * view model, list and state observer are set up only once the login check reports true on the
 * main thread. View-model states then drive one of three handlers, which switch the progress bar,
 * error view and list between loading, error and loaded. Scrolling reports the last fully visible
 * row back to the view model, and the public loadViewState asks it to reload.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.library.util.distinctUntilChanged
import javax.inject.Inject

class PointRedemptionHistoryFragment : Fragment() {
    private lateinit var viewModel: PointRedemptionHistoryViewModel

    /**
     * Set by userComponent injection; ViewModelProvider uses it to build the view model.
     */
    @Inject
    internal lateinit var viewModelFactory: PointRedemptionHistoryViewModelFactory

    /**
     * Created in onCreate and cleared in onDestroyView and onDestroy, so work started for a view
     * created by onCreateView does not outlive that view.
     */
    private lateinit var compositeDisposable: io.reactivex.disposables.CompositeDisposable

    private lateinit var pointRedemptionHistoryListAdapter: PointRedemptionHistoryListAdapter

    /**
     * Non-null only between onCreateView and onDestroyView; every handler dereferences it with !!,
     * so it must only run while the view exists.
     */
    private var binding: BstFragmentPointRedemptionHistoryBinding? = null

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach; if userComponent is null here, nothing is
        // injected and only the call after the login check can set viewModelFactory.
        BuzzBooster.userComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = io.reactivex.disposables.CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BstFragmentPointRedemptionHistoryBinding.inflate(inflater, container, false)

        // The returned root view starts empty; the list is wired up only inside this callback, so
        // until the login check answers, neither the list nor the progress bar is driven by
        // view-model state.
        BuzzBooster.isUserLoggedIn()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ isLoggedIn ->
                if (isLoggedIn) {
                    // Injects again so viewModelFactory is set if userComponent became available
                    // after onAttach; the next line reads it.
                    BuzzBooster.userComponent?.inject(this)

                    // Scoped to this fragment, so the same view model is returned across view
                    // recreations while the fragment lives.
                    viewModel = ViewModelProvider(this, viewModelFactory).get(PointRedemptionHistoryViewModel::class.java)

                    // initiate Recyclerview
                    pointRedemptionHistoryListAdapter = PointRedemptionHistoryListAdapter()
                    binding!!.pointHistoryRecyclerView.adapter = pointRedemptionHistoryListAdapter
                    val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
                    binding!!.pointHistoryRecyclerView.addItemDecoration(divider)
                    // Reports the last fully visible item so the view model can load the next page
                    binding!!.pointHistoryRecyclerView.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            val layoutManager = recyclerView.layoutManager
                            if (layoutManager !is LinearLayoutManager) {
                                return
                            }

                            // Skips reporting while a load is showing the progress bar, so
                            // scrolling during a load does not ask for more items again.
                            if (binding!!.progressBar.visibility == View.VISIBLE) {
                                return
                            }

                            val lastVisibleItemPosition =
                                layoutManager.findLastCompletelyVisibleItemPosition()
                            // findLastCompletelyVisibleItemPosition returns
                            // RecyclerView.NO_POSITION (-1) when no row is fully visible, and that
                            // value is passed on unchanged.
                            viewModel.handleLastVisibleItem(lastVisibleItemPosition)
                        }
                    })

                    if (::viewModel.isInitialized) {
                        // Only a state that differs from the previous one reaches the handlers.
                        // Observing with viewLifecycleOwner stops delivery when the view is
                        // destroyed, before binding is cleared.
                        viewModel.viewState.distinctUntilChanged()
                            .observe(viewLifecycleOwner) { viewState ->
                                when (viewState) {
                                    is PointRedemptionHistoryViewModel.ViewState.Loading -> handleLoadingView()
                                    is PointRedemptionHistoryViewModel.ViewState.Error -> handleErrorView()
                                    is PointRedemptionHistoryViewModel.ViewState.Loaded -> handlePointRedemptionHistoryListView(
                                        viewState.items,
                                        viewState.brandColorTheme
                                    )
                                }
                            }
                    }
                } else {
                    // A logged-out user gets the same failure message as a failed check, and no
                    // view model is created, so loadViewState stays a no-op.
                    handleErrorView()
                }
            }, { throwable ->
                Log.e(TAG, "Failed to check login state", throwable)
                handleErrorView()
            })
            .also { compositeDisposable.add(it) }

        return binding!!.root
    }

    /**
     * Leaves the list's visibility alone, so rows already shown stay on screen while more are
     * loading.
     */
    internal fun handleLoadingView() {
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.errorView.visibility = View.GONE
    }

    internal fun handleErrorView() {
        binding!!.progressBar.visibility = View.GONE
        binding!!.errorView.visibility = View.VISIBLE
        // Unlike the loading and empty cases, the error case also hides the list.
        binding!!.pointHistoryRecyclerView.visibility = View.GONE
        binding!!.errorView.setMessage(R.string.bst_fail_to_load_point_redemption_history)
    }

    internal fun handlePointRedemptionHistoryListView(
        pointRedemptionHistoryItemViewStates: List<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>,
        brandColorTheme: BrandColorTheme
    ) {
        binding!!.progressBar.visibility = View.GONE
        // An empty result reuses the error view with an empty-history message and does not change
        // the list's visibility.
        if (pointRedemptionHistoryItemViewStates.isEmpty()) {
            binding!!.errorView.visibility = View.VISIBLE
            binding!!.errorView.setMessage(R.string.bst_empty_campaign_point_redemption_history)
        } else {
            binding!!.errorView.visibility = View.GONE
            binding!!.pointHistoryRecyclerView.visibility = View.VISIBLE
            // The copy gives ListAdapter a new list instance, since submitting the same instance
            // again is ignored and would skip the diff.
            pointRedemptionHistoryListAdapter.submitList(pointRedemptionHistoryItemViewStates.toList())
            // Each view holder reads the theme when it binds, so rows bound after this line use
            // the new colours.
            pointRedemptionHistoryListAdapter.brandColorTheme = brandColorTheme
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        // Clearing the subscriptions first keeps a late login result from reaching the handlers
        // after binding is nulled.
        binding = null
    }

    fun loadViewState() {
        // Does nothing until the login callback has created the view model.
        if (::viewModel.isInitialized) {
            viewModel.loadViewState()
        }
    }

    companion object {
        const val TAG = "PointRedemptionHistoryFragment"

        @JvmStatic
        fun newInstance() = PointRedemptionHistoryFragment()
    }
}
