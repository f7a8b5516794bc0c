package com.lorsatra.wplay.party.chat.landscape

// Pieces of LandscapeChatFragment.setupChatListView from another version of the chat list, moved
// here verbatim: its ChatAdapter took a BaseChatAdapter.SwitchListener (the tree's ChatAdapter
// takes a messageTouchDown callback, as PortraitChatAdapter does, and BaseChatAdapter has no
// SwitchListener), and its TouchInterceptRecyclerView had registerComponentsShownCallback (the
// tree's list lets a touch on an empty area through by itself).

                object : BaseChatAdapter.SwitchListener {
                    override fun onSwitch(isToOn: Boolean) {
                        activity?.invalidateOptionsMenu()
                    }
                }

            registerComponentsShownCallback { playStateViewModel.areComponentsShown() }
