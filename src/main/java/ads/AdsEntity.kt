/*
 * Holds one ads row, where neverSeeAgainTimeStamp is 0 or the epoch milliseconds when the ad was
 * dismissed.
 */
package ads

data class AdsEntity(
    val id: Int,
    val title: String?,
    val imageUrl: String,
    val actionUrl: String?,
    val priority: Int,
    val neverSeeAgainTimeStamp: Long
)
