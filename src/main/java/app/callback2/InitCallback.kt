package app.callback2

import com.sendbird.android.exception.SendbirdException

/** Result of initializing the chat SDK. */
interface InitCallback {
    /** The local cache migration has started; init completes later. */
    fun onMigrationStarted()

    fun onInitFailed(e: SendbirdException)

    fun onInitSucceed()
}
