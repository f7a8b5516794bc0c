package sdk

import android.content.Context

/**
 * The app id and secret the main screen hands to the partner SDK at start.
 */
data class SdkConfig(
    val appId: String,
    val appSecret: String,
)

/**
 * Keeps the partner SDK's configuration for the process; a second init replaces the first.
 */
object SdkInitializer {
    @Volatile
    var config: SdkConfig? = null
        private set

    @Volatile
    var context: Context? = null
        private set

    val isInitialized: Boolean
        get() = config != null

    fun init(context: Context, config: SdkConfig) {
        this.context = context.applicationContext
        this.config = config
    }
}
