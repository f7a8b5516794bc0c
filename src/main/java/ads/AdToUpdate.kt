/*
 * Holds an ad's id, display fields and priority, without any hide timestamp.
 */
package ads

data class AdToUpdate(
    val id: Int,
    val title: String?,
    val imageUrl: String,
    val actionUrl: String?,
    val priority: Int
)
