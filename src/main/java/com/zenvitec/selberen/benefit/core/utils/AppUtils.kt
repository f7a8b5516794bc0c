package com.zenvitec.selberen.benefit.core.utils

import android.content.Context

object AppUtils {
    /** The host app's name as the launcher shows it. */
    @JvmStatic
    fun getApplicationName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
