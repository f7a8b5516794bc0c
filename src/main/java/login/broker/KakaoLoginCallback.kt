package login.broker

import app.network3.Logger2
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.model.SnsProfile
import io.reactivex.SingleEmitter

/**
 * Result of a Kakao login ([providerType]: "kakaoTalkApp" or "kakaoTalkAccount"). With a token the
 * Kakao user is looked up and turned into the SnsProfile the emitter gets, as the user lookup in
 * MultiTypeHandler (kind 0) does; an error fails the emitter. [kind] 0 is the only login kind.
 */
internal class KakaoLoginCallback(
    private val kind: Int,
    private val providerType: String,
    private val emitter: SingleEmitter<SnsProfile>,
) : (OAuthToken?, Throwable?) -> Unit {
    override fun invoke(token: OAuthToken?, error: Throwable?) {
        when {
            error != null -> {
                Logger2.e("Login with ${KakaoBroker.getName()} ($providerType) failed! Cause : $error")
                emitter.onError(error)
            }

            token != null -> UserApiClient.instance.me { user, e ->
                val context = WPlayApplication.context
                when {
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

                    else -> emitter.onError(
                        LoginFailException(LoginFailException.FailCause.Unknown, null, "Both user and error is null. Something is wrong with kakao login.", null)
                    )
                }
            }

            else -> emitter.onError(
                LoginFailException(LoginFailException.FailCause.Unknown, null, "Both token and error is null. Something is wrong with kakao login.", null)
            )
        }
    }
}
