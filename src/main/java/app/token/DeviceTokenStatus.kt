package app.token

/**
 * Outcome of registering this device's push token with the chat server: PENDING while the
 * registration waits for a connection, then SUCCESS or FAILED.
 */
enum class DeviceTokenStatus {
    SUCCESS,
    PENDING,
    FAILED,
}
