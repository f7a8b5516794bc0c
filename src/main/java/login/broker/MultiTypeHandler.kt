/*
 * Adapts a two-argument callback to one of two uses picked by kind: turning a Kakao user lookup
 * into a login result, or handling a theater cell click. The three untyped constructor values are
 * cast to the types each branch needs. A caller must pass them in the matching positions, or the
 * casts throw ClassCastException.
 */
package login.broker

import android.content.Context
import app.network3.Logger2
import com.lorsatra.tv.theater.TheaterViewModel
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.model.SnsProfile
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.User
import io.reactivex.SingleEmitter
import theater2.TheaterCell

internal class MultiTypeHandler(
    private val receiver: Any?, private val argument: Any?, private val kind: Int, private val extra: Any?
) : (Any?, Any?) -> Unit {

    // Kind 0 handles the Kakao user lookup result, any other kind a theater cell click
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, receiver is the Single emitter, argument the Context and extra the
                // OAuth token; first and second are the looked-up user and error.
                val user: User? = first as User?
                val e: Throwable? = second as Throwable?
                val emitter: SingleEmitter<SnsProfile> = receiver as SingleEmitter<SnsProfile>
                val context: Context = argument as Context
                val token: OAuthToken = extra as OAuthToken
                when {
                    // An error takes precedence over a user, so a call carrying both reports
                    // failure.
                    e != null -> {
                        Logger2.e("Get UserSession from ${KakaoBroker.getName()}! Cause : $e")
                        emitter.onError(e)
                    }

                    user != null -> emitter.onSuccess(
                        SnsProfile(
                            KakaoBroker.getName(),
                            context.getString(KakaoBroker.getDisplayNameResId()),
                            (user.kakaoAccount?.legalName ?: user.kakaoAccount?.profile?.nickname),
                            user.kakaoAccount?.email,
                            user.kakaoAccount?.profile?.profileImageUrl,
                            SnsProfile.Token(token.accessToken, token.refreshToken, token.accessTokenExpiresAt, groupUserToken = user.groupUserToken)
                        )
                    )

                    else -> {
                        // When neither user nor error is present, the Single ends with an Unknown
                        // failure instead of staying pending.
                        val cause = LoginFailException.FailCause.Unknown
                        emitter.onError(LoginFailException(cause, null, "Both token and error is null. Something is wrong with kakao login.", null))
                    }
                }
            }

            else -> {
                val i: Int = first as Int
                val theaterCell: TheaterCell = second as TheaterCell
                val filter: String = argument as String
                val navigateAction: (Any?) -> Unit = extra as (Any?) -> Unit
                val theaterViewModel: TheaterViewModel = receiver as TheaterViewModel
                // The click event goes out first, with the filter, the position and the cell; then
                // the cell's relation is handed to the navigate action.
                theaterViewModel.sendOnClickEvent(filter, i, theaterCell)
                navigateAction.invoke(theaterCell.relation)
            }
        }
    }
}
