/*
 * Wraps a manifest permission name given at construction and keeps the default grant check.
 */
package com.zenvitec.permission.internal.data.model

class RuntimePermission(private val manifestPermission: String) : Permission() {

    override fun getManifestPermission(): String {
        return manifestPermission
    }
}
