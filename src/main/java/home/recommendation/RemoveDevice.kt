package home.recommendation

import com.lorsatra.remote.base.BaseResponse

/**
 * Deregisters one device of the account by its id; null when the request gives no body.
 */
interface RemoveDevice {
    suspend operator fun invoke(deviceId: String): BaseResponse?
}
