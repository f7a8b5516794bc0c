package com.zenvitec.selberen.benefit.core.auth

import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Loads the advertising id info. [a] holds the info once it was loaded, so Play Services is asked
 * only while it is still null.
 */
object LoadAdIdUseCase {
    @JvmField
    var a: AdvertisingIdClient.Info? = null
}
