package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.devsettings.model.Environment2 as Environment
import app.faq.DeviceInformationView
import app.faq.FAQView
import app.faq.NoticeView
import app.screens.CertificationView
import app.screens.ChargeCashView
import app.screens.CouponRegistrationView
import app.screens.DraveRixView
import app.screens.ProfileEditView
import app.screens.PurchaseView
import app.screens.UpgradeView
import app.settings2.PremiumFeature
import app.settings2.SettingItem
import app.settings2.SettingMenu
import com.lorsatra.tv.ui.setting.viewModel.TvAccountInfoViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvClientCenterViewModel
import compose.PlayerLicenseProxySelectMenu
import compose.ServerChangeView
import compose.StreamTestView
import garlevik.TermsDetailView
import playsetting.TvPlaySettingDetailView

/**
 * The TV settings content panel: the page of the chosen sub menu item, with its data read from the
 * account-info and client-center view models; the play setting switches show their switch page.
 * Items that open no page (NONE and the rest) leave the panel empty.
 */
@Composable
fun SettingContentScreen(
    mainMenuItem: SettingMenu,
    subMenuItem: SettingItem,
    onClickEditProfile: () -> Unit,
    onClickCertificate: () -> Unit,
    onClickPurchase: () -> Unit,
    onClickCharge: () -> Unit,
    onClickUpgrade: () -> Unit,
    onClickDraveRixSync: () -> Unit,
    onClickServer: (Environment) -> Unit,
    accountInfoViewModel: TvAccountInfoViewModel = hiltViewModel(),
    clientCenterViewModel: TvClientCenterViewModel = hiltViewModel(),
) {
    when (subMenuItem) {
        // 계정 정보
        SettingItem.PROFILE_SETTING -> {
            val accountInfo by accountInfoViewModel.accountInfo.observeAsState()
            ProfileEditView(accountInfo, onClickEditProfile)
        }
        SettingItem.CERTIFICATE -> CertificationView(onClickCertificate = onClickCertificate)
        SettingItem.PURCHASE -> PurchaseView(onClickPurchase)
        SettingItem.CASH -> ChargeCashView(onClickCharge = onClickCharge)
        SettingItem.COUPON -> {
            val couponQrBitmap by accountInfoViewModel.couponQrBitmap.observeAsState()
            CouponRegistrationView(couponQrBitmap)
        }
        SettingItem.UPGRADE -> UpgradeView(onClickUpgrade, PremiumFeature.entries)
        SettingItem.MOBILE_PC_SYNC -> DraveRixView(onClickDraveRixSync)

        // 플레이 설정
        SettingItem.AUTO_OPENING_SKIP,
        SettingItem.AUTO_EPISODE_CONTINUE -> TvPlaySettingDetailView(subMenuItem)

        // FAQ
        SettingItem.NOTICE -> {
            val noticeQrBitmap by clientCenterViewModel.noticeQrBitmap.observeAsState()
            NoticeView(noticeQrBitmap)
        }
        SettingItem.FAQ -> {
            val faqQrBitmap by clientCenterViewModel.faqQrBitmap.observeAsState()
            FAQView(faqQrBitmap)
        }
        SettingItem.DEVICE_INFORMATION -> {
            val deviceInfo by clientCenterViewModel.deviceInfo.observeAsState()
            DeviceInformationView(deviceInfo.orEmpty())
        }

        // 약관
        SettingItem.WATCHA_PEDIA_SERVICE,
        SettingItem.WATCHA_SERVICE,
        SettingItem.PRIVACY_POLICY -> TermsDetailView(subMenuItem)

        // 관리자
        SettingItem.SERVER_CHANGE -> ServerChangeView(onClickServer)
        SettingItem.PLAY_TEST -> {
            val streams by clientCenterViewModel.streamTestList.collectAsState(initial = emptyList())
            StreamTestView(
                streams,
                clientCenterViewModel.currentStream,
                clientCenterViewModel::setStreamTest,
                clientCenterViewModel::resetStreamTest,
            )
        }
        SettingItem.PLAYER_LICENSE_TEST -> PlayerLicenseProxySelectMenu(
            isNewProxySelected = clientCenterViewModel.getUsePlayerLicenseProxy(),
            onClickProxy = clientCenterViewModel::selectPlayerLicenseProxy,
        )

        else -> Unit
    }
}
