package player

// Pieces of player.PlayerScreenFragment from another version of the fragment, moved here verbatim.
// They use classes and members that stand nowhere in the tree: PlayerErrorController (fed the
// loaded content info; the tree's observer hands it to PlayerEventHandler2 kind 18, the media
// session metadata), PlayerPullToDismiss (the pull-down dismiss of onVerticalScrolled),
// windowui.PictureModeObserver (PiP play/pause; the tree's PictureModeStore receiver drives the
// media controller instead), PlayerAutoNextFragment.setAutoNextState/setViewCondition (the tree's
// autoNextState observer runs PlayerEventCallback kind 1), PlayerDeliberationFragment
// .onPlayerModelChanged, BaseChatFragment.onPartyChatReady (the tree's chat starts with onInit),
// the PlayerTransitionController argument that passed the screen state where the tree takes
// isOrientationChangeEnabled, and ErrorHandleAction.Finish/Login/Browse/ManageDevices with
// LoginNavigator.navigateToLogin/navigateToManageDevices and PurchaseNavigator.navigateToBrowse.

// --- import (PictureModeObserver)
import windowui.PictureModeObserver

// --- property errorController
    private val errorController by lazy { PlayerErrorController(requireContext()) }

// --- property pullToDismissController
    private val pullToDismissController by lazy { PlayerPullToDismiss(this) }

// --- showPartyChat: onChatFragmentReady body
(fragment as? BaseChatFragment)?.onPartyChatReady(partyData, isFirstPartyChat)

// --- onViewCreated: PlayerTransitionController's isOrientationChangeEnabled argument
            { viewModel.screenState.value },
            ::isInMultiWindowMode

// --- onVerticalScrolled
        pullToDismissController.onPulled(distance, finish)

// --- onViewCreated: autoNextState observer
                autoNextState.observe(viewLifecycleOwner) {
                    autoNextFragment?.setAutoNextState(it, nextPlayContent.value)
                }

// --- onViewCreated: nextPlayContent observer
                    autoNextFragment?.setViewCondition(nextButtonEnabled)

// --- onViewCreated: playerModelChanged observer
            playerModelChanged.observe(viewLifecycleOwner, EventObserver {
                deliberationFragment?.onPlayerModelChanged(it)
            })

// --- onViewCreated: loadedContentInfo observer
            loadedContentInfo.observe(viewLifecycleOwner) { errorController.onContentInfoLoaded(it) }

// --- onCreate
        listOf(
            PictureModeObserver(
                requireContext(),
                fragmentResultListenerTwo
            )
        ).forEach { lifecycle.addObserver(it) }

// --- onScreenStateChanged
        pullToDismissController.setCurrentScreenState(curr)

// --- handleErrorAction branch
            is ErrorHandleAction.Finish -> tryFinish(null)

// --- handleErrorAction branch
            is ErrorHandleAction.Login -> tryFinish { sessionNavigator.navigateToLogin(requireActivity()) }

// --- handleErrorAction branches
            is ErrorHandleAction.Browse -> tryFinish { salesNavigator.navigateToBrowse(requireActivity(), action) }
            is ErrorHandleAction.ManageDevices -> tryFinish {
                sessionNavigator.navigateToManageDevices(requireActivity(), action)
            }

