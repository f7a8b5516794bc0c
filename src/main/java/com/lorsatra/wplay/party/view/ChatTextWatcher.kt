/*
 * Keeps a chat input's character counter, its colour and the send button in step with the text on
 * every change, through views held by the proxy.
 */
package com.lorsatra.wplay.party.view

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.ui.common.AppResourceUtils

class ChatTextWatcher(
    private val proxy: ChatHolderViewProxy,
    private val editText: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence leaves counter and button as they were.
        if (s != null) {
            val length = s.length
            proxy.textCounter.text =
                editText.context.getString(2132019334, length)
            proxy.textCounter.setTextColor(
                when {
                    length > 200 -> AppResourceUtils.getColor(editText.context, 2131100138)
                    else -> Color.WHITE
                }
            )
            // Sending needs 1 to 200 characters, so empty text or 201 characters disables the
            // button.
            proxy.sendButton.isEnabled = length in 1..200
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
