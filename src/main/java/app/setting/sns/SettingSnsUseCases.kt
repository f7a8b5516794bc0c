/*
 * Gives two suspending entry points for SNS settings. One reads the region's login providers and
 * the current user's SNS connections off the main thread. The other wraps its arguments in a
 * SettingSnsRequestModel and hands them to ToggleConnectSnsUseCase.
 */
package app.setting.sns

import android.content.Context
import auth3.SocialLoginProvider
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.SnsProfile
import login.broker.BaseLoginBroker
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class SettingSnsUseCases internal constructor(
    private val context: Context
) {
    suspend fun getUserRegionSnsModels(): Result<UserRegionSnsModel> {
        // Any exception thrown by the helpers becomes a failed Result instead of propagating to
        // the caller.
        return runCatching {
            withContext(Dispatchers.IO) {
                val authentications = RegionHelper.getAuthentications(context)
                // The provider list drops Email, Facebook and null entries. It is empty when
                // getAuthentications gives null, and snsConnects stays null when getUser returns
                // null.
                UserRegionSnsModel(
                    UserSession.getUser()?.snsConnects,
                    authentications
                        ?.all
                        ?.filter { it != SocialLoginProvider.Email && it != SocialLoginProvider.Facebook }
                        ?.filterNotNull() ?: listOf()
                )
            }
        }
    }

    suspend fun toggleConnectSnsUseCase(
        serverKnownName: String,
        loginBroker: BaseLoginBroker,
        isConnected: Boolean,
        snsProfileObservable: Observable<SnsProfile>?
    ): Flow<Result<Boolean>> {
        // A new ToggleConnectSnsUseCase is built on each call, and its Flow is returned unchanged.
        return ToggleConnectSnsUseCase(context).invoke(
            SettingSnsRequestModel(serverKnownName, loginBroker, isConnected, snsProfileObservable)
        )
    }
}
