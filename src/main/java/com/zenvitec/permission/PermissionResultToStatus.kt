/*
 * Function object returning a Single of a result's grant status, used as the request flow's last
 * step.
 */
package com.zenvitec.permission

import io.reactivex.Single

internal class PermissionResultToStatus : (PermissionResult) -> Single<GrantStatus> {
    override fun invoke(it: PermissionResult) = Single.just(it.grantStatus)

    companion object {
        val instance = PermissionResultToStatus()
    }

}
