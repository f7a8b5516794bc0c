/*
 * Holds one device identifier string and its table name.
 */
package app.device

data class DeviceId2(val deviceId: String) {
    companion object {
        const val TABLE_NAME = "device_id2"
    }
}
