package player

// Branches of player.PlayerEventHandler2.invoke() `when (branch)`, kinds 11 and 19, moved here
// verbatim. They are observer lambdas of another version of PlayerScreenFragment that read what
// stands nowhere in the tree: kind 11 (the player error action) navigates to a party member router
// with partyMemberRouterFragmentArguments { groupId = playerViewModel.currentPartyGroupId } (no
// such fragment, arguments builder or party group id exists); kind 19 (UI lock) locks a
// pipHolderLazy. The tree's PlayerScreenFragment observes errorHandleType (dialog configs) and
// uiLockedState (orientation, toolbar and control UI lock) inline.

            11 -> {
                val action = p1 as PlayerErrorAction
                PlayerScreenFragment.Companion
                // Every error action without a keep-playing handler leaves the party before it is
                // dispatched, including the dialog and navigation cases below.
                if (!action.hasKeepPlayingHandleAction()) {
                    owner.leaveParty(false)
                }
                when (action) {
                    PlayerErrorAction.PausePlayer -> owner.firePauseEvent(false)
                    PlayerErrorAction.ReloadPlayer -> owner.playerViewModel.reload()
                    PlayerErrorAction.ResumePlayer -> owner.firePlayEvent()
                    is PlayerErrorAction.DialogConfig -> owner.showPlayerErrorDialog(action)
                    PlayerErrorAction.GoToGroupMembers -> owner.tryFinish {
                        owner.findNavController().navigate(
                            R.id.action_global_partyMemberRouterFragment, partyMemberRouterFragmentArguments {
                                groupId = owner.playerViewModel.currentPartyGroupId
                            }
                        )
                    }

                    is PlayerErrorAction.ShowCommonError -> {
                        val commonError = action.commonError
                        val fragmentManager = owner.parentFragmentManager
                        owner.firePauseEvent(false)
                        // The "need_update" symbol is mapped to a forced-update exception whose
                        // dialog navigates to the main activity; every other common error gets the
                        // generic detail dialog on the parent fragment manager.
                        if (commonError.symbol == "need_update") {
                            handleExceptionOnDialog(
                                ForceUpdateExceptionHandler(NetworkException(commonError.code, NetworkException.ErrorType.FORCED_UPDATE, commonError.title, commonError.message, commonError)),
                                owner.requireActivity()
                            ) { owner.findNavController().navigate(R.id.mainActivity) }
                        } else {
                            ErrorDetailDialog.newInstance(commonError).show(fragmentManager)
                        }
                    }
                    is PlayerErrorAction.PlayAndShowDialogAtEnd -> {
                        owner.playerViewModel.keepPlayingAfterCheckingPlayable(action.contentLoadEntity, action.playableVideo, action.ingredients)
                    }
                    is PlayerErrorAction.SignInOrSignUp -> {
                        owner.tryFinish {
                            owner.findNavController().navigate(R.id.action_global_signInRegisterRouterFragment, null)
                        }
                    }
                    is PlayerErrorAction.ShowBuyNowDialog -> {
                        owner.showBuyNowDialog(action.buyNowContent)
                    }
                }

                // Only DialogConfig errors reach the media session, with the message resolved
                // against the current context; other actions report no error there.
                if (action is PlayerErrorAction.DialogConfig) {
                    val bundle = Bundle()
                    bundle.putString("errorMessage", (action as? PlayerErrorAction.DialogConfig)?.content(owner.requireContext()))
                    owner.mediaSessionManager.onCustomAction("Error", bundle)
                }

                // Stats record an error only for DialogConfig and ShowCommonError; the remaining
                // actions are not counted.
                if (action is PlayerErrorAction.DialogConfig) {
                    owner.playerViewModel.statsController.onShowError(action.errorTypeForStats.type)
                } else if (action is PlayerErrorAction.ShowCommonError) {
                    owner.playerViewModel.statsController.onShowError(action.errorTypeForStats.type)
                }
            }

            19 -> {
                    val locked = p1 as Boolean
                PlayerScreenFragment.Companion
                // Locking and unlocking touch the same four targets in the same order, so the UI,
                // PiP, orientation and bottom-sheet drag stay in step; the toolbar is refreshed in
                // both cases.
                if (locked) {
                    owner.playerUiFragment?.lockUi()
                    owner.pipHolderLazy.value.lock()
                    owner.orientationController?.lockOrientationChange()
                    owner.bottomSheetManager.lockDrag()
                } else {
                    owner.playerUiFragment?.unlockUi()
                    owner.pipHolderLazy.value.unlock()
                    owner.orientationController?.unlockOrientationChange()
                    owner.bottomSheetManager.unlockDrag()
                }
                owner.invalidateToolbar()
            }
