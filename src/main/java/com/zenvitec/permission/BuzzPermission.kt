/*
 * Requests the notification permission, or sends the user to the app's settings page, and reports
 * the outcome as a Single of GrantStatus. Each method maps the manifest name to a Permission model
 * and answers GRANTED at once when no request is needed. Otherwise it starts a helper activity and
 * waits for the first PermissionCompleteEvent on RxBus. The activity is started when the method is
 * called, not when the returned Single is subscribed.
 */
package com.zenvitec.permission

import android.Manifest
import android.content.Context

import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.internal.PermissionActivity
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.permission.internal.PermissionMapper
import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

import io.reactivex.Single

import permissionflow.ForwardSettingsStep
import permissionflow.PermissionResultCollector
import permissionflow.RequestPermissionsStep

class BuzzPermission {
    private val permissionMapper = PermissionMapper()

    fun requestNotificationPermissionIfNeeded(context: Context): Single<GrantStatus> {
        return listOf(Manifest.permission.POST_NOTIFICATIONS)
            .let { permissionMapper.map(it) }
            .let { permissions ->
                val permissionsToRequest: MutableList<Permission> = mutableListOf()
                // Holds GRANTED results for permissions that need no request; the list is later
                // given to PermissionResultCollector, which is applied to the completion event.
                val permissionResultList: MutableList<PermissionResult> = mutableListOf()

                permissions.forEach { permission ->
                    if (permission.isNeedToRequestPermission(context)) {
                        permissionsToRequest.add(permission)
                    } else {
                        permissionResultList.add(
                            PermissionResult(
                                permission = permission.getManifestPermission(),
                                grantStatus = GrantStatus.GRANTED
                            )
                        )
                    }
                }

                if (permissionsToRequest.isEmpty()) {
                    // Example: the notification permission is already held, so the list is one
                    // GRANTED result and no activity is launched.
                    return@let Single.just(permissionResultList)
                }

                val permissionListToRequest = permissionsToRequest
                    .map { it.getManifestPermission() }
                    .toTypedArray()
                context.startActivity(
                    PermissionActivity.getIntent(
                        context,
                        *permissionListToRequest
                    )
                )
                // firstOrError takes only the first completion event; if the bus stream ends
                // without one, the Single fails instead.
                return@let RxBus.register(PermissionCompleteEvent::class.java)
                    .map(PermissionResultCollector(permissionResultList)::invoke)
                    .firstOrError()
            }
            .flatMap(RequestPermissionsStep.instance::invoke)
            .flatMap(PermissionResultToStatus.instance::invoke)
    }

    fun startSettingsActivityForNotification(context: Context): Single<GrantStatus> {
        val runtimePermission = Manifest.permission.POST_NOTIFICATIONS
        return permissionMapper.map(runtimePermission)
            .let { permission ->
                if (permission.isNeedToRequestPermission(context)) {
                    context.startActivity(
                        PermissionForwardSettingsActivity.getIntent(
                            context,
                            runtimePermission
                        )
                    )
                    // This is the same wait as in the request path, but ForwardSettingsStep turns
                    // the event directly into one PermissionResult.
                    return@let RxBus.register(PermissionCompleteEvent::class.java)
                        .map(ForwardSettingsStep.instance::invoke)
                        .firstOrError()
                } else {
                    return@let PermissionResult(
                        permission = runtimePermission,
                        grantStatus = GrantStatus.GRANTED
                    ).let { Single.just(it) }
                }
            }
            .flatMap(PermissionResultToSettingsStatus.instance::invoke)
    }
}
