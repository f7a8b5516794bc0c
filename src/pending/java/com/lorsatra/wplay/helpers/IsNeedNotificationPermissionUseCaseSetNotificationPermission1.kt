package com.lorsatra.wplay.helpers

import com.google.gson.reflect.TypeToken

/**
 * Captures the generic type PartyCellResponseMapper.Item? for Gson at runtime.
 */
class

IsNeedNotificationPermissionUseCaseSetNotificationPermission1 : TypeToken<PartyCellResponseMapper.Item?>()
