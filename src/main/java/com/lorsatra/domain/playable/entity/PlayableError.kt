/*
 * Models the reasons playback may be refused as a sealed Throwable hierarchy, so callers can throw
 * one case and handle every case exhaustively with when. Each case carries the base title and
 * content text plus its own detail, such as previewable flags, order parameters, an age
 * verification state or a raw status.
 */
package com.lorsatra.domain.playable.entity

sealed class PlayableError(
    val title: String?,
    val content: String?,
) : Throwable() {

    class NoPossession(
        val isPurchasable: Boolean,
        val contentCode: String?,
        title: String?,
        content: String?
    ) : PlayableError(title, content)

    class NoTicket(
        val previewable: Boolean,
        title: String?,
        content: String?
    ) : PlayableError(title, content)

    class NeedUpgrade(
        val previewable: Boolean,
        val orderParams: Map<String, String>?,
        title: String?,
        content: String?
    ) : PlayableError(title, content)

    class NeedLogin(
        val previewable: Boolean,
        title: String?,
        content: String?,
    ) : PlayableError(title, content)

    class AdultVerification(
        val verification: Playable.AgeVerification,
        title: String?,
        content: String?
    ) : PlayableError(title, content)

    class Unknown(
        val status: String?,
        title: String?,
        content: String?,
    ) : PlayableError(title, content)
}
