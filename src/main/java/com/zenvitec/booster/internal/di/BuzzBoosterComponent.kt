package com.zenvitec.booster.internal.di

import android.content.Context

import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.bievent.di.BoosterBIComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.AttendanceV2CampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarCell
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignResultView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.OptInMarketingCampaignView
import com.zenvitec.booster.internal.feature.campaign.presentation.details.StampCampaignView
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.BoxedInformationView
import com.zenvitec.booster.internal.feature.component.ImageBanners
import com.zenvitec.booster.internal.feature.component.ImageComponentView
import com.zenvitec.booster.internal.feature.component.PageEntryView
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.feature.component.SecretRewardItem
import com.zenvitec.booster.internal.feature.gifticon.GifticonModule
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoaderModule
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BaseUrl
import com.zenvitec.booster.internal.library.network.di.NetworkModule
import com.zenvitec.booster.internal.library.network.di.UnitId

import dagger.BindsInstance
import dagger.Component

/**
 * The SDK-wide graph, built once per BuzzBooster init (see DaggerBuzzBoosterComponent). Context,
 * app key and base url are required by build(); the unit id may stay null.
 */
@BuzzBoosterScope
@Component(
    modules = [
        BuzzBoosterModule::class,
        NetworkModule::class,
        ImageLoaderModule::class,
        ErrorTrackerModule::class,
        GifticonModule::class,
    ]
)
internal interface BuzzBoosterComponent {

    fun biComponent(): BoosterBIComponent.Builder

    fun userComponent(): UserComponent.Builder

    fun inject(activity: NotificationEntryActivity)

    fun inject(targetView: AttendanceCampaignView)

    fun inject(targetView: AttendanceV2CampaignView)

    fun inject(targetDialog: BottomSheetDialog)

    fun inject(targetView: StampCampaignView)

    fun inject(targetView: CalendarCell)

    fun inject(targetView: SecretRewardItem)

    fun inject(targetView: ImageBanners)

    fun inject(targetView: PageEntryView)

    fun inject(buzzBooster: BuzzBooster)

    fun inject(targetView: BoxedInformationView)

    fun inject(targetView: OptInMarketingCampaignView)

    fun inject(targetView: CampaignResultView)

    fun inject(targetView: ImageComponentView)

    fun inject(targetDialog: PopUpDialog)

    fun inject(activity: GifticonActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun applicationContext(context: Context): Builder

        @BindsInstance
        fun appKey(@AppKey appKey: String): Builder

        @BindsInstance
        fun baseUrl(@BaseUrl baseUrl: String): Builder

        @BindsInstance
        fun unitId(@UnitId unitId: String?): Builder

        fun build(): BuzzBoosterComponent
    }
}
