package com.zenvitec.lib.config.domain.model

internal class Config(private val entities: Map<String, String>) {
    /**
     * Returns null when the key is absent; no default value is applied.
     */
    fun getValue(key: String): String? = entities[key]
}
