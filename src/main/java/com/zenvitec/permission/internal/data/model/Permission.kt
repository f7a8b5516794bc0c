/*
 * Models an Android permission whose subclasses supply the manifest name; by default a request is
 * needed while the app lacks that grant.
 */
package com.zenvitec.permission.internal.data.model

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

abstract class Permission {

    abstract fun getManifestPermission(): String
    
    open fun isNeedToRequestPermission(context: Context): Boolean = ContextCompat.checkSelfPermission(context, getManifestPermission()) != PackageManager.PERMISSION_GRANTED
    
}
