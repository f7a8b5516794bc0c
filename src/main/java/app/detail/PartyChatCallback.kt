package app.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.wplay.party.chat.BaseChatFragment
import player.PlayerScreenFragment
import player.action.PartyChatView
import com.lorsatra.wplay.R

/** Calls [onRowFocusOut] when a previously focused row loses focus. */
class RowFocusOutCallback(
    val enabled: Boolean,
    val onRowFocusOut: () -> Unit,
    val beforeFocused: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Fires only on a focus-out transition: the row must have been focused before and now hold
        // no focus, including in children.
        if (enabled && !focusState.hasFocus && beforeFocused.value) {
            onRowFocusOut()
        }
    }
}

/**
 * The player's on-screen controls, the chat view that holds the freeze button (the fragment in
 * R.id.player_control_ui_fragment, as PlayerScreenFragment's own playerUiFragment reads it); null
 * while it is not added.
 */
internal fun PlayerScreenFragment.chatControls(): PartyChatView? =
    childFragmentManager.findFragmentById(R.id.player_control_ui_fragment) as? PartyChatView

/** Sets up a chat fragment with the party data and optionally shows the invite dialog. */
class PartyChatCallback(
    val playerScreenFragment: PlayerScreenFragment,
    val partyData: PartyData,
    val showInviteDialog: Boolean,
) : (BaseChatFragment) -> Unit {
    override fun invoke(chatFragment: BaseChatFragment) {
        // The freeze button is registered only when the player exposes chat controls; otherwise
        // the chat runs without one.
        playerScreenFragment.chatControls()?.getChatFreezeButton()?.let { chatFreezeButton ->
            chatFragment.registerFreezeButton(chatFreezeButton)
        }
        // Initialised after the button is registered, so setup can already use it.
        chatFragment.onInit(partyData)
        // Both the caller and the party data must request the invite dialog before it is shown.
        if (showInviteDialog && partyData.isShowInviteDialog) {
            playerScreenFragment.showPartyInviteDialog()
        }
    }
}
