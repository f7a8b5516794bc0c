package permissionflow

import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

/**
 * Joins the results known before the permission screen opened (permissions that needed no request)
 * with the results the screen reports.
 */
internal class PermissionResultCollector(
    private val permissionResultList: List<PermissionResult>,
) : (PermissionCompleteEvent) -> List<PermissionResult> {
    override fun invoke(event: PermissionCompleteEvent): List<PermissionResult> =
        permissionResultList + event.permissionResultList
}
