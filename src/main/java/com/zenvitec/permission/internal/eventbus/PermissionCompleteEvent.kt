/*
 * Carries a list of permission results as an RxEvent, visible only within this module.
 */
package com.zenvitec.permission.internal.eventbus

import com.zenvitec.lib.rxbus.RxEvent
import com.zenvitec.permission.PermissionResult

internal class PermissionCompleteEvent(val permissionResultList: List<PermissionResult>) : RxEvent()
