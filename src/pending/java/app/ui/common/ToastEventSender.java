/*
 * Contract for sending toast events from a string resource id, a FormatString or plain text, and
 * for exposing them as observable LiveData.
 */
package app.ui.common;

import androidx.lifecycle.LiveData;

import app.event.Event2;

import com.lorsatra.wplay.core.view.text.FormatString;

public interface ToastEventSender {
    LiveData<Event2<FormatString>> getToastEvent();

    void sendToastEvent(int i);

    void sendToastEvent(FormatString formatString);

    void sendToastEvent(String str);
}
