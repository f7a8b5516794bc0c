/*
 * Wraps the token sent to BuzzBoosterApi. Gson writes it as a JSON object with a single "token"
 * field.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import com.google.gson.annotations.SerializedName

data class FCMTokenDto(@SerializedName("token") val token: String)
