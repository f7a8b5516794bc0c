/*
 * Holds a process-wide mutable registry that maps each ServerDomain to a base ServerUrl, seeded
 * with defaults when the object is first used. Several domains share the same base. The get
 * operators throw NoSuchElementException for a domain with no entry. The set operator replaces an
 * entry, which changes every later lookup for that domain.
 */
package com.zenvitec.lib.endpoint

internal object ServerUrlSettings {
    private val serverUrls: MutableMap<ServerDomain, ServerUrl> =
        mutableMapOf<ServerDomain, ServerUrl>().apply {
            put(ServerDomain.BASE, ServerUrl("https://api.rewards.example/benefit"))
            put(ServerDomain.INQUIRY, ServerUrl("https://api.rewards.example/benefit/offerwall/inquiry"))
            put(ServerDomain.AUTH, ServerUrl("https://api.rewards.example/benefit"))
            put(ServerDomain.LOTTERY, ServerUrl("https://api.rewards.example/benefit"))
            put(ServerDomain.OFFERWALL, ServerUrl("https://api.rewards.example/benefit/offerwall"))
            put(ServerDomain.BOOSTER_API, ServerUrl("https://api.rewards.example/booster"))
            put(ServerDomain.BUZZSCREEN_BASE, ServerUrl("https://api.rewards.example/benefit"))
        }

    @JvmStatic
    operator fun get(domain: ServerDomain): ServerUrl {
        return serverUrls.getValue(domain)
    }

    /**
     * Plain concatenation: a base ending in "/benefit" plus "/auth" gives ".../benefit/auth", so
     * relativeUrl must supply its own leading slash.
     */
    @JvmStatic
    operator fun get(
        domain: ServerDomain,
        relativeUrl: String,
    ): ServerUrl {
        return serverUrls.getValue(domain).relativeUrl(relativeUrl)
    }

    @JvmStatic
    operator fun set(
        domain: ServerDomain,
        url: ServerUrl,
    ) {
        serverUrls[domain] = url
    }
}
