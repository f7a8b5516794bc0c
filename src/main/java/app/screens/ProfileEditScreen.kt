/*
 * Builds a full-screen profile-edit settings page as three columns overlaid in one Box: a header
 * pinned to the top centre, the account's avatar, name and email in the middle, and an action
 * button pinned to the bottom centre. Data flows one way. The AccountInfo passed in is only read,
 * and a button press goes back to the caller through onClickEditProfile. A null account still
 * renders, with empty name and email text and a null image model. The preview supplies a sample
 * account at a 1920x1080 TV size.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.model.AccountInfo
import app.preview.SettingContentBottomButton
import app.preview.SettingContentHeader
import app.resources11.ResourceStrings
import app.tv.text.AppColors
import app.tv.text.TvDefaultText
import coil.compose.AsyncImage

@Composable
@Preview(device = "spec:width=1920px,height=1080px,dpi=240", widthDp = 1920, heightDp = 1080)
fun ProfileEditPreview() {
    ProfileEditView(AccountInfo("", "tester", "tester@mail.example", true, false), {})
}

@Composable
fun ProfileEditView(
    accountInfo: AccountInfo?,
    onClickEditProfile: () -> Unit
) {
    // Each child Column sets its own align, so the Box's TopStart contentAlignment applies only to
    // children that give no alignment of their own.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingContentHeader(
                ResourceStrings.edit_profile,
                ResourceStrings.aos_tv_setting_edit_profile_description
            )
        }
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image is sized to a fixed 115dp square before it is clipped. As a result,
            // CircleShape cuts a true circle, and Crop fills the whole square without stretching
            // the picture.
            AsyncImage(
                model = accountInfo?.profileImageUrl,
                contentDescription = "Profile Image",
                modifier = Modifier.width(115.dp).height(115.dp)
                    .align(Alignment.CenterHorizontally).clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            spacerHeight(14, Modifier)
            TvDefaultText(
                text = accountInfo?.accountName ?: "",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = AppColors.titleColor,
                fontWeight = FontWeight.Bold
            )
            // The email row appears when the account is null (showing empty text) or is not a
            // dummy. For dummy accounts both the 6dp spacer and the email are left out, so the
            // name is the last line.
            if(accountInfo == null || !accountInfo.isDummy) {
                spacerHeight(6, Modifier)
                TvDefaultText(
                    text = accountInfo?.accountEmail?:"",
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(start = 21.dp, end = 21.dp),
                    color = AppColors.descriptionColor,
                    fontSize = 11.5.sp
                )
            }
        }
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingContentBottomButton(ResourceStrings.do_edit_profile, onClickEditProfile)
        }
    }
}
