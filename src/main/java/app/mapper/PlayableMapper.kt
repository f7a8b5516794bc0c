/*
 * Maps a remote playable response into the domain Playable, translating the age verification value
 * and lifting optional extra fields with defaults.
 */
package app.mapper

import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.remote.model.PlayableResponse

fun PlayableResponse.toDto(): Playable {
    // A null extra, or a value other than INVALID or NEED_VERIFICATION, gives VALID.
    val ageVerification = extra?.let { pr ->
        when (pr.ageVerification) {
            PlayableResponse.AgeVerification.INVALID -> Playable.AgeVerification.INVALID
            PlayableResponse.AgeVerification.NEED_VERIFICATION -> Playable.AgeVerification.NEED_VERIFICATION
            else -> Playable.AgeVerification.VALID
        }
    } ?: Playable.AgeVerification.VALID

    // Remote message and description become title and content, and a missing extra leaves
    // orderParams null and tvodOpened false.
    return Playable(
        playable = this.playable,
        status = this.status,
        title = this.message,
        content = this.description,
        hasStream = this.hasStream,
        ageVerification = ageVerification,
        orderParams = extra?.orderParams,
        tvodOpened = extra?.todOpened ?: false,
        isFreeViewable = this.isFreeViewable
    )
}
