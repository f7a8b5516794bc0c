/*
 * Base for Gson-mapped responses with an optional meta block, printing itself as pretty JSON.
 */
package com.lorsatra.remote.base

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import api.response.MetaResponse

open class BaseResponse constructor(
        @SerializedName("meta") val meta: MetaResponse? = null
) {

    override fun toString(): String {
        return gson.toJson(this)
    }

    companion object {
        /**
         * One shared pretty-printing Gson instance serves every toString call.
         */
        private val gson = GsonBuilder().setPrettyPrinting().create()
    }
}
