package transition

import androidx.lifecycle.MutableLiveData

/**
 * An app-wide signal that screens observe; a value posted here tells them to refresh what they
 * show (the browse page reloads its event banner).
 */
object SharedLiveData {
    val liveData = MutableLiveData<Any>()
}
