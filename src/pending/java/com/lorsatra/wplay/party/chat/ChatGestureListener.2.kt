// Whole file moved here verbatim: the GestureController.Listener of another version's ChatFragment (not in the
// tree), over player.module.gesture.GestureController and keyboard.KeyboardUtils (neither in the tree) and that
// fragment's binding.chatHolder. Nothing constructs this class.

package com.lorsatra.wplay.party.chat

import com.lorsatra.wplay.player.module.gesture.GestureController
import keyboard.KeyboardUtils

class ChatGestureListener internal constructor(private val fragment: ChatFragment) : GestureController.Listener {
    override fun onVerticalScroll(fromRightSide: Boolean, percentage: Float, adjustWithClamp: Boolean) {
    }

    override fun onHorizontalScroll(percentage: Float, adjustWithClamp: Boolean) {
    }

    override fun onScaleChanged(scale: Float, canShowPortraitMode: Boolean) {
    }

    override fun onMultiTap(tap: GestureController.Tap, tapCount: Int) {
        // An open keyboard takes priority: the tap only closes it and is not passed on as a chat
        // tap.
        if (KeyboardInfo.isKeyboardOpened()) {
            KeyboardUtils.closeKeyboard(fragment.binding.chatHolder)
        } else if (tapCount == 1) {
            fragment.playStateViewModel.chatViewSingleTap(tapCount)
        }
    }

    override fun onMultiTapTriggered(tap: GestureController.Tap, tapCount: Int) {
        // Multi-taps are dropped while the keyboard is open, matching onMultiTap.
        if (KeyboardInfo.isNotKeyboardOpened()) {
            fragment.playStateViewModel.chatViewMultiTap(tapCount)
        }
    }
}
