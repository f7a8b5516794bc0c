/*
 * Holds the identifiers and SDK details that key remote configuration, plus a builder that sets
 * optional fields one call at a time. The builder takes appId up front and substitutes
 * DEFAULT_UNIT_ID when no unit id was given.
 */
package com.zenvitec.lib.config

data class ConfigParams(
    val appId: String,
    val unitId: String,
    val ifa: String? = null,
    val sdkVersion: String? = null,
    val sdkVersionCode: Int = 0,
    val sdkName: String? = null,
    val authToken: String? = null
) {
    companion object {
        /**
         * Unit id that build() uses when unitId was never set or was set to null.
         */
        const val DEFAULT_UNIT_ID = "0"
    }

    data class Builder(val appId: String) {
        private var unitId: String? = null
        private var ifa: String? = null
        private var sdkVersion: String? = null
        private var sdkVersionCode: Int = 0
        private var sdkName: String? = null
        private var authToken: String? = null

        fun unitId(unitId: String?) = apply { this.unitId = unitId }
        fun ifa(ifa: String?) = apply { this.ifa = ifa }
        fun sdkVersion(sdkVersion: String?) = apply { this.sdkVersion = sdkVersion }
        fun sdkVersionCode(sdkVersionCode: Int) = apply { this.sdkVersionCode = sdkVersionCode }
        fun sdkName(sdkName: String?) = apply { this.sdkName = sdkName }
        fun authToken(authToken: String?) = apply { this.authToken = authToken }

        /**
         * A null unitId becomes "0" here, while the other nullable fields pass through as set and
         * default to null.
         */
        fun build() = ConfigParams(
            appId = appId,
            unitId = unitId ?: DEFAULT_UNIT_ID,
            ifa = ifa,
            sdkVersion = sdkVersion,
            sdkVersionCode = sdkVersionCode,
            sdkName = sdkName,
            authToken = authToken
        )
    }
}
