/*
 * Logging front end over ADPlusConnectFactory: each call logs the request, then delegates.
 */
package com.zenrovel.cashblock.ad.plus.basement

object ADPlusConnector {

    private const val SourceName: String = "MediationConnector"

    fun hasConnector(mediation: IADPlusConnect.Mediation): Boolean {
        Settings.pixel.info(SourceName) { "hasConnector(${mediation.name})" }
        return ADPlusConnectFactory.hasConnector(mediation)
    }

    fun requestNativeViewBinder(
        mediation: IADPlusConnect.Mediation,
        size: IADPlusConnect.Size,
    ): ADPlusNativeViewBinder? {
        Settings.pixel.info(SourceName) { "retrieveMediationBinder(${mediation.name})" }
        // Builds a new connector on every call. It is null when the class is missing or cannot be
        // constructed, which makes the whole result null.
        val connect = ADPlusConnectFactory.makeConnector(mediation)
        return connect?.requestNativeViewBinder(size = size)
    }
}
