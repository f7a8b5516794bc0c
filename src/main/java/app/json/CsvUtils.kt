package app.json

/** Small list helpers of the chat params and requests; CSV here means comma-joined, no quoting. */
internal object CsvUtils {
    /** A copy of [list], so later changes to the caller's list do not reach the holder; null stays null. */
    @JvmStatic
    fun <T> copiedListOrNull(list: Collection<T>?): List<T>? = list?.toList()

    /** A one-element list of [item], or null for a null item. */
    @JvmStatic
    fun <T> newListOrNull(item: T?): List<T>? = item?.let { listOf(it) }

    /** The items joined with commas, e.g. [a, b] -> "a,b"; read back with split(","). */
    @JvmStatic
    fun toCSV(items: Collection<*>?): String = items?.joinToString(",") ?: ""

    /** [userIds] with the current user's id added when there is a current user and it is missing. */
    @JvmStatic
    fun addCurrentUserIfExist(userIds: List<String>?, currentUserId: String?): List<String> {
        val ids = userIds?.toMutableList() ?: mutableListOf()
        if (currentUserId != null && currentUserId !in ids) ids.add(currentUserId)
        return ids
    }
}
