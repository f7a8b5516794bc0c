package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of reading the push template name. */
fun interface PushTemplateHandler {
    fun onResult(name: String?, e: SendbirdException?)
}
