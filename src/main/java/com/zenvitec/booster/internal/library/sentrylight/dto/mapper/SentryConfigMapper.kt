package com.zenvitec.booster.internal.library.sentrylight.dto.mapper

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import java.net.URI

/**
 * Reads a DSN of the form https://PUBLIC_KEY@HOST/PROJECT_ID; a port stays part of the host.
 * A DSN without a key, host or project id throws IllegalArgumentException.
 */
internal class SentryConfigMapper {
    fun of(dsn: String): SentryConfig {
        val uri = URI(dsn)
        val sentryKey = uri.userInfo?.substringBefore(':')
        require(!sentryKey.isNullOrEmpty()) { "Invalid DSN: no public key" }
        val host = uri.host
        require(!host.isNullOrEmpty()) { "Invalid DSN: no host" }
        val projectId = uri.path.orEmpty().trimEnd('/').substringAfterLast('/')
        require(projectId.isNotEmpty()) { "Invalid DSN: no project id" }
        val hostWithPort = if (uri.port != -1) "$host:${uri.port}" else host
        return SentryConfig(sentryKey = sentryKey, host = hostWithPort, projectId = projectId)
    }
}
