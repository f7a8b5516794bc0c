/*
 * Builds the ordered rows for the device information screen. The first four rows are device name,
 * SDK level, app version and signed-in email, and each row is paired with its label string
 * resource. When the app config is profileable, a fifth row is added that lists the video and
 * audio capability names the context reports.
 */
package app.playback.settings

import com.lorsatra.wplay.R

import android.content.Context
import android.os.Build
import app.account.model.DeviceInfo
import app.config.AppConfig
import app.util.MediaCapabilities
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.UserSession
import ui.ListProvider

internal class DeviceInfoProvider(
    private val context: Context,
    private val appConfigProvider: AppConfig
) : ListProvider {

    override fun invoke(): List<DeviceInfo> {
        val deviceName = DeviceHelper.getDeviceName()
        val sdkVersion = "${Build.VERSION.SDK_INT}"
        val appVersion = "1.16.17"
        // This is null when there is no signed-in user, but its row is still added.
        val accountEmail = UserSession.getUser()?.email

        val list = mutableListOf<DeviceInfo>().apply {
            add(DeviceInfo(R.string.device_name, deviceName))
            add(DeviceInfo(R.string.sdk_version, sdkVersion))
            add(DeviceInfo(R.string.app_version, appVersion))
            add(DeviceInfo(R.string.login_email, accountEmail))
        }

        if (appConfigProvider.profileable) {
            val videoCapabilities = MediaCapabilities.getVideoCapaDisplayNames(context)
            val audioCapabilities = MediaCapabilities.getAudioCapaDisplayNames(context)

            // Each non-empty capability list becomes one prefixed line, and the lines are joined
            // with newlines. For example, video [A, B] with no audio gives "support hdr : A, B".
            // If both lists are empty, the row reads "empty".
            val capability = buildList {
                if (videoCapabilities.isNotEmpty()) {
                    add(videoCapabilities.joinToString(", ", prefix = "support hdr : "))
                }
                if (audioCapabilities.isNotEmpty()) {
                    add(audioCapabilities.joinToString(", ", prefix = "support audio : "))
                }
            }.joinToString(separator = "\n").ifEmpty { "empty" }

            list.add((DeviceInfo(R.string.app_capability, capability)))
        }

        return list
    }
}
