package com.zenvitec.dagger.base

import java.util.concurrent.ConcurrentHashMap

/**
 * Component providers registered by SDK modules under their name ("SelbeRenBenefit",
 * "SelbeRenBenefit-pop"), looked up by the others.
 */
object Injection {
    val providerMap: MutableMap<String, Any> = ConcurrentHashMap()
}
