/*
 * Lists the names of packages installed on the device as strings.
 */
package app.time

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

@SuppressLint("QueryPermissionsNeeded")
fun Context.getInstalledPackageNames(): List<String> {
    // From API 24 the MATCH_SYSTEM_ONLY flag keeps only system packages; older releases pass no
    // flags.
    val allInstalledPackages: List<PackageInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        packageManager.getInstalledPackages(PackageManager.MATCH_SYSTEM_ONLY)
    } else {
        packageManager.getInstalledPackages(0)
    }

    return allInstalledPackages.map { it.packageName }
}
