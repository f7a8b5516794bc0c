package party

/**
 * Canceled is the only state whose thumbnail is not clickable, so a new state must be added to the
 * check below to be opened.
 */
sealed interface PartyState {
    // Only reserved, idle and started parties open their content from the thumbnail.
    val isThumbnailClickable: Boolean
        get() = this is Reserved || this is Idle || this is Started

    object Idle: PartyState
    
    data class Reserved(
        val partyStartTimeFormat: PartyStartTimeFormat,
        val follow: Boolean,
    ): PartyState
    
    /**
     * Progress is passed as given; nothing here clamps it to a range.
     */
    data class Started(val progress: Float): PartyState
    
    data class Canceled(
        val partyStartTimeFormat: PartyStartTimeFormat,
    ): PartyState
}
