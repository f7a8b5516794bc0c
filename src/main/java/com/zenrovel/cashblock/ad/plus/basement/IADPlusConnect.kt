package com.zenrovel.cashblock.ad.plus.basement

/**
 * Contract for an optional AD-Plus mediation module, found by class name at runtime through
 * ADPlusConnectFactory; each module supplies the native view binder for a requested ad size.
 */
interface IADPlusConnect {

    val mediation: Mediation

    fun requestNativeViewBinder(size: Size): ADPlusNativeViewBinder

    enum class Mediation(private val mediationName: String) {
        ADPOPCORN("adpopcorn");

        companion object {
            /**
             * For example ADPOPCORN yields "com.zenrovel.cashblock.ad.plus.adpopcorn.Connector",
             * the module's connector class.
             */
            fun getConnectorName(mediation: Mediation): String {
                return "com.zenrovel.cashblock.ad.plus.%s.Connector".format(mediation.mediationName)
            }
        }
    }

    /** The native ad sizes a connector lays out; DYNAMIC has no layout of its own. */
    enum class Size {
        W320XH50,
        W320XH100,
        W300XH250,
        W320XH480,
        DYNAMIC,
    }
}
