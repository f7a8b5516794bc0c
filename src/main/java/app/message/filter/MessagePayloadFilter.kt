package app.message.filter

/**
 * Which optional parts a message comes with from the server: sorted meta arrays, reactions,
 * thread info and the parent message's info. Each is off by default.
 */
data class MessagePayloadFilter @JvmOverloads constructor(
    var includeMetaArray: Boolean = false,
    var includeReactions: Boolean = false,
    var includeThreadInfo: Boolean = false,
    var includeParentMessageInfo: Boolean = false
) : Cloneable {

    /** A copy with the same flags, so later edits of one do not change the other. */
    fun duplicate(): MessagePayloadFilter = copy()

    public override fun clone(): MessagePayloadFilter = copy()

    companion object {
        /** Every optional part included. */
        @JvmStatic
        fun createAllInclusiveMessagePayloadFilter(): MessagePayloadFilter =
            MessagePayloadFilter(
                includeMetaArray = true,
                includeReactions = true,
                includeThreadInfo = true,
                includeParentMessageInfo = true
            )
    }
}

/** Adds the filter's flags as request query parameters. */
fun MutableMap<String, String>.put(filter: MessagePayloadFilter) {
    put("with_sorted_meta_array", filter.includeMetaArray.toString())
    put("include_reactions", filter.includeReactions.toString())
    put("include_thread_info", filter.includeThreadInfo.toString())
    put("include_parent_message_info", filter.includeParentMessageInfo.toString())
}
