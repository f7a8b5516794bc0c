package com.zenrovel.cashblock.domain.support.extension

import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

internal fun JSONObject.toStringValue(name: String, default: String = ""): String =
    if (this.has(name) && !this.isNull(name)) this.optString(name, default) else default

internal fun JSONObject.toIntValue(name: String, default: Int = 0): Int =
    if (this.has(name) && !this.isNull(name)) this.optInt(name, default) else default

internal fun JSONObject.toLongValue(name: String, default: Long = 0L): Long =
    if (this.has(name) && !this.isNull(name)) this.optLong(name, default) else default

internal fun JSONObject.toFloatValue(name: String, default: Float = 0F): Float =
    if (this.has(name) && !this.isNull(name)) this.optDouble(name, default.toDouble()).toFloat() else default

internal fun JSONObject.toBooleanValue(name: String, default: Boolean = false): Boolean =
    if (this.has(name) && !this.isNull(name)) this.optBoolean(name, default) else default

internal fun JSONObject.toJSONObjectValue(name: String): JSONObject? = this.optJSONObject(name)

internal fun JSONObject.toJSONArrayValue(name: String): JSONArray? = this.optJSONArray(name)

internal fun JSONObject.toDateTimeValue(name: String): DateTime? =
    this.toStringValue(name).takeIf { it.isNotEmpty() }?.let { runCatching { DateTime.parse(it) }.getOrNull() }

internal inline fun JSONArray.until(action: (JSONObject) -> Unit) {
    for (index in 0 until this.length()) {
        this.optJSONObject(index)?.let(action)
    }
}
