/*
 * Lists the views that a chat input holder exposes to its controller, from the containers and
 * counters to the input field and send button, plus a hook that binds the input text to LiveData.
 */
package com.lorsatra.wplay.party.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData

interface ChatHolderViewProxy {
    val containerHeightDecider: View
    val containerToClick: View
    val userCountContainer: View
    val memberCount: TextView
    val chatInfoText: TextView
    val textCounter: TextView
    val chatNonFocusedContainer: View
    val inputChatHolder: View
    val inputChat: EditText
    val sendButton: View

    fun setInputMessage(message: MutableLiveData<String>)
}
