/*
 * Carries the text and display duration of one toast delivered through the controller's LiveData.
 */
package player.toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsatra.wplay.core.view.text.FormatString
import kotlin.time.Duration

data class ToastData(val text: FormatString, val duration: Duration) {
    val toast: LiveData<ToastData?> = MutableLiveData<ToastData?>()
}
