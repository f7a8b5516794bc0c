/*
 * Reports a dismissed group guide to the SETTING_DISMISS endpoint on Dispatchers.IO, sending the
 * guide id as key and adding action as context only when action is non-empty; no response is
 * returned to the caller.
 */
package app.pridevel

import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.model.WPGroupGuide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrideVelUseCaseImpl : GroupGuideAction {
    override suspend fun invoke(guide: WPGroupGuide.Guide, action: String) {
        withContext(Dispatchers.IO) {
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.SETTING_DISMISS).withParams(hashMapOf<String, String>("key" to guide.id).apply {
                if (action.isNotEmpty()) {
                    put("context", action)
                }
            }).ignoreRetryDialog().request()
        }
    }
}
