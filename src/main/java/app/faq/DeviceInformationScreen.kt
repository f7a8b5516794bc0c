/*
 * Builds a settings panel that lists device and account details as title-over-value pairs.
 * DeviceInformationView draws a header, a fixed gap, then one DeviceInformationItem per entry
 * whose content is non-null, in list order. Each item resolves its title from a string resource
 * and shows the content text below it in a smaller font. The three preview functions only feed
 * fixed sample lists into DeviceInformationView.
 */
package app.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.model.DeviceInfo
import app.preview.SettingContentHeader
import app.resources11.ResourceStrings
import app.tv.text.AppColors
import app.tv.text.TvDefaultText

/**
 * The sample data here is identical to DeviceInformationPreview.
 */
@Composable
fun DeviceInformationJapanPreview() {
    DeviceInformationView(
        listOf(
            DeviceInfo(ResourceStrings.device_model, "Google AOSP TV on x86"),
            DeviceInfo(ResourceStrings.platform_os, "30"),
            DeviceInfo(ResourceStrings.app_version, "1.10.20"),
            DeviceInfo(ResourceStrings.account_email, "viewer@mail.example"),
        )
    )
}

/**
 * Uses very long device model and email values to check how item text behaves when it is wider
 * than the space it has.
 */
@Composable
fun DeviceInformationLongPreview() {
    DeviceInformationView(
        listOf(
            DeviceInfo(ResourceStrings.device_model, "I have a google chrome cast device which has very long name_how_to_cover_this_email_account_and_device_model"),
            DeviceInfo(ResourceStrings.platform_os, "30"),
            DeviceInfo(ResourceStrings.app_version, "1.10.20"),
            DeviceInfo(ResourceStrings.account_email, "if_this_email_is_too_long_to_cover_width_how_to_cover_this_email_account@mail.example"),
        )
    )
}

@Composable
fun DeviceInformationPreview() {
    DeviceInformationView(
        listOf(
            DeviceInfo(ResourceStrings.device_model, "Google AOSP TV on x86"),
            DeviceInfo(ResourceStrings.platform_os, "30"),
            DeviceInfo(ResourceStrings.app_version, "1.10.20"),
            DeviceInfo(ResourceStrings.account_email, "viewer@mail.example"),
        )
    )
}

/**
 * Entries keep their list order; an empty list shows only the header and the gap.
 */
@Composable
fun DeviceInformationView(
    deviceInfoList: List<DeviceInfo>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SettingContentHeader(
            title = ResourceStrings.device_information,
            subtitle = ResourceStrings.aos_tv_setting_device_information_description
        )
        // Fixed 35 dp gap separating the header from the first entry.
        Spacer(modifier = Modifier.height(35.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Entries without content are not shown
            for (deviceInfo in deviceInfoList) {
                // A null content drops the whole entry, title included, so no empty row is left
                // behind.
                if (deviceInfo.content != null) {
                    DeviceInformationItem(deviceInfo)
                }
            }
        }
    }
}


/**
 * The 21 dp start padding indents every entry relative to the header above it.
 */
@Composable
fun DeviceInformationItem(deviceInfo: DeviceInfo) {
    Column(
        modifier = Modifier.padding(start = 21.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // titleResource is resolved through stringResource, so it must be a valid string resource
        // id.
        TvDefaultText(
            text = stringResource(id = deviceInfo.titleResource),
            color = AppColors.titleColor,
            fontWeight = FontWeight.Bold
        )
        // The empty-string fallback only matters when this item is called directly with null
        // content; from DeviceInformationView it never receives null.
        TvDefaultText(
            text = deviceInfo.content ?: "",
            color = AppColors.descriptionColor,
            fontSize = 11.5.sp,
        )
        // The trailing 15 dp spacer inside each item separates consecutive entries and also leaves
        // 15 dp after the last one.
        Spacer(modifier = Modifier.height(15.dp))
    }
}
