package app.callbacks3

import android.util.Log
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import focusgroup.FocusGroupState

// Branch of app.callbacks3.ActionCallback.invoke(arg) `when (selector)`, kind 1. It is a lambda body
// from inside tv-foundation (the focus group's onFocusChanged: restores focus to the recorded child
// through the library's FocusGroupState, log tag "TvFocusGroup"); tv-foundation is not served here and
// its stand-in in stubs/ has no focus-group state. Nothing in the app builds this kind (the tree
// builds kind 13).

            1 -> {
                val state = receiver as FocusGroupState
                val focusManager = extra as FocusManager
                if ((arg as FocusState).isFocused) {
                    // With no recorded focus target, focus enters the group's first child;
                    // otherwise it returns to the recorded requester.
                    if (state.noRecordedState()) {
                        focusManager.moveFocus(FocusDirection.Companion.Enter)
                    } else if (state.focusRequester != FocusRequester.Default) {
                        // requestFocus can throw when the requester is not attached to a node, so
                        // the failure is logged and focus stays where it is.
                        try {
                            state.focusRequester.requestFocus()
                        } catch (exception: Exception) {
                            Log.w("TvFocusGroup", "TvFocusGroup: Failed to request focus", exception)
                        }
                    } else {
                        // A recorded state that still holds the Default requester has nowhere
                        // specific to go, so it is treated like the empty case.
                        focusManager.moveFocus(FocusDirection.Companion.Enter)
                    }
                }
                // Losing focus does nothing; every branch without a value yields Unit so invoke
                // always returns something.
                Unit
            }
