package permissionflow

import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

/**
 * Reads the settings screen's answer for its one permission.
 */
internal class ForwardSettingsStep : (PermissionCompleteEvent) -> PermissionResult {
    override fun invoke(event: PermissionCompleteEvent): PermissionResult =
        event.permissionResultList.first()

    companion object {
        val instance = ForwardSettingsStep()
    }
}
