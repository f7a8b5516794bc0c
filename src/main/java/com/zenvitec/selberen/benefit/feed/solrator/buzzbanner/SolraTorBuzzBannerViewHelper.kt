/*
 * Binds the banner view to the view model's state for one lifecycle owner. Initialize configures
 * the banner once with dynamic sizing and forwards pause, resume and destroy to it, while Hide and
 * Show only toggle its visibility. The constructor may initialize from the placement id before
 * observing, and the one-time flag makes the later delivery of Initialize a no-op.
 */
package com.zenvitec.selberen.benefit.feed.solrator.buzzbanner

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper

class SolraTorBuzzBannerViewHelper(
    private val lifecycleOwner: LifecycleOwner,
    viewModel: SolraTorBuzzBannerViewModel,
    private val buzzBannerViewWrapper: BuzzBannerViewWrapper,
) {
    /**
     * Set before configuring, so the eager constructor path and the observed Initialize state
     * cannot both configure the banner or add a second lifecycle observer.
     */
    private var isBannerInitialized = false

    init {
        // Placement id may already be known before the state observer is attached; initialization
        // can then run here once the state has left Idle (the banner is enabled), and runs only once.
        viewModel.placementId?.takeIf { viewModel.state.value != SolraTorBuzzBannerViewState.Idle }?.let { placementId ->
            initializeBuzzBanner(placementId)
        }
        // LiveData delivers updates only while the owner is at least started, re-delivers the
        // current state when it starts, and drops this observer when the owner is destroyed.
        viewModel.state.observe(
            lifecycleOwner,
            Observer {
                when (it) {
                    is SolraTorBuzzBannerViewState.Initialize -> initializeBuzzBanner(it.placementId)
                    is SolraTorBuzzBannerViewState.Hide -> buzzBannerViewWrapper.setVisibility(View.GONE)
                    is SolraTorBuzzBannerViewState.Show -> buzzBannerViewWrapper.setVisibility(View.VISIBLE)
                    else -> { /* do nothing */ }
                }
            },
        )
    }

    private fun initializeBuzzBanner(placementId: String) {
        if (isBannerInitialized) return
        isBannerInitialized = true
        buzzBannerViewWrapper.setBuzzBannerConfig(placementId, BuzzBannerWrapper.BannerSize.DYNAMIC)
        // Forward the owner's lifecycle events to the banner view
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                buzzBannerViewWrapper.onDestroy()
                super.onDestroy(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                buzzBannerViewWrapper.onPause()
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                buzzBannerViewWrapper.onResume()
            }
        })
    }
}
