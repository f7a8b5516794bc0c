/*
 * Publishes toast messages as one-shot Event2 values through LiveData. The String and resource-id
 * overloads wrap their input in a FormatString and pass it to the FormatString overload.
 */
package app.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.Event2
import com.lorsatra.wplay.core.view.text.FormatString

class ToastEventSource : ToastEventSender {

    private val toastEvents = MutableLiveData<Event2<FormatString>>()
    override val toastEvent: LiveData<Event2<FormatString>>
        get() = toastEvents

    override fun sendToastEvent(message: String) {
        sendToastEvent(FormatString(text = message))
    }

    override fun sendToastEvent(messageResId: Int) {
        sendToastEvent(FormatString(messageResId))
    }

    override fun sendToastEvent(formatString: FormatString) {
        // setValue must run on the main thread, and each send replaces the previous event.
        toastEvents.value = Event2(formatString)
    }
}
