/*
 * Dispatches observer callbacks from the fragment's state to its presenter, visibility manager and
 * layout, and the constructor index chooses which branch an instance runs. Each branch casts the
 * untyped value to the type it expects, so an instance must observe a source of exactly that type.
 * Most branches also assert non-null, so a null emission throws there. Index 4 is the heaviest
 * path: it updates visibility, the transform-screen icon, the controller layout, the option
 * buttons and the current-time label's anchor for the new screen state.
 */
package app.player.control

import app.display.ButtonItem
import app.display.ControlVisibility
import app.display.HiddenControl
import app.display.OptionButtonsComposition
import app.display.ShowModeUtils
import app.display.UiEnabled
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.player.module.gesture.BaseGestureController
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiFragment
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import androidx.constraintlayout.widget.ConstraintLayout

// Observer callbacks of the fragment; [index] selects which one this instance runs.
class FragmentEventHandler(
    private val fragment: PlayerOnScreenControlUiFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // This branch always targets the left tap area, and the value supplies only the
                // direction.
                val direction = (value as Int?)!!
                fragment.presenter.performMultiTap(BaseGestureController.TapArea.LEFT, direction)
            }
            1 -> {
                val button = value as ButtonItem?
                fragment.uiVisibilityManager.onSkippablePositionStateChanged(button!!)
            }
            // While the brightness or volume slider is being dragged, the new visibility is
            // ignored and only that slider stays shown. Otherwise the visibility is applied,
            // mirrored into the player state contractor and sent on.
            2 -> {
                val visibility = value as ControlVisibility?
                when {
                    fragment.binding!!.brightness.isInSeeking -> {
                        fragment.uiModel.showOnlyBrightness()
                    }
                    fragment.binding!!.volume.isInSeeking -> {
                        fragment.uiModel.showOnlyVolume()
                    }
                    else -> {
                        fragment.uiVisibilityManager.onUiStateChanged(visibility!!)
                        val showsComponents = ShowModeUtils.isShowingComponents(visibility)
                        fragment.playerStateContractor.setPlayerComponentsShown(showsComponents)
                        fragment.sendControlVisibility(visibility)
                    }
                }
            }
            3 -> {
                val uiEnabled = value as UiEnabled?
                fragment.presenter.setUiEnabled(uiEnabled!!)
            }
            4 -> {
                val screenState = value as PlayerScreenState?
                if (null != screenState) {
                    fragment.uiVisibilityManager.onScreenStateChanged(screenState)
                    // Re-sends the current control visibility under the new screen state, and is
                    // skipped while the ui model holds no visibility yet.
                    fragment.uiModel.state.value?.let { visibility ->
                        fragment.sendControlVisibility(visibility)
                    }
                    // A missing orientation-control flag counts as false.
                    fragment.presenter.setTransformScreenIcon(
                        screenState,
                        fragment.uiModel.orientationUnderControl.value ?: false,
                    )
                    fragment.updateControllerLayout()
                    fragment.updateOptionButtons()
                    // Landscape always anchors the current-time label above the option-button
                    // space. Portrait does the same except in party mode, where the label sits
                    // above the bottom padding. Any other screen state leaves the constraint
                    // untouched.
                    if (screenState is PlayerScreenState.Landscape) {
                        val binding = fragment.binding!!
                        binding.timeCurrent.run {
                            // The layout params are reassigned, not only mutated, so the view
                            // re-lays out with the changed constraint.
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    bottomToTop = binding.optionButtonSpace.id
                                }
                        }
                    } else if (screenState is PlayerScreenState.Portrait) {
                        val binding = fragment.binding!!
                        binding.timeCurrent.run {
                            layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    bottomToTop = when {
                                        screenState.isPartyMode -> binding.portraitBottomPadding.id
                                        else -> binding.optionButtonSpace.id
                                    }
                                }
                        }
                    }
                }
            }
            5 -> {
                // HiddenControl is cast as non-nullable here, so a null value fails at the cast
                // itself rather than at a later assertion.
                val state = value as HiddenControl
                fragment.uiVisibilityManager.setUiComponentVisibility(state)
            }
            6 -> {
                // This branch only refreshes the transform-screen icon. With no screen state yet,
                // the flag is dropped here until index 4 runs and reads it back from the ui model.
                val orientationUnderControl = (value as Boolean?)!!
                val screenState = fragment.uiModel.screenState.value
                if (null != screenState) {
                    fragment.presenter.setTransformScreenIcon(screenState, orientationUnderControl)
                }
            }
            7 -> {
                val visibility = value as Boolean?
                fragment.uiVisibilityManager.onSeekBarVisibleStateChanged(visibility!!)
            }
            8 -> {
                // The composition is passed on as is, null included.
                val composition = value as OptionButtonsComposition?
                fragment.uiVisibilityManager.setOptionButtonsComposition(composition)
            }
            9 -> {
                val state = value as PlaybackState?
                fragment.presenter.setPlaybackState(state!!)
            }
            10 -> {
                val speed = value as Float?
                fragment.presenter.setPlaySpeed(speed!!)
            }
            // The value is ignored, and any emission triggers a single tap.
            11 -> {
                fragment.presenter.performSingleTap()
            }
            12 -> {
                // The value is ignored here too.
                fragment.uiModel.onAnotherVolumePanelOpen()
            }
            13 -> {
                val positionAndDuration = value as PositionAndDuration
                fragment.presenter.setCurrentPosition(positionAndDuration.position, positionAndDuration.duration)
            }
            else -> {
                val state = value as PlaybackState?
                fragment.uiVisibilityManager.onPlaybackStateChanged(state!!)
            }
        }
    }
}
