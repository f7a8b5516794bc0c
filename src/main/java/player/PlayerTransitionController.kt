/*
 * Drives a MotionLayout between the player's full, collapsed, bottom and picture-in-picture
 * layouts and keeps the bottom sheet's drag in step. setScreenState looks at the previous and
 * current screen state. It picks a MotionScene transition and a starting progress, decides whether
 * to animate, and enables or disables drag. Drag progress flows in through setProgress, which is
 * ignored while progressLocked is set after a Bottom/Pip switch until onSettled clears it. Some
 * switches chain a second transition through one-shot listeners so that later drags use a
 * different transition. Scroll and scale effects are written into a state's ConstraintSet and
 * reset after the next completed transition.
 */
package player

import android.os.Build
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintSet
import app.player.bottomsheet.BottomSheetController
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import com.lorsatra.wplay.ui.player.screen.ScreenStateTransition

class PlayerTransitionController(
    private val motionLayout: MotionLayout,
    private val bottomSheetManager: BottomSheetController,
    private val isOrientationChangeEnabled: () -> Boolean,
    private val isInMultiWindowMode: () -> Boolean
) {
    /**
     * Maps constraint-set ids to named states. UNKNOWN carries -1 and stands for any id that is
     * not listed.
     */
    enum class PlayerSheetState(val state: Int) {
        FULL(R.id.full_screen),
        COLLAPSED(R.id.collapsed_screen),
        PIP(R.id.pip),
        UNKNOWN(-1);

        companion object {
            /**
             * Scans the entries in order and takes the first match; R.id.pip gives PIP and any
             * unlisted id gives UNKNOWN.
             */
            fun find(state: Int): PlayerSheetState {
                val playerSheetState = values().filter { it.state == state }
                return when {
                    playerSheetState.isEmpty() -> UNKNOWN
                    else -> playerSheetState[0]
                }
            }
        }
    }

    /**
     * Set on Bottom-to-Pip and Pip-to-Bottom switches so drag progress cannot move the layout;
     * only onSettled clears it.
     */
    private var progressLocked = false

    /**
     * Jumps to the end of the chosen transition with no animation and then enables drag. The party
     * transition is used only when both flags are true.
     */
    fun expandToFull(orientationChangeEnabled: Boolean, partyMode: Boolean) {
        when {
            orientationChangeEnabled && partyMode -> motionLayout.setTransition(R.id.portrait_party_to_portrait_full)
            else -> motionLayout.setTransition(R.id.portrait_to_portrait_full)
        }
        motionLayout.setProgress(1f)
        bottomSheetManager.enableDrag()
    }

    /**
     * Both lambdas are evaluated on every read, so a multi-window change is picked up at the
     * moment of the switch.
     */
    private val canChangeOrientation: Boolean
        get() = isOrientationChangeEnabled() && !isInMultiWindowMode()

    /**
     * Places the portrait transition at 0.95 and animates the remaining 5% to its end, then
     * disables drag.
     */
    fun snapToCollapsed() {
        motionLayout.setTransition(R.id.portrait_to_portrait_full)
        motionLayout.setProgress(0.95f)
        motionLayout.transitionToEnd()
        bottomSheetManager.disableDrag()
    }

    /**
     * Sets progress directly, so it bypasses progressLocked, unlike setProgress;
     * flattenProgressToTop does the same.
     */
    fun flattenProgressToBottom() {
        motionLayout.setProgress(0f)
    }

    fun flattenProgressToTop() {
        motionLayout.setProgress(1f)
    }

    fun getCurrentState(): PlayerSheetState = PlayerSheetState.find(motionLayout.currentState)

    fun onSettled() {
        progressLocked = false
    }

    /**
     * On the next completed transition of any kind, the listed views in stateId get translation 0
     * and scale 1. The listener then removes itself in a posted task, after the current callback
     * returns.
     */
    fun resetScrollAndScaleOnNextTransition(stateId: Int, viewsToTranslate: List<View>) {
        val transitionListener = object : BaseTransitionListener() {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                // One-shot: detach after the first completed transition
                motionLayout.post { motionLayout.removeTransitionListener(this) }
                setScrollAndScaleTranslation(stateId, viewsToTranslate, 0f, 1f)
            }
        }
        motionLayout.addTransitionListener(transitionListener)
    }

    /**
     * While progressLocked is set, the value is dropped silently, so the layout stays where the
     * last Bottom/Pip switch put it.
     */
    fun setProgress(progress: Float) {
        when {
            progressLocked -> return
            else -> motionLayout.progress = progress
        }
    }

    fun setScreenState(screenState: ScreenStateTransition) {
        when {
            // No previous state means the first state is being applied, so each target is set up
            // from a fixed start position.
            screenState.prev == null -> {
                when (screenState.curr) {
                    is PlayerScreenState.Landscape -> {
                        snapToCollapsed()
                    }
                    is PlayerScreenState.Portrait -> {
                        val transitionId = when {
                            screenState.curr.isPartyMode -> R.id.portrait_party_to_portrait_full
                            else -> R.id.portrait_to_portrait_full
                        }
                        motionLayout.setTransition(transitionId)
                        // Starting at 0.95 and animating the short rest gives a quick settle into
                        // the portrait layout with drag enabled.
                        motionLayout.setProgress(0.95f)
                        motionLayout.transitionToEnd()
                        bottomSheetManager.enableDrag()
                    }
                    is PlayerScreenState.Bottom -> {
                        expandToFull(canChangeOrientation, screenState.curr.isPartyMode)
                    }
                    is PlayerScreenState.Pip -> {
                        // Pip is shown at the end of its transition with no animation, and drag is
                        // left as it was.
                        motionLayout.setTransition(R.id.pip_transition_for_pip)
                        motionLayout.setProgress(1f)
                    }
                }
            }
            else -> {
                // The transition is chosen by the pair (prev, curr). Pairs with no branch, such as
                // Landscape to Landscape or Pip to Pip, change nothing.
                when (screenState.prev) {
                    is PlayerScreenState.Landscape -> {
                        when (screenState.curr) {
                            is PlayerScreenState.Portrait -> {
                                val transitionId = when {
                                    screenState.curr.isPartyMode -> R.id.portrait_party_to_portrait_full
                                    else -> R.id.portrait_to_portrait_full
                                }
                                motionLayout.setTransition(transitionId)
                                motionLayout.setProgress(0.95f)
                                motionLayout.transitionToEnd()
                                bottomSheetManager.enableDrag()
                            }
                            is PlayerScreenState.Bottom -> {
                                expandToFull(
                                    canChangeOrientation,
                                    screenState.curr.isPartyMode
                                )
                            }
                            is PlayerScreenState.Pip -> {
                                motionLayout.setTransition(R.id.pip_transition_for_pip)
                                motionLayout.setProgress(1f)
                            }
                            else -> {
                            }
                        }
                    }
                    is PlayerScreenState.Portrait -> {
                        when (screenState.curr) {
                            is PlayerScreenState.Portrait -> {
                                when {
                                    screenState.curr.isPartyMode -> {
                                        // On API 24 and above the switch plays from 0; below that
                                        // it starts at 0.95, so only a short tail animates. Once
                                        // it completes, the layout is rebound to the party
                                        // transition at 1 for later drags.
                                        val snapWithAnimationAfterTransition =
                                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                        motionLayout.setTransition(R.id.portrait_party_mode_switch)
                                        motionLayout.setProgress(
                                            when {
                                                snapWithAnimationAfterTransition -> 0f
                                                else -> 0.95f
                                            }
                                        )
                                        changeTransitionAfterTransition(
                                            motionLayout,
                                            R.id.portrait_party_to_portrait_full,
                                            1f
                                        )
                                        motionLayout.transitionToEnd()
                                        bottomSheetManager.enableDrag()
                                    }
                                    else -> {
                                        // Leaving party mode plays the same switch transition
                                        // backwards from 0.05 to its start. The layout is then
                                        // rebound to the non-party transition at 1.
                                        motionLayout.setTransition(R.id.portrait_party_mode_switch)
                                        motionLayout.setProgress(0.05f)
                                        changeTransitionAfterTransition(
                                            motionLayout,
                                            R.id.portrait_to_portrait_full,
                                            1f
                                        )
                                        motionLayout.transitionToStart()
                                        bottomSheetManager.enableDrag()
                                    }
                                }
                            }
                            is PlayerScreenState.Landscape -> {
                                snapToCollapsed()
                            }
                            is PlayerScreenState.Bottom -> {
                                when {
                                    // Only the transition is swapped, and only when party mode
                                    // flips; progress is not touched.
                                    screenState.prev.isPartyMode != screenState.curr.isPartyMode -> {
                                        val transitionId = when {
                                            screenState.curr.isPartyMode -> R.id.portrait_party_to_portrait_full
                                            else -> R.id.portrait_to_portrait_full
                                        }
                                        motionLayout.setTransition(transitionId)
                                    }
                                }
                            }
                            is PlayerScreenState.Pip -> {
                                motionLayout.setTransition(R.id.pip_transition_for_pip)
                                motionLayout.setProgress(1f)
                            }
                        }
                    }
                    is PlayerScreenState.Bottom -> {
                        when (screenState.curr) {
                            is PlayerScreenState.Bottom -> {
                                when {
                                    // Same rule as Portrait to Bottom: the transition is rebound
                                    // only on a party-mode flip.
                                    screenState.prev.isPartyMode != screenState.curr.isPartyMode -> {
                                        val transitionId = when {
                                            screenState.curr.isPartyMode -> R.id.portrait_party_to_portrait_full
                                            else -> R.id.portrait_to_portrait_full
                                        }
                                        motionLayout.setTransition(transitionId)
                                    }
                                }
                            }
                            is PlayerScreenState.Portrait -> {
                                // Only the transition is set here; progress and drag are left
                                // unchanged.
                                val transitionId = when {
                                    screenState.curr.isPartyMode -> R.id.portrait_party_to_portrait_full
                                    else -> R.id.portrait_to_portrait_full
                                }
                                motionLayout.setTransition(transitionId)
                            }
                            is PlayerScreenState.Landscape -> {
                                snapToCollapsed()
                            }
                            is PlayerScreenState.Pip -> {
                                // Jumps to the end of the bottom pip transition and locks
                                // progress, so drag updates cannot pull it back until onSettled.
                                motionLayout.setTransition(R.id.bottom_transition_for_pip)
                                motionLayout.setProgress(1f)
                                progressLocked = true
                            }
                        }
                    }
                    is PlayerScreenState.Pip -> {
                        when (screenState.curr) {
                            is PlayerScreenState.Portrait -> {
                                val transitionId = when {
                                    screenState.curr.isPartyMode -> R.id.portrait_party_to_portrait_full
                                    else -> R.id.portrait_to_portrait_full
                                }
                                // Returns from Pip at progress 1 with drag enabled, the same
                                // position expandToFull uses.
                                motionLayout.setTransition(transitionId)
                                motionLayout.setProgress(1f)
                                bottomSheetManager.enableDrag()
                            }
                            is PlayerScreenState.Bottom -> {
                                val transitionId = when {
                                    screenState.curr.isPartyMode -> R.id.portrait_party_to_portrait_full
                                    else -> R.id.portrait_to_portrait_full
                                }
                                motionLayout.setTransition(transitionId)
                                // Starts at 0 and locks progress, the opposite end from the
                                // Pip-to-Portrait case.
                                motionLayout.setProgress(0f)
                                progressLocked = true
                            }
                            is PlayerScreenState.Landscape -> {
                                // Uses the non-party transition at its end whatever the party mode
                                // is, and disables drag as snapToCollapsed does.
                                motionLayout.setTransition(R.id.portrait_to_portrait_full)
                                motionLayout.setProgress(1f)
                                bottomSheetManager.disableDrag()
                            }
                            is PlayerScreenState.Pip -> {
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets translationY and a uniform scale on each listed view in stateId's ConstraintSet, then
     * passes the set to updateState so the layout applies it. Example: distance 120 and scale 0.9
     * move each view 120 px down at 90% size, while 0 and 1 restore them.
     */
    fun setScrollAndScaleTranslation(
        stateId: Int,
        viewsToTranslate: List<View>,
        distance: Float,
        scale: Float
    ) {
        val clonedConstraintSet: ConstraintSet = motionLayout.getConstraintSet(stateId)
        for (view in viewsToTranslate) {
            clonedConstraintSet.setTranslationY(view.id, distance)
            clonedConstraintSet.setScaleX(view.id, scale)
            clonedConstraintSet.setScaleY(view.id, scale)
        }
        motionLayout.updateState(stateId, clonedConstraintSet)
    }
}

/**
 * Once the running transition completes, binds [motionLayout] to [transitionId] at [progress], so
 * later drags use that transition. The listener removes itself after one completion.
 */
private fun changeTransitionAfterTransition(motionLayout: MotionLayout, transitionId: Int, progress: Float) {
    motionLayout.addTransitionListener(object : TransitionAdapter() {
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            // Removed right away rather than in a posted task, so the rebinding happens for this
            // one completion only.
            motionLayout.removeTransitionListener(this)
            motionLayout.setTransition(transitionId)
            motionLayout.progress = progress
        }
    })
}
