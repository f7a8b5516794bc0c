package app.device

import app.config.AppConfig
import app.devsettings.domain.DevSettings
import app.devsettings.model.Environment2

class ServerDomainConfig(private val subdomainRepository: DevSettings) : AppConfig {
    override val apiDomain: String
        get() = subdomainRepository.getServerSubdomain().let {
            when (it) {
                Environment2.Production, null -> "https://streaming.example"
                else -> "https://${it.subdomain}.streaming.example"
            }
        }
    override val apiReleaseDomain: String
        get() = "https://streaming.example"
    override val applicationId: String
        get() = "com.example.player"
    override val profileable: Boolean
        get() = false
    override val webDomain: String
        get() = subdomainRepository.getWebSubdomain().let {
            when (it) {
                Environment2.Production, null -> "https://streaming.example"
                else -> "https://${it.subdomain}.streaming.example"
            }
        }
}
