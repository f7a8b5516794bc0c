package com.zenvitec.sdk

@Suppress("unused")
interface ZenvitecSetUserProfileListener {
    /**
     * Called only before any state changes, for NOT_INITIALIZED or an empty user id.
     */
    fun onFailure(errorType: ErrorType)
    // Guaranteed to be called only when user ID is not null or empty.
    fun loggedIn()
    // Guaranteed to be called only when user ID is null.
    fun loggedOut()
    /**
     * Called on the main thread once the SelbeRenBenefit session is ready.
     */
    fun onSessionReady()

    enum class ErrorType {
        NOT_INITIALIZED, INVALID_USER_ID
    }
}
