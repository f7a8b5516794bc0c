package com.zenrovel.cashblock.domain.model.ofw.entity

/**
 * Where the user stands with an offerwall ad, from the server's journeyState number. Only the
 * rewarded completion is told apart (the offerwall list moves those items to the completed rows);
 * any other number is NONE.
 */
enum class OfwJourneyStateType(val value: Int) {
    NONE(0),
    COMPLETED_REWARDED(4);

    companion object {
        fun from(value: Int): OfwJourneyStateType = when (value) {
            COMPLETED_REWARDED.value -> COMPLETED_REWARDED
            else -> NONE
        }
    }
}
