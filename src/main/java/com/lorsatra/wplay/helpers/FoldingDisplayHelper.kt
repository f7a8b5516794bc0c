/*
 * Turns Jetpack WindowManager layout updates into fold-state callbacks for one activity. activate
 * starts a lifecycle-bound collection that reports either onUnfolded or onHorizontallyHalfFolded,
 * and deactivate cancels it. onConfigurationChange restarts the collection after a short delay,
 * while a shared flag tells the callbacks that the report came from that restart.
 */
package com.lorsatra.wplay.helpers

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class FoldingDisplayHelper(private val activity: ComponentActivity) : FoldStateListener {
    private val windowInfoTracker = WindowInfoTracker.getOrCreate(activity)
    /**
     * Only the latest collection job is kept, so pair each activate with a deactivate.
     */
    private var activateJob: Job? = null
    /**
     * Each callback reads this as its changing argument; it is true only between the delayed
     * restart and the next main-thread message.
     */
    private var configurationChanging = false

    fun activate() {
        activateJob = activity.lifecycleScope.launch {
            windowInfoTracker.windowLayoutInfo(activity).flowWithLifecycle(
                activity.lifecycle, Lifecycle.State.STARTED
            ).collectLatest {
                it.displayFeatures.forEach { feature ->
                    if (feature is FoldingFeature) {
                        val foldingFeature = feature.bounds
                        val changing = configurationChanging
                        // Split-screen and picture-in-picture are always reported as unfolded,
                        // whatever the hinge state.
                        if (activity.isInMultiWindowMode || activity.isInPictureInPictureMode) {
                            onUnfolded(changing)
                        } else {
                            when (feature.state) {
                                FoldingFeature.State.FLAT -> onUnfolded(changing)
                                FoldingFeature.State.HALF_OPENED -> {
                                    // A half-open hinge counts as folded only when it is
                                    // horizontal, and the top edge of its bounds goes to the
                                    // callback; a vertical half-open hinge is reported as
                                    // unfolded.
                                    if (feature.orientation == FoldingFeature.Orientation.HORIZONTAL) {
                                        onHorizontallyHalfFolded(
                                            foldingFeature.top, changing
                                        )
                                    } else onUnfolded(changing)
                                }
                            }
                        }
                    }
                }
                val fold = it.displayFeatures.firstOrNull { feature -> feature is FoldingFeature }
                if (fold == null) {
                    // A layout with no folding feature, such as a non-foldable screen, always
                    // reports unfolded with changing false.
                    onUnfolded(false)
                }
            }
        }
    }

    fun deactivate() {
        activateJob?.cancel()
        activateJob = null
    }

    fun onConfigurationChange() {
        activity.window?.decorView?.let { view ->
            // Re-subscribe after the layout settles; the flag marks callbacks caused by the change
            view.postDelayed({
                configurationChanging = true
                deactivate()
                activate()
                view.post {
                    configurationChanging = false
                }
            }, 100)
        }
    }
}
