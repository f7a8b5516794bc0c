/*
 * Pairs a title resource id with nullable text content for one device row.
 */
package app.account.model

data class DeviceInfo(
    val titleResource: Int,
    val content: String?
)
