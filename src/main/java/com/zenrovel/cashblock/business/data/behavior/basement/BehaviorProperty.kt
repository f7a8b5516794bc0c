/*
 * Holds the device, SDK and host-app details shared by the behavior layer. Constructor values are
 * fixed when the object is built, while the app fields start as placeholders and change only
 * through updateProperty.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.os.Build

data class BehaviorProperty(
    val osName: String = "android",
    val osVersionCode: String = Build.VERSION.SDK_INT.toString(),
    val deviceModel: String = Build.MODEL + ":" + Build.MANUFACTURER,
    val sdkVersionCode: String = "31",
    val sdkVersionName: String = "2.1.0.11",
    val sdkUnitName: String = "cashblock",
    val isDeveloperMode: Boolean = false,
    val isMaintenanceMode: Boolean = false
) {
    /**
     * These are declared in the body, so the data-class equals, hashCode, toString and copy ignore
     * them, and a copy starts again from the placeholders.
     */
    var appVersionCode: String = "0"
        private set
    var appVersionName: String = "0"
        private set
    var appPackageName: String = ""
        private set
    var appHostType: BehaviorEnvironmentType = BehaviorEnvironmentType.LIVE
        private set
    var appMarketType: BehaviorMarketType = BehaviorMarketType.GOOGLE
        private set

    /**
     * A null argument leaves its field unchanged, so one call can update any subset of the fields.
     */
    fun updateProperty(
        appHostType: BehaviorEnvironmentType? = null,
        appMarketType: BehaviorMarketType? = null,
        appVersionCode: String? = null,
        appVersionName: String? = null,
        appPackageName: String? = null
    ) {
        if (appHostType != null) {
            this.appHostType = appHostType
        }
        if (appMarketType != null) {
            this.appMarketType = appMarketType
        }
        if (appVersionCode != null) {
            this.appVersionCode = appVersionCode
        }
        if (appVersionName != null) {
            this.appVersionName = appVersionName
        }
        if (appPackageName != null) {
            this.appPackageName = appPackageName
        }
    }
}
