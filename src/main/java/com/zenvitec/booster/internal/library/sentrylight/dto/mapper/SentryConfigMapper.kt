package com.zenvitec.booster.internal.library.sentrylight.dto.mapper

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig

/**
 * Reads a DSN of the form https://PUBLIC_KEY@HOST/PROJECT_ID; a port stays part of the host.
 * A DSN without a key, host or project id throws IllegalArgumentException.
 */
internal class SentryConfigMapper {
    fun of(dsn: String): SentryConfig {
        // Split by hand: java.net.URI gives no user or host for host names with underscores.
        val rest = dsn.substringAfter("://")
        val sentryKey = rest.substringBefore('@', "").substringBefore(':')
        require(sentryKey.isNotEmpty()) { "Invalid DSN: no public key" }
        val hostWithPort = rest.substringAfter('@').substringBefore('/')
        require(hostWithPort.isNotEmpty()) { "Invalid DSN: no host" }
        val projectId = rest.substringAfter('@').substringAfter('/', "").trimEnd('/').substringAfterLast('/')
        require(projectId.isNotEmpty()) { "Invalid DSN: no project id" }
        return SentryConfig(sentryKey = sentryKey, host = hostWithPort, projectId = projectId)
    }
}
