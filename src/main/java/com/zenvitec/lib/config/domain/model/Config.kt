/*
 * Read-only key-to-string lookup; getValue returns null for any absent key.
 */
package com.zenvitec.lib.config.domain.model

class Config(private val entities: Map<String, String>) {
    fun getValue(key: String): String? = entities[key]
}
