/*
 * Closed set of party states where only Reserved carries data, a cancelable flag that defaults to
 * true.
 */
package app.party.model

sealed interface PartyStatus {

    object Ended : PartyStatus

    data class Reserved(
        val cancelable: Boolean = true
    ) : PartyStatus

    object Cancelled : PartyStatus

    object Closed : PartyStatus

}
