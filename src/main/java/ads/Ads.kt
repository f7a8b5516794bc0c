/*
 * Holds an ad's id, optional title, image URL and optional action URL.
 */
package ads

data class Ads(
    val id: Int,
    val title: String?,
    val imageUrl: String,
    val actionUrl: String?,
)
