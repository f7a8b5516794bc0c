/*
 * Gson-mapped lists of login options, with a merge that puts preferred options first and JSON
 * conversion helpers.
 */
package com.lorsatra.wplay.core.dto.region

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class Authentications {

    @SerializedName("all")
    var all: List<LoginOption>? = null

    @SerializedName("preferred")
    var preferred: List<LoginOption>? = null

    /**
     * Preferred options come first in their own order, then any remaining options from all; for
     * example preferred [Google] and all [Email, Google] give [Google, Email].
     */
    fun getAllInPreferredOrder(): List<LoginOption> {
        return arrayListOf<LoginOption>().apply {
            // filterNotNull drops null entries, which Gson can put into the lists.
            preferred?.let { addAll(it.filterNotNull()) }
            all?.filterNotNull()?.forEach {
                // Preferred is read again here because it is a mutable var, so the smart cast from
                // above does not hold.
                if (preferred == null || !preferred!!.contains(it)) {
                    add(it)
                }
            }
        }
    }

    companion object {
        /**
         * A null input returns null without calling Gson.
         */
        fun fromJson(json: String?): Authentications? {
            return if (json == null) null else Gson().fromJson(json, Authentications::class.java)
        }

        fun toJson(authentications: Authentications?): String? {
            return if (authentications == null) null else Gson().toJson(authentications)
        }
    }
}
