/*
 * Checks for and reflectively creates mediation SDK connectors by class name, so a connector is
 * used only when its class can be loaded. makeConnector calls hasConnector first, and both methods
 * turn errors into false or null instead of throwing.
 */
package com.zenrovel.cashblock.ad.plus.basement

object ADPlusConnectFactory {

    private const val SourceName: String = "MediationConnectFactory"

    /**
     * 연결시키는 SDK 정보가 존재하는 지 검색 합니다.
     */
    fun hasConnector(mediation: IADPlusConnect.Mediation): Boolean {
        // Any Throwable from the name lookup or class loading, such as ClassNotFoundException when
        // the connector class is missing, counts as not found.
        val success = runCatching {
            val connectorName = IADPlusConnect.Mediation.getConnectorName(mediation)
            Class.forName(connectorName)
        }.isSuccess
        Settings.pixel.info(mediation.name) {
            """
            MediationConnectFactory::hasConnector {
                connectorName: ${mediation.name},
                success: $success
            }
            """.trimIndent()
        }
        return success
    }

    /**
     * 연결시키는 SDK의 커넥터를 생성하여 전달 합니다.
     */
    fun makeConnector(mediation: IADPlusConnect.Mediation): IADPlusConnect? {
        if (hasConnector(mediation).not()) {
            return null
        }
        return runCatching {
            val connectorName = IADPlusConnect.Mediation.getConnectorName(mediation)
            // Needs a public no-argument constructor. A missing constructor, a constructor that
            // throws, or a class that does not implement IADPlusConnect all fail here, go to
            // onFailure and return null.
            val makeMediationConnector = Class.forName(connectorName).getConstructor().newInstance() as IADPlusConnect
            Settings.pixel.info(SourceName) {
                """
                            makeMediationConnector {
                                connectorName:${mediation.name},
                                success: true
                            } 
                            """.trimIndent()
            }
            return@runCatching makeMediationConnector
        }.onFailure {
            Settings.pixel.error(it, SourceName) { "makeMediationConnector -> exception" }
        }.getOrNull()
    }
}
