package Pa

/**
 * A welcome display ad as the app shows it: image, title and where a click leads.
 */
data class AdItem(
    val id: Int,
    val title: String?,
    val imageUrl: String,
    val actionUrl: String?,
)
