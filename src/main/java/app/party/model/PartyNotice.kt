/*
 * Holds a party notice's text along with its update time as a Long.
 */
package app.party.model

data class PartyNotice(

    val message: String,

    val noticeUpdatedAt: Long

)
