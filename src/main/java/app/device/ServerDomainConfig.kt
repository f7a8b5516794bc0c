package app.device

import app.config.AppConfig
import app.devsettings.domain.DevSettings
import com.lorsatra.wplay.BuildConfig

/**
 * The API and web domains are settings pointing at this machine (BuildConfig.API_DOMAIN and
 * BuildConfig.WEB_DOMAIN: system property / environment variable, default http://localhost:8080),
 * whatever subdomain the dev settings hold, so no named server is reached for real.
 */
class ServerDomainConfig(private val subdomainRepository: DevSettings) : AppConfig {
    override fun getApiDomain(): String = BuildConfig.API_DOMAIN
    override fun getApiReleaseDomain(): String = BuildConfig.API_DOMAIN
    override fun getApplicationId(): String = "com.lorsatra.wplay"
    override fun getProfileable(): Boolean = false
    override fun getWebDomain(): String = BuildConfig.WEB_DOMAIN
}
