/*
 * Turns manifest permission names into Permission models. POST_NOTIFICATIONS gets its own type,
 * and any other name becomes a RuntimePermission holding the string. The list overload maps each
 * element in order.
 */
package com.zenvitec.permission.internal

import android.Manifest

import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.data.model.PostNotificationPermission
import com.zenvitec.permission.internal.data.model.RuntimePermission

internal class PermissionMapper {
    fun map(permission: String): Permission = when(permission) {
        Manifest.permission.POST_NOTIFICATIONS -> PostNotificationPermission()
        else -> RuntimePermission(manifestPermission = permission)
    }

    fun map(permissionList: List<String>): List<Permission> =
        permissionList.map(::map)
}
