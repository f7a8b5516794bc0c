/*
 * Groups the inputs that one request to connect or disconnect an SNS account needs.
 */
package app.setting.sns

import com.lorsatra.wplay.model.SnsProfile
import login.broker.BaseLoginBroker
import io.reactivex.Observable

internal data class SettingSnsRequestModel(
    val serverKnownName: String,
    val loginBroker: BaseLoginBroker,
    val isConnected: Boolean,
    val snsProfileObservable: Observable<SnsProfile>? = null
)
