/*
 * Turns the playback check for a piece of content into a PurchaseState that tells the UI what to
 * show. There are three sources, tried in order: a Playable is run through the injected error
 * mapper, a player error is read by its HTTP-style code, and with neither the shared UserSession
 * and its status decide. The result is never null; every path that falls through ends in
 * PurchaseState.Unknown.
 */
package app.playback

import app.compose.preview.PurchaseState
import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.domain.playable.entity.PlayableError
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.UserSessionStatus
import home.recommendation.PlayableChecker
import playable.PlayableErrorMapper
import player.error.TvPlayerError
import java.net.HttpURLConnection

internal class PlayableCheckerImpl(private val checkPlayableUseCase: PlayableErrorMapper) : PlayableChecker {
    override fun checkPlayable(
        playable: Playable?,
        tvPlayerError: TvPlayerError?,
        contentCode: String?,
        isSeries: Boolean,
        sales: List<Sales>
    ): PurchaseState {
        // The session user is read once at the start, so every branch below sees the same
        // snapshot.
        val user = UserSession.user
        val ageVerificationInvalidCase = playable?.ageVerification
        if (playable != null) {
            return try {
                // getOrThrow turns a failed result into a thrown exception, so reaching the next
                // line means the content can be played.
                checkPlayableUseCase(playable, contentCode).getOrThrow()
                PurchaseState.None
            } catch (error: PlayableError) {
                // The PlayableError subtypes not listed here fall to the else branch, which builds
                // Unknown from the error's own title and message.
                when (error) {
                    is PlayableError.NoTicket -> {
                        if (user != null) {
                            PurchaseState.UserLoaded(user)
                        } else {
                            PurchaseState.NoSession
                        }
                    }

                    is PlayableError.NoPossession -> {
                        // A series without possession shows the sales options, while a single
                        // title passes the code from the error on, with null turned into an empty
                        // string.
                        if (isSeries) {
                            PurchaseState.NeedPurchase(sales)
                        } else {
                            PurchaseState.ContentSelected(error.contentCode.orEmpty())
                        }
                    }

                    is PlayableError.Unknown -> PurchaseState.Unknown(error.title, error.message)
                    is PlayableError.AdultVerification -> PurchaseState.Certification
                    is PlayableError.NeedLogin -> PurchaseState.NoSession
                    is PlayableError.NeedUpgrade -> PurchaseState.Upgrade
                    else -> PurchaseState.Unknown(error.title, error.message)
                }
            } catch (error: Exception) {
                // Any other failure falls back to the playable's own title and content as the
                // message.
                PurchaseState.Unknown(playable.title, playable.content)
            }
        } else if (tvPlayerError != null) {
            return when (tvPlayerError.errorCode) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> PurchaseState.NoSession //log out state
                HttpURLConnection.HTTP_FORBIDDEN -> PurchaseState.ExcessOfLimit
                HttpURLConnection.HTTP_CONFLICT -> {
                    // A missing chain gives an empty list, and each null device entry becomes an
                    // empty string, so DeviceList never holds nulls.
                    var devices = tvPlayerError.commonError?.detail?.devices?.map { it ?: "" } ?: emptyList()
                    PurchaseState.DeviceList(devices)
                }

                484 -> {
                    PurchaseState.GroupMemberError
                }

                else -> {
                    PurchaseState.Unknown(
                        title = tvPlayerError.title,
                        message = tvPlayerError.errorMessage
                    )
                }
            }
        } else {
            // The branch order matters: a missing user wins over the mobile-ticket status, and the
            // ticket check can safely call on user only after the null case has returned.
            return when {
                //no user
                user == null -> {
                    PurchaseState.NoSession
                }
                UserSessionStatus.getStatus() == UserSessionStatus.MOBILE_TICKET -> {
                    PurchaseState.Upgrade
                }

                !user.hasValidTicket() -> {
                    PurchaseState.UserLoaded(user)
                }

                ageVerificationInvalidCase == Playable.AgeVerification.INVALID -> {
                    PurchaseState.Certification
                }

                else -> PurchaseState.Unknown("Unknown Error Occurred", null)
            }
        }
    }

}
