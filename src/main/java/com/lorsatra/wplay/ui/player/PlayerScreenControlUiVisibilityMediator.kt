/*
 * Decides which player overlays are visible (the control UI, the deliberation fragment, the
 * auto-next fragment and the toolbar) from fragment results, playback state and screen state. Its
 * init registers for the "showControl" fragment result and observes the owner's lifecycle, so it
 * must be built while both are valid. A true result with a showing element picks toolbar and
 * deliberation visibility for that element, while a false one shows deliberation and auto-next and
 * hides the toolbar. Any new screen state hides the control UI, and the first Playing state shows
 * it. On destroy the three nullable views are dropped, and any later call that reaches them
 * throws.
 */
package com.lorsatra.wplay.ui.player

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextFragment
import com.lorsatra.wplay.ui.player.deliberation.PlayerDeliberationFragment
import app.player.state.PlayerControlUi as PlayerControlMediator
import player.action.PartyChatView as ControlUi
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import app.display.PlayerControlType as ShowingElement
import app.display.isFullScreen
import toolbar.ToolbarController as TopNavigation
import kotlin.properties.Delegates

internal class PlayerScreenControlUiVisibilityMediator(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    private var controlUi: ControlUi?,
    private var deliberationFragment: PlayerDeliberationFragment?,
    private var autoNextFragment: PlayerAutoNextFragment?,
    private val topNavigation: TopNavigation
) : PlayerControlMediator, DefaultLifecycleObserver {
    override fun onAutoNextShown() {
        hideControlUi()
        showAutoNext()
    }

    init {
        fragmentManager.setFragmentResultListener(
            "showControl",
            lifecycleOwner,
            ::onShowControlResult
        )
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Only a Playing state flagged as first shows the control UI; later Playing states and all
     * other states change nothing here.
     */
    override var playbackState: PlaybackState? by Delegates.observable(initialValue = null) { _, _, playbackState ->
        if (playbackState is PlaybackState.Playing && playbackState.first) {
            showControlUiOnPlaying()
        }
    }

    /**
     * Every assignment hides the control UI, even one that repeats the same value or sets null.
     */
    override var screenState: PlayerScreenState? by Delegates.observable(initialValue = null) { _, _, _ ->
        onScreenStateChanged()
    }

    private fun showControlUiOnPlaying() = getControlUi().showControlUi()

    // Controls hidden: deliberation and auto-next take over, toolbar goes away
    private fun showIdleControls() {
        showDeliberation()
        hideToolbar()
        showAutoNext()
    }

    private fun showControlsFor(showingElement: ShowingElement) {
        if (shouldShowToolbar(showingElement)) {
            showToolbar()
        } else {
            hideToolbar()
        }

        if (shouldShowDeliberation(showingElement)) {
            showDeliberation()
        } else {
            hideDeliberation()
        }

        // Auto-next is hidden only in full screen; otherwise its visibility is left as it was.
        if (isFullScreen()) {
            hideAutoNext()
        }
    }

    private fun onShowControlResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "showControl" -> {
                // Results without the showControl key are ignored.
                if (result.containsKey("showControl")) {
                    val shouldShowControl = result.getBoolean("showControl")
                    if (shouldShowControl) {
                        // A missing or non-ShowingElement value makes this cast throw.
                        val showingElement =
                            result.getSerializable("showingElement") as ShowingElement
                        showControlsFor(showingElement)
                    } else {
                        showIdleControls()
                    }
                }
            }
        }
    }

    private fun onScreenStateChanged() {
        hideControlUi()
    }

    /**
     * A null screen state counts as not full screen.
     */
    private fun isFullScreen() = (screenState?.isFullScreen() == true)

    private fun isNotFullOrPip() =
        screenState?.isFullScreen() != true && screenState !is PlayerScreenState.Pip

    /**
     * Example: in full screen with Volume, deliberation shows; in Pip with All, it hides.
     */
    private fun shouldShowDeliberation(showingElement: ShowingElement) =
        isNotFullOrPip() || showingElement == ShowingElement.Volume || showingElement == ShowingElement.Brightness

    private fun shouldShowToolbar(showingElement: ShowingElement) =
        showingElement == ShowingElement.All || showingElement == ShowingElement.WithoutPlaybackControl || showingElement == ShowingElement.Lock

    /**
     * Throws IllegalStateException once onDestroy has cleared the reference.
     */
    private fun getControlUi() = checkNotNull(controlUi)

    private fun getDeliberationFragment() = checkNotNull(deliberationFragment)

    private fun getAutoNextFragment() = checkNotNull(autoNextFragment)

    override fun hideControlUi() = getControlUi().hideControlUi()

    override fun onShowDialog() = hideControlUi()

    private fun showDeliberation() = getDeliberationFragment().show()

    private fun hideDeliberation() = getDeliberationFragment().hide()

    private fun showAutoNext() = getAutoNextFragment().showAutoNextView()

    private fun hideAutoNext() = getAutoNextFragment().hideAutoNextView()

    private fun showToolbar() = topNavigation.showToolbar()

    private fun hideToolbar() = topNavigation.hideToolbar()

    /**
     * Clearing the references keeps the mediator from holding the views after the owner is
     * destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        this.controlUi = null
        this.deliberationFragment = null
        this.autoNextFragment = null
    }
}
