package home.recommendation

import com.lorsatra.remote.model.Devices

/**
 * Loads the devices registered to the account, for the TV player's device-limit dialog; null when
 * the request gives no body.
 */
interface ManageDevicesUseCase {
    suspend operator fun invoke(): Devices?
}
