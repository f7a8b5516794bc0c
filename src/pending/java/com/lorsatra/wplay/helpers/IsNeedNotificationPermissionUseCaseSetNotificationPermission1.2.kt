// Whole file moved here verbatim: the Gson TypeToken of another build's
// IsNeedNotificationPermissionUseCase.setNotificationPermission, over PartyCellResponseMapper.Item, which the
// tree has under no name (the tree's PartyCellResponseMapper is an import alias of androidx.work's
// StartStopToken). The tree's IsNeedNotificationPermissionUseCase has no setNotificationPermission and nothing
// uses this token.

package com.lorsatra.wplay.helpers

import com.google.gson.reflect.TypeToken

/**
 * Captures the generic type PartyCellResponseMapper.Item? for Gson at runtime.
 */
class

IsNeedNotificationPermissionUseCaseSetNotificationPermission1 : TypeToken<PartyCellResponseMapper.Item?>()
