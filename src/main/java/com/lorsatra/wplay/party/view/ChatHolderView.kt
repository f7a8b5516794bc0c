package com.lorsatra.wplay.party.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import app.binding2.ChatInputBinding
import app.ui.common.onThrottleClick

/**
 * The party chat's input bar. Collapsed it shows the chat info line and the member count; opened
 * it shows the text field with its counter and send button. Sending, opening and the member count
 * tap are handed to the listeners the chat screen sets.
 */
class ChatHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ChatHolderViewProxy {

    private val binding = ChatInputBinding.inflate(LayoutInflater.from(context), this)

    private var inputMessage: MutableLiveData<String>? = null
    private var sendChatEventListener: (() -> Unit)? = null
    private var inputHolderStateListener: ((Boolean) -> Unit)? = null
    private var playerLocked = false

    override val containerHeightDecider: View get() = binding.chatNonFocusedContainer
    override val containerToClick: View get() = binding.chatInfoText
    override val userCountContainer: View get() = binding.userCountContainer
    override val memberCount: TextView get() = binding.memberCount
    override val chatInfoText: TextView get() = binding.chatInfoText
    override val textCounter: TextView get() = binding.textCounter
    override val chatNonFocusedContainer: View get() = binding.chatNonFocusedContainer
    override val inputChatHolder: View get() = binding.inputChatHolder
    override val inputChat: EditText get() = binding.inputChat
    override val sendButton: View get() = binding.sendButton

    /** True while the text field is open. */
    val isInputHolderOpened: Boolean
        get() = binding.inputChatHolder.isVisible

    init {
        binding.inputChat.addTextChangedListener(ChatTextWatcher(this, binding.inputChat))
        binding.inputChat.setOnFocusChangeListener { view, focused -> handleFocusChange(this, view, focused) }
        binding.inputChat.setOnEditorActionListener { v, actionId, event -> handleEditorAction(this, v, actionId, event) }
        binding.sendButton.setOnClickListener { onClick(it) }
        binding.sendButton.isEnabled = false
        showInputHolder(false)
    }

    /** Keeps the typed text in [message], and shows what it already holds. */
    override fun setInputMessage(message: MutableLiveData<String>) {
        inputMessage = message
        val current = message.value.orEmpty()
        if (binding.inputChat.text.toString() != current) binding.inputChat.setText(current)
        binding.inputChat.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                val text = s?.toString().orEmpty()
                if (message.value != text) message.value = text
            }
        })
    }

    fun setInputMessageLiveData(message: MutableLiveData<String>) = setInputMessage(message)

    fun setChatInfoViewClickListener(listener: () -> Unit) {
        binding.chatInfoText.onThrottleClick { dispatchPrimaryClick(listener, it) }
    }

    fun setUserCountViewClickListener(listener: () -> Unit) {
        binding.userCountContainer.onThrottleClick { dispatchSecondaryClick(listener, it) }
    }

    fun setSendChatEventListener(listener: () -> Unit) {
        sendChatEventListener = listener
    }

    /** Told true when the text field opens and false when it closes. */
    fun setInputHolderStateListener(listener: (Boolean) -> Unit) {
        inputHolderStateListener = listener
    }

    fun setChatHint(hint: String) {
        binding.chatInfoText.text = hint
        binding.inputChat.hint = hint
    }

    fun setMemberCount(count: Int) {
        binding.memberCount.text = count.toString()
    }

    /** While the player is locked the bar takes no taps and the text field stays closed. */
    fun setPlayerLocked(locked: Boolean) {
        playerLocked = locked
        binding.chatInfoText.isClickable = !locked
        binding.userCountContainer.isClickable = !locked
        if (locked) closeInputHolder()
    }

    fun openInputHolder() {
        if (playerLocked) return
        showInputHolder(true)
        binding.inputChat.requestFocus()
    }

    fun closeInputHolder() {
        if (!isInputHolderOpened) return
        binding.inputChat.clearFocus()
        hideKeyboard()
        showInputHolder(false)
    }

    fun openKeyboard() {
        binding.inputChat.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(binding.inputChat, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Back closes an open text field; returns whether it did. */
    fun onBackKeyDown(): Boolean {
        if (!isInputHolderOpened) return false
        closeInputHolder()
        return true
    }

    /** Hides the bar while the chat is veiled; it keeps its place in the layout. */
    fun lock() {
        closeInputHolder()
        visibility = View.INVISIBLE
    }

    fun unlock(visibility: Int) {
        this.visibility = visibility
    }

    fun onClick(view: View) {
        if (view === binding.sendButton && binding.sendButton.isEnabled) {
            sendChatEventListener?.invoke()
            binding.inputChat.setText("")
        }
    }

    private fun showInputHolder(opened: Boolean) {
        val changed = binding.inputChatHolder.isVisible != opened
        binding.inputChatHolder.isVisible = opened
        binding.chatNonFocusedContainer.isVisible = !opened
        if (changed) inputHolderStateListener?.invoke(opened)
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.inputChat.windowToken, 0)
    }

    companion object {
        /** The text field losing focus closes it; gaining focus opens it. */
        @JvmStatic
        fun handleFocusChange(proxy: ChatHolderViewProxy, view: View?, focused: Boolean) {
            if (view !== proxy.inputChat) return
            if (proxy is ChatHolderView) {
                if (focused) proxy.showInputHolder(true) else proxy.closeInputHolder()
            } else {
                proxy.inputChatHolder.isVisible = focused
                proxy.chatNonFocusedContainer.isVisible = !focused
            }
        }

        /** The keyboard's send key sends like the send button; other actions are left alone. */
        @JvmStatic
        fun handleEditorAction(holder: ChatHolderView, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            val isSend = actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (!isSend) return false
            holder.onClick(holder.binding.sendButton)
            return true
        }

        /** A tap on the chat info line. */
        @JvmStatic
        fun dispatchPrimaryClick(listener: () -> Unit, view: View) {
            listener()
        }

        /** A tap on the member count. */
        @JvmStatic
        fun dispatchSecondaryClick(listener: () -> Unit, view: View) {
            listener()
        }
    }
}
