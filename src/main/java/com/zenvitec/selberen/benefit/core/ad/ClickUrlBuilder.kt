package com.zenvitec.selberen.benefit.core.ad

import android.net.Uri

/**
 * Builds a campaign click url from its raw url: each value set here is appended as a query
 * parameter; values left null are not appended.
 */
class ClickUrlBuilder(private val rawClickUrl: String) {
    private var campaignExtra: String? = null
    private var campaignPayload: String? = null
    private var packageName: String? = null
    private var unitDeviceToken: String? = null
    private var deviceId: Long? = null

    fun campaignExtra(campaignExtra: String?): ClickUrlBuilder = apply { this.campaignExtra = campaignExtra }

    fun campaignPayload(campaignPayload: String?): ClickUrlBuilder = apply { this.campaignPayload = campaignPayload }

    fun packageName(packageName: String?): ClickUrlBuilder = apply { this.packageName = packageName }

    fun unitDeviceToken(unitDeviceToken: String?): ClickUrlBuilder = apply { this.unitDeviceToken = unitDeviceToken }

    fun deviceId(deviceId: Long): ClickUrlBuilder = apply { this.deviceId = deviceId }

    fun build(): String {
        val builder = Uri.parse(rawClickUrl).buildUpon()
        campaignExtra?.let { builder.appendQueryParameter("campaign_extra", it) }
        campaignPayload?.let { builder.appendQueryParameter("campaign_payload", it) }
        packageName?.let { builder.appendQueryParameter("package_name", it) }
        unitDeviceToken?.let { builder.appendQueryParameter("unit_device_token", it) }
        deviceId?.let { builder.appendQueryParameter("device_id", it.toString()) }
        return builder.build().toString()
    }
}
