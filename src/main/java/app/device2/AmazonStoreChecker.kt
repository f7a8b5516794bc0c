/*
 * Treats a device as Amazon when its manufacturer is "Amazon", ignoring case, or when the app was
 * installed by the "com.amazon.venezia" installer package.
 */
package app.device2

import android.content.Context
import android.os.Build

object AmazonStoreChecker {

    fun isAmazon(context: Context): Boolean =
        Build.MANUFACTURER.equals("Amazon", true) || installedFromAmazonStore(context)

    fun installedFromAmazonStore(context: Context): Boolean {
        val pm = context.packageManager
        val packageName = context.packageName
        // API 30 and above read the installer from install source info, and older releases use the
        // earlier package manager call.
        val installingPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val info = pm.getInstallSourceInfo(packageName)
            info.installingPackageName
        } else {
            pm.getInstallerPackageName(packageName)
        }
        return installingPackageName == "com.amazon.venezia"
    }
}
