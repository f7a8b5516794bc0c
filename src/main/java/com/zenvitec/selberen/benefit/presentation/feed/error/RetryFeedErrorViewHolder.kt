/*
 * Shows a feed error screen whose image, title, description and retry button come from
 * RetryFeedErrorViewModel, and redraws it whenever the view model publishes a different
 * ErrorTextSet. Button clicks, and each redraw that leaves the button visible, are passed to the
 * constructor callbacks along with the view model's current action. The holder is its own
 * LifecycleOwner: lifecycle events it observes are copied into its registry, so the LiveData
 * observer receives values only while that copied state is active. getErrorView must run before
 * setRetryButtonColorBackground, because both binding and context are set there.
 */
package com.zenvitec.selberen.benefit.presentation.feed.error

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleEventObserver
import com.zenvitec.selberen.benefit.core.ad.AdError.AdErrorType
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedViewFeedErrorRetryBinding
import com.zenvitec.selberen.benefit.presentation.feed.error.RetryFeedErrorViewModel.DefaultFeedErrorAction
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

class RetryFeedErrorViewHolder(
    private val hasNextTab: () -> Boolean,
    private val onButtonShow: (DefaultFeedErrorAction) -> Unit,
    private val onButtonClick: (DefaultFeedErrorAction) -> Unit,
) : FeedErrorViewHolder(), LifecycleOwner, LifecycleObserver, LifecycleEventObserver {

    /**
     * Starts at INITIALIZED and moves only through onStateChanged, so the observer added in
     * getErrorView gets nothing until this holder observes a lifecycle that reaches STARTED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val viewModel = RetryFeedErrorViewModel()
    lateinit var binding: ZenvitecFeedViewFeedErrorRetryBinding
    lateinit var context: Context
    private var errorTextSet: ErrorTextSet = ErrorTextSetMapper.emptyErrorTextSet

    override fun getErrorView(activity: Activity): View {
        binding = ZenvitecFeedViewFeedErrorRetryBinding.inflate(activity.layoutInflater)
        // Redraws the last cached set, which is still the empty set on the first call.
        renderErrorTextSet(errorTextSet)
        context = activity
        binding.feedErrorRetryButton.setOnClickListener {
            onButtonClick(viewModel.errorAction)
        }

        viewModel.errorTextSet.observe(this) { errorTextSet ->
            if (this.errorTextSet == errorTextSet) return@observe
            // The empty set is cached too, so after onTabSelected a repeat of the earlier set no
            // longer counts as a duplicate: it is drawn again and onButtonShow fires again.
            this.errorTextSet = errorTextSet
            // An empty set leaves the current views as they are
            if (!errorTextSet.isEmptySet()) {
                renderErrorTextSet(errorTextSet)
            }
            // Also fires for the empty set sent on tab selection, since that keeps the previous
            // views and button as they were.
            if (binding.feedErrorRetryButton.visibility == View.VISIBLE)
                onButtonShow(viewModel.errorAction)
        }
        return binding.root
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Copies each event from the observed lifecycle into the registry, so this owner's state
     * follows that lifecycle.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    fun onTabSelected() {
        viewModel.onTabSelected()
    }

    /**
     * SRC blending replaces the background's pixels with the resolved color, so only the shape of
     * the drawable remains.
     */
    fun setRetryButtonColorBackground(colorRes: Int) {
        binding.feedErrorRetryButton.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, colorRes),
                BlendModeCompat.SRC,
            )
    }

    /**
     * A value of -1 marks a missing part; each of the four parts is set and shown, or hidden with
     * GONE, on its own.
     */
    private fun renderErrorTextSet(errorTextSet: ErrorTextSet) = with(binding) {
        if (errorTextSet.imageRes != -1) {
            feedErrorImageView.setImageResource(errorTextSet.imageRes)
            feedErrorImageView.visibility = View.VISIBLE
        } else {
            feedErrorImageView.visibility = View.GONE
        }

        if (errorTextSet.titleTextRes != -1) {
            feedErrorTitleView.text = context.getString(errorTextSet.titleTextRes)
            feedErrorTitleView.visibility = View.VISIBLE
        } else {
            feedErrorTitleView.visibility = View.GONE
        }

        if (errorTextSet.descriptionTextRes != -1) {
            feedErrorDescriptionView.text = context.getString(errorTextSet.descriptionTextRes)
            feedErrorDescriptionView.visibility = View.VISIBLE
        } else {
            feedErrorDescriptionView.visibility = View.GONE
        }

        if (errorTextSet.buttonTextRes != -1) {
            feedErrorRetryButton.text = context.getString(errorTextSet.buttonTextRes)
            feedErrorRetryButton.visibility = View.VISIBLE
        } else {
            feedErrorRetryButton.visibility = View.GONE
        }
    }

    /**
     * The retry count picks the text set, and the result arrives later through the LiveData
     * observer rather than as a return value.
     */
    override fun updateErrorView(adErrorType: AdErrorType, retryCount: Int) {
        viewModel.updateErrorActionAndErrorTextSet(
            errorType = adErrorType,
            textSetIndex = retryCount,
            isLastTab = !hasNextTab(),
        )
    }
}
