/*
 * Shows the user's gifticons in a list, with a progress bar, an empty-list message and toasts for
 * errors. When the view is created it checks login state off the main thread. If the user is
 * logged in, it injects dependencies, attaches the adapter, gets the view model through the
 * injected factory, starts a fetch and renders each view state the model emits. A click on an item
 * goes back to the view model to publish that gifticon, or opens the image of one already
 * published.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentGifticonListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.user.di.UserScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class GifticonListFragment : Fragment() {
    /**
     * Set in onCreateView and nulled only in onDestroy, so the non-null assertions below depend on
     * being called between those two points.
     */
    private var binding: BstFragmentGifticonListBinding? = null
    /**
     * Created once in onCreate so it outlives view recreation; it is attached to the recycler view
     * only after login is confirmed.
     */
    private var adapter: GifticonListAdapter? = null

    private lateinit var viewModel: GifticonViewModel
    /**
     * Holds the login check; clear() in onDestroyView disposes pending work but leaves the
     * container usable for the next onCreateView.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    @Inject
    internal lateinit var viewModelFactory: GifticonViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        compositeDisposable = CompositeDisposable()
        // Clicks can only arrive once the adapter is attached in the login callback, and viewModel
        // is set in that same callback, so the lateinit is initialized by then. Publishing an Idle
        // gifticon leads to a new Loaded state that refreshes the list.
        adapter = GifticonListAdapter { gifticon ->
            when (gifticon.state) {
                is Gifticon.State.Idle -> {
                    viewModel.publish(gifticon.id)
                }
                is Gifticon.State.Published -> {
                    GifticonActivity.startActivity(requireActivity(), gifticon.state.imageUrl)
                }
                // Canceled, expired and used gifticons do nothing on click.
                else -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BstFragmentGifticonListBinding.inflate(inflater, container, false)

        // The check runs on the io scheduler and its result is handled on the main thread, because
        // the callback touches views; a failed check shows the retry toast.
        compositeDisposable.add(
            // The user component is only available after login.
            BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isUserLoggedIn ->
                        if (isUserLoggedIn) {
                            // Fills viewModelFactory, so this must run before the
                            // ViewModelProvider call below.
                            BuzzBooster.userComponent?.inject(this)

                            binding!!.gifticonRecyclerView.adapter = adapter!!

                            // ViewModelProvider returns the existing GifticonViewModel for this
                            // fragment if there is one, so fetch() runs again each time the view
                            // is created.
                            viewModel = ViewModelProvider(this, viewModelFactory)
                                .get(GifticonViewModel::class.java)
                            viewModel.fetch()

                            handleViewState()
                        } else {
                            showErrorView(R.string.bst_login_needed)
                        }
                    },
                    { showErrorView(R.string.bst_retry_suggestion_message) },
                ),
        )

        return binding!!.root
    }

    private fun handleViewState() {
        // Observing with viewLifecycleOwner stops callbacks once the current view is destroyed.
        // Each state first hides the progress bar and error view, so only the view for the current
        // state stays visible.
        viewModel.getViewState().observe(viewLifecycleOwner) { state ->
            clearPreviousViewState()
            when (state) {
                is GifticonViewModel.ViewState.Loading -> {
                    showLoadingView()
                }

                is GifticonViewModel.ViewState.Loaded -> {
                    updateGifticonList(state.gifticons, state.brandColorTheme)
                }

                is GifticonViewModel.ViewState.Error -> {
                    showErrorView(R.string.bst_retry_suggestion_message)
                }
            }
        }
    }

    private fun clearPreviousViewState() {
        binding!!.progressBar.visibility = View.GONE
        binding!!.errorView.visibility = View.GONE
    }

    private fun showLoadingView() {
        binding!!.progressBar.visibility = View.VISIBLE
    }

    /**
     * An empty list shows errorView with the empty message rather than a toast. The adapter still
     * gets the empty list, so any old items are removed.
     */
    private fun updateGifticonList(gifticons: List<Gifticon>, brandColorTheme: BrandColorTheme) {
        if (gifticons.isEmpty()) {
            binding!!.errorView.visibility = View.VISIBLE
            binding!!.errorView.setMessage(R.string.bst_empty_gifticons)
        }
        adapter!!.submitList(gifticons.toMutableList(), brandColorTheme)
    }

    /**
     * Errors go to a short toast, not to errorView; login failures and load errors both use this
     * path.
     */
    private fun showErrorView(messageRes: Int) {
        Toast.makeText(requireActivity(), messageRes, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Clears again and drops binding and adapter, which are kept across view recreation until the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        binding = null
        adapter = null
        super.onDestroy()
    }

    companion object {
        const val TAG = "GifticonListFragment"

        @JvmStatic
        fun newInstance() = GifticonListFragment()
    }
}
