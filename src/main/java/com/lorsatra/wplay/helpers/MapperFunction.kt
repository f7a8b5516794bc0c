package com.lorsatra.wplay.helpers

import auth3.Authentications
import auth3.EventFeature
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One-argument mappers shared by several call sites; id picks the body. Cases 0 to 4 and 7 are the
 * string conversions of the region preferences (PrefValue), in the same JSON form RegionHelper
 * uses; case 6 is the item form used when the domain list is joined. A value of the wrong type for
 * the chosen id throws ClassCastException.
 */
class MapperFunction<in P, out R>(private val id: Int) : (P) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P): R {
        val result: Any? = when (id) {
            // "shares": stored JSON back to the list of share targets.
            0 -> Gson().fromJson<List<String>>(p1 as String?, object : TypeToken<List<String>>() {}.type)
            // "authentications": value to JSON and back.
            1 -> Gson().toJson(p1)
            2 -> Gson().fromJson(p1 as String?, Authentications::class.java)
            // "event_features": value to JSON and back.
            3 -> Gson().toJson(p1)
            4 -> Gson().fromJson(p1 as String?, EventFeature::class.java)
            // Each domain is written as it is when the list is joined.
            6 -> p1 as CharSequence
            // "domains": the list joined with commas, the form MultiMapper case 28 splits again.
            7 -> (p1 as List<*>?)?.joinToString(",")
            else -> throw IllegalArgumentException("MapperFunction has no case $id")
        }
        return result as R
    }
}
