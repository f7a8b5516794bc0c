/*
 * Deregisters a device on the IO dispatcher by sending a one-entry parameter map whose key and
 * value are both the device id. It returns whatever the request yields, which may be null.
 */
package app.player.usecase

import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import home.recommendation.RemoveDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

internal class RemoveDeviceUseCase : RemoveDevice {
    override suspend operator fun invoke(deviceId: String): BaseResponse? {
        return withContext(Dispatchers.IO) {
            ApiRequestBuilder<BaseResponse>(ApiEndpoint.DEREGISTER_DEVICES)
                .withParams(Collections.singletonMap(deviceId, deviceId))
                .request()
        }
    }
}
