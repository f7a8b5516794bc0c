/*
 * Turns a Playable into Result: success when it is playable, otherwise a failure carrying a
 * PlayableError chosen by matching the status against the five string constants. Each error
 * carries the title and content, plus the field that its case needs.
 */
package playable

import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.domain.playable.entity.PlayableError

class PlayableErrorMapper {
    companion object {
        const val NEED_LOGIN = "need_login"
        const val NEED_ADULT_VALIDATE = "need_adult_validate"
        const val NEED_UPGRADE = "need_upgrade"
        const val NO_POSSESSION = "no_possession"
        const val NO_TICKET = "no_ticket"
    }

    /**
     * contentCode is read only in the NO_POSSESSION case; callers of the other cases can omit it.
     */
    operator fun invoke(playable: Playable, contentCode: String? = null): Result<Unit> {
        // The playable flag decides first; when it is true, the status is not read at all.
        return if (playable.playable) {
            Result.success(Unit)
        } else {
            val errorType = when (playable.status) {
                NEED_LOGIN -> {
                    PlayableError.NeedLogin(
                        playable.hasStream,
                        playable.title,
                        playable.content
                    )
                }

                NEED_ADULT_VALIDATE -> {
                    PlayableError.AdultVerification(
                        playable.ageVerification,
                        playable.title,
                        playable.content
                    )
                }

                NEED_UPGRADE -> {
                    PlayableError.NeedUpgrade(
                        playable.hasStream,
                        playable.orderParams,
                        playable.title,
                        playable.content
                    )
                }

                NO_TICKET -> {
                    PlayableError.NoTicket(
                        playable.hasStream,
                        playable.title,
                        playable.content
                    )
                }

                NO_POSSESSION -> {
                    // The flag is true only when tvodOpened is set and contentCode has text; for
                    // example, tvodOpened true with contentCode "" or null gives false.
                    PlayableError.NoPossession(
                        playable.tvodOpened && !contentCode.isNullOrEmpty(),
                        contentCode,
                        playable.title,
                        playable.content
                    )
                }

                else -> {
                    // Any status other than the five exact, case-sensitive constants ends here,
                    // keeping the raw status for the caller.
                    PlayableError.Unknown(
                        playable.status,
                        playable.title,
                        playable.content
                    )
                }
            }
            // Result.failure takes a Throwable, so every PlayableError variant built above is a
            // Throwable.
            Result.failure(errorType)
        }
    }
}
