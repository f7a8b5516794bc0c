package com.zenrovel.cashblock.basement

/**
 * Holds only the app ID. The secret is never passed in, so it cannot reach the log.
 */
class InitializeLog(
    private val appId: String
) : () -> String {

    // The app secret is masked so it never reaches the log output.
    override fun invoke(): String {
        return "onCreate::initialize { blockAppId: $appId, blockAppSecret: **** }"
    }
}
