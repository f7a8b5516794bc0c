/*
 * Shows the user's point balance once BuzzBooster, checked on an IO thread, reports that a user is
 * logged in. Only then, on the main thread, does the fragment inject its dependencies, build the
 * view model and observe its state; otherwise the point layout stays hidden. Each onResume asks
 * the view model to load again, and each state it emits fills or hides the view.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.databinding.BstPointFragmentBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

@UserScope
class PointFragment : Fragment() {

    /**
     * Created once in onCreate and only cleared, never disposed, so it still accepts the new login
     * subscription each time the view is recreated.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    internal lateinit var viewModelFactory: PointViewModelFactory
    internal lateinit var imageLoader: ImageLoader

    /**
     * Stays null while logged out or until the login check returns, so observeViewState and
     * loadViewState do nothing in that time.
     */
    private var viewModel: PointViewModel? = null
    private var _binding: BstPointFragmentBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BstPointFragmentBinding.inflate(inflater, container, false)

        compositeDisposable.add(
            BuzzBooster
                .isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isUserLoggedIn ->
                    if (isUserLoggedIn) {
                        BuzzBooster.userComponent?.inject(this)

                        // Scoped to this fragment rather than its view, so the same view model and
                        // its state are returned after the view is recreated.
                        viewModel = ViewModelProvider(this, viewModelFactory).get(PointViewModel::class.java)
                        initView()
                        // Only registers the observer; the first load comes from onResume, and
                        // only if the view model already exists by then.
                        observeViewState()

                        UserEventTracker.track(UserEventType.POINT_VIEW_SHOW)
                    } else {
                        binding.pointLayout.visibility = View.GONE
                    }
                }, {
                    // Errors while checking the login state are ignored
                })
        )

        return binding.root
    }

    private fun initView() {
        binding.pointLayout.visibility = View.VISIBLE
        // The history link is shown when no arguments were supplied
        if (arguments?.getBoolean(KEY_ENABLE_GO_TO_HISTORY_VIEW) ?: true) {
            binding.goToHistoryImageView.visibility = View.VISIBLE
        }
    }

    private fun observeViewState() {
        // The observer is bound to viewLifecycleOwner, so it is removed with the view and a new
        // one is added for the next view.
        viewModel?.let { viewModel ->
            viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
                handleViewState(viewState)
            }
        }
    }

    internal fun handleViewState(viewState: PointViewModel.ViewState) {
        when (viewState) {
            is PointViewModel.ViewState.NoPointViewState -> {
                // Hides the whole root, unlike the logged-out case, which hides only pointLayout;
                // a later loaded state makes the root visible again.
                binding.root.visibility = View.GONE
            }
            is PointViewModel.ViewState.PointLoadedViewState -> {
                val point = viewState.point
                // The amount is shown through toString, so 1500 appears as "1500" with no
                // grouping.
                binding.pointAmountTextView.text = point.amount.toString()
                binding.pointUnitTextView.text = point.unit
                binding.root.visibility = View.VISIBLE
                binding.descriptionTextView.text = point.description
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription is already cleared in onDestroyView, so no result reaches a null
        // binding.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        // Dropped so the fragment does not keep the destroyed view; the view model and the
        // disposable outlive it.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        loadViewState()
    }

    /**
     * Public so the host can trigger a refresh, and it does nothing until a logged-in check has
     * created the view model.
     */
    fun loadViewState() {
        viewModel?.loadViewState()
    }

    companion object {
        const val TAG = "PointFragment"
        private const val KEY_ENABLE_GO_TO_HISTORY_VIEW = "EnableGoToHistoryView"

        @JvmStatic
        fun newInstance(enableGoToHistoryView: Boolean): PointFragment {
            return PointFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_ENABLE_GO_TO_HISTORY_VIEW, enableGoToHistoryView)
                }
            }
        }
    }
}
