package schema

/**
 * Projections the chat DAOs query with. Rows are rebuilt from serialized_data alone; a channel
 * row also carries its synced message range, which cursorToEntity reads back into the channel.
 */
object MessageColumns {
    @JvmField
    val MESSAGE_COLUMNS_SERIALIZE: Array<String> = arrayOf("serialized_data")

    @JvmField
    val CHANNEL_COLUMNS_SERIALIZE: Array<String> = arrayOf(
        "serialized_data",
        "synced_range_oldest",
        "synced_range_latest",
        "synced_range_prev_done",
    )
}
