/*
 * Keeps one preference from the "PrefUtil$Region" store as a typed value, using the supplied
 * converters. get reads storage only while the cache is null, so a missing value is read again on
 * every call, and set writes through.
 */
package com.lorsatra.wplay.helpers

import app.util.SharedPrefHelper

open class
PrefValue<T>(private val prefKey: String,
             private val valToStr: (T?) -> String?,
             private val strToVal: (String?) -> T?) {
    private var cached: T? = null

    fun get(): T? {
        if (cached == null) {
            val prefStr = SharedPrefHelper.getString("PrefUtil\$Region", prefKey)
            cached = strToVal(prefStr)
        }
        return cached
    }

    operator fun invoke(): T? = get()

    fun set(value: T?) {
        cached = value
        SharedPrefHelper.setString("PrefUtil\$Region", prefKey, valToStr(value))
    }
}
