/*
 * Fetches the Devices data from the DEVICES endpoint on the IO dispatcher and returns whatever
 * request() gives, including null, unchanged.
 */
package app.player.usecase

import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.model.Devices
import home.recommendation.ManageDevicesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ManageDevicesUseCaseImpl : ManageDevicesUseCase {
    override suspend fun invoke(): Devices? = withContext(Dispatchers.IO) {
        ApiRequestBuilder<Devices>(ApiEndpoint.DEVICES).request()
    }
}
