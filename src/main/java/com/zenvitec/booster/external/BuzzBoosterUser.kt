/*
 * Holds the user identity handed to the SDK, with a Builder for step-by-step construction and a
 * pair of internal methods that write it to and read it back from a JSON string with the keys
 * userId, isOptInToMarketing and properties.
 */
package com.zenvitec.booster.external

import org.json.JSONException
import org.json.JSONObject

data class BuzzBoosterUser(
    val userId: String,
    val isOptInToMarketing: Boolean? = null,
    val properties: Map<String, Any> = mapOf()
) {

    internal fun toJSONString(): String {
        val jsonObject = JSONObject()

        jsonObject.put("userId", userId)
        // org.json drops a key whose value is null, so an unset opt-in leaves isOptInToMarketing
        // out of the string.
        jsonObject.put("isOptInToMarketing", isOptInToMarketing)

        val propertiesJSONObject = JSONObject()
        properties.forEach { (key, value) -> propertiesJSONObject.put(key, value) }
        jsonObject.put("properties", propertiesJSONObject)

        return jsonObject.toString()
    }

    companion object {
        /**
         * A missing userId or properties key throws JSONException to the caller; property values
         * come back as org.json's parsed types, which may differ from the types originally stored.
         */
        internal fun fromJSONString(jsonString: String): BuzzBoosterUser {
            val userId: String
            var isOptInToMarketing: Boolean?
            val properties: MutableMap<String, Any> = mutableMapOf()

            val jsonObject = JSONObject(jsonString)

            userId = jsonObject.getString("userId")

            try {
                // An absent key, as written for a null opt-in, throws JSONException and is mapped
                // back to null.
                isOptInToMarketing = jsonObject.getBoolean("isOptInToMarketing")
            } catch (e: JSONException) {
                isOptInToMarketing = null
            }

            val propertiesJSONObject = jsonObject.getJSONObject("properties")
            propertiesJSONObject.keys().forEach { key ->
                val value = propertiesJSONObject.get(key)
                properties[key] = value
            }

            return BuzzBoosterUser(userId, isOptInToMarketing, properties)
        }
    }

    class Builder(user: BuzzBoosterUser? = null) {
        private var userId: String? = null
        private var isOptInToMarketing: Boolean? = null
        private var properties: MutableMap<String, Any> = mutableMapOf()

        init {
            user?.let {
                this.userId = it.userId
                this.isOptInToMarketing = it.isOptInToMarketing
                // Copies the map so the builder's additions do not touch the source user.
                this.properties = it.properties.toMutableMap()
            }
        }

        fun setUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        fun addProperty(
            key: String,
            value: Any
        ): Builder {
            this.properties[key] = value
            return this
        }

        fun setOptInMarketing(isOptInToMarketing: Boolean): Builder {
            this.isOptInToMarketing = isOptInToMarketing
            return this
        }

        fun build(): BuzzBoosterUser {
            // Throws when neither the constructor's user nor setUserId supplied an id.
            val userId = userId ?: throw RuntimeException("User Id must be set")
            return BuzzBoosterUser(userId, isOptInToMarketing, properties)
        }
    }
}
