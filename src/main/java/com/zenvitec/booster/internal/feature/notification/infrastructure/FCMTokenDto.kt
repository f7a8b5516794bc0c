package com.zenvitec.booster.internal.feature.notification.infrastructure

import com.google.gson.annotations.SerializedName as c_2

/**
 * The property is serialized under the name "token".
 */
data class FCMTokenDto(@c_2("token") val token: String)
