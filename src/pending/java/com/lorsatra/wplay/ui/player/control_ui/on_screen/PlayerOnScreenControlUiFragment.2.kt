package com.lorsatra.wplay.ui.player.control_ui.on_screen

// Pieces of PlayerOnScreenControlUiFragment from another version of the on-screen controls, moved
// here verbatim. They call members that the tree's widgets, binding, presenter and view model do
// not have: onPlayerAppearanceChanged/onControlStateChanged/onPlaybackStateChanged/
// updateRuntimeSkipInterval on the control widgets, binding views chat/titleContainer/
// rightControllerArea/camera/transformScreenButton/secondaryController, presenter
// lockControl/unlockControl, uiModel handleTap, a SeekJump skip interval and a
// ControlVisibility component-visibility event. The tree's fragment gives these jobs to
// OverlayControlsController (onScreenStateChanged, onPlaybackStateChanged,
// onSkippablePositionStateChanged, setUiComponentVisibility) and PlayerControlPresenter
// (setUiEnabled, setTransformScreenIcon, performSingleTap/performMultiTap), as the tree's
// app.player.control.FragmentEventHandler does.

// --- onViewCreated: skipIntervalState observer
        uiModel.skipIntervalState.observe(viewLifecycleOwner, ::handleOnRuntimeSkipIntervalChanged)

// --- onViewCreated: uiEnabled observer
        uiModel.uiEnabled.observe(viewLifecycleOwner) { handleUiEnabled(it.enabled) }

// --- onViewCreated: uiComponentVisibilityEvent observer
        uiModel.uiComponentVisibilityEvent.observe(viewLifecycleOwner, EventObserver(::handleUiComponentVisibilityEvent))

// --- onViewCreated: second playbackState observer
        uiModel.playbackState.observe(viewLifecycleOwner, ::handlePlaybackState)

// --- handleSingleTap body (with its comment: Maps the tap count's parity to a button action. Even
// counts send ACTION_BUTTON_PRESS and odd counts send ACTION_BUTTON_RELEASE)
        uiModel.handleTap(if (tapCount % 2 == 0) { MotionEvent.ACTION_BUTTON_PRESS } else { MotionEvent.ACTION_BUTTON_RELEASE })

// --- handleMultiTap body
        uiModel.handleTap(multiTap)

// --- handleOnPlaybackStateChanged
        requireBinding.brightness.onPlaybackStateChanged(playbackState)
        requireBinding.volume.onPlaybackStateChanged(playbackState)

// --- function handleOnRuntimeSkipIntervalChanged
    private fun handleOnRuntimeSkipIntervalChanged(skipIntervalState: SeekJump) {
        requireBinding.rewindButton.updateRuntimeSkipInterval(skipIntervalState)
        requireBinding.fastForwardButton.updateRuntimeSkipInterval(skipIntervalState)
        requireBinding.chat.setSkipInterval(skipIntervalState.seconds)
    }

// --- handleStateChanged
        requireBinding.titleContainer.onControlStateChanged(state)
        requireBinding.controllerArea.onControlStateChanged(state)
        requireBinding.rightControllerArea.onControlStateChanged(state)

// --- function handleUiEnabled
    private fun handleUiEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            presenter.unlockControl()
        } else {
            presenter.lockControl()
            // Disabling the UI both locks the presenter and hides the controls. Re-enabling only
            // unlocks them and does not show them.
            hideControlUi()
        }
    }

// --- handleOrientationUnderControlChange body
        requireBinding.titleContainer.isOrientationUnderControl = isOrientationUnderControl
        requireBinding.camera.isActivated = isOrientationUnderControl

// --- function handlePlaybackState
    private fun handlePlaybackState(playbackState: PlaybackState) {
        requireBinding.seekbar.onPlaybackStateChanged(playbackState)
    }

// --- function handleScaleChange
    private fun handleScaleChange(screenState: PlayerScreenState) {
        requireBinding.titleContainer.onPlayerAppearanceChanged(screenState)
        requireBinding.prevEpisodeControllerButton.onPlayerAppearanceChanged(screenState)
        requireBinding.nextEpisodeControllerButton.onPlayerAppearanceChanged(screenState)
        requireBinding.playSpeedButton.onPlayerAppearanceChanged(screenState)
        requireBinding.subtitleButton.onPlayerAppearanceChanged(screenState)
        requireBinding.episodeListButton.onPlayerAppearanceChanged(screenState)
        requireBinding.nextEpisodeButton.onPlayerAppearanceChanged(screenState)
        requireBinding.partyInviteButton.onPlayerAppearanceChanged(screenState)
        requireBinding.chatFreezeButton.onPlayerAppearanceChanged(screenState)
        requireBinding.transformScreenButton.onPlayerAppearanceChanged(screenState)
        requireBinding.volume.onPlayerAppearanceChanged(screenState)
        requireBinding.brightness.onPlayerAppearanceChanged(screenState)
        requireBinding.fastForwardButton.onPlayerAppearanceChanged(screenState)
        requireBinding.rewindButton.onPlayerAppearanceChanged(screenState)
        requireBinding.secondaryController.onPlayerAppearanceChanged(screenState)
    }

