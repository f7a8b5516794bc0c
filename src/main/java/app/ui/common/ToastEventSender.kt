package app.ui.common

import androidx.lifecycle.LiveData
import app.event.Event2
import com.lorsatra.wplay.core.view.text.FormatString

/**
 * Toast messages go out as one-shot events so a redelivered LiveData value is not shown again.
 * Kotlin form of the decompiled ToastEventSender.java that waits in pending: its implementors
 * override [toastEvent] as a property.
 */
interface ToastEventSender {
    val toastEvent: LiveData<Event2<FormatString>>

    fun sendToastEvent(messageResId: Int)

    fun sendToastEvent(formatString: FormatString)

    fun sendToastEvent(message: String)
}
