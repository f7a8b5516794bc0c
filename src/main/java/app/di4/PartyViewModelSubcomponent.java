/*
 * Defines the Dagger subcomponent that backs Hilt's ViewModel component. One is built for each
 * ViewModel creation, seeded with that ViewModel's SavedStateHandle and ViewModelLifecycle through
 * the nested builder, and it exposes the map of ViewModel bindings that HiltViewModelFactory
 * reads. PartyViewModelBuilderModule binds the nested builder as the plain
 * ViewModelComponentBuilder, so code holding only that Hilt type can create this component. The
 * factory asks for the builder, sets the handle and lifecycle, calls build(), then fetches
 * getHiltViewModelMap() and picks the entry keyed by the requested ViewModel's class name. The
 * modules named in the annotation supply the bindings those entries depend on.
 */
package app.di4;

import com.lorsatra.wplay.party.chat.ChatViewModel_HiltModules;
import com.lorsatra.wplay.party.detail.PartyDetailViewModel_HiltModules;
import com.lorsatra.wplay.party.di.PartyControllerModule;
import com.lorsatra.wplay.party.di.ProviderModule;
import com.lorsatra.wplay.party.interact.PlayerStateViewModel_HiltModules;
import com.lorsatra.wplay.party.make.PartyMakeViewModel_HiltModules;
import com.lorsatra.wplay.party.make.reserve.PartyReserveViewModel_HiltModules;
import com.lorsatra.wplay.party.partylistpage.PartyListPageViewModel_HiltModules;
import com.lorsatra.wplay.party.partypage.PartyPageViewModel_HiltModules;
import com.lorsatra.wplay.party.partypage.di.PasscodeModule;
import com.lorsatra.wplay.party.setting.PartySettingViewModel_HiltModules;
import com.lorsatra.wplay.party.share.PartyShareViewModel_HiltModules;
import com.lorsatra.wplay.party.users.list.PartyMemberViewModel_HiltModules;
import com.lorsatra.wplay.party.users.manage.PartyMemberManageViewModel_HiltModules;

import androidx.lifecycle.SavedStateHandle;

import app.valderia.ValdeRiaModule;
import admin.subdomain.AdminChangeUrlViewModelModule;
import adult.AdultPlusConsentViewModelModule;
import adult.plus.events.AdultPlusEventModule;
import adult.AdultPlusViewModelModule;
import banner.BannerViewModelModule;
import billing4.BillingContentViewModelModule;
import billing4.BillingViewModelModule;
import app.qualezo.QualeZoViewModelModule;
import app.browse.BrowseViewModelModule;
import buynow.BuyNowStatsModule;
import buynow.BuyNowViewModelModule;
import app.screens.CashBalanceViewModelModule;
import category.tags.CategoryTagsViewModelModule;
import tv.cash.ChargingCashViewModelModule;
import app.checkpassword.CheckPasswordViewModelModule;
import app.passcode2.CheckProfilePasscodeViewModelModule;
import app.contentdetail.di.ContentDetailSubPageViewModelBinding;
import app.contentdetail.di.ContentDetailViewModelBinding;
import app.di.viewmodel.CreateSessionViewModelBinding;
import app.party.di2.PartyViewModelModule;
import app.download3.DownloadDetailViewModelModule;
import app.download3.DownloadViewModelModule;
import viewer.EpisodeListViewModelModule;
import app.person.page.PersonPageModule;
import app.contentdetail.di2.ContentDetailEventModule;
import browse.BrowseEventModule;
import gift.GiftHistoryViewModelModule;
import app.gridpage.GridPageViewModelModule;
import app.download.DownloadInteractorsModule;
import app.di.viewmodel.InitViewModelBinding;
import app.di.viewmodel.LegacyDownloadMigrationViewModelBinding;
import app.callbacks.LibraryPageViewModelModule;
import ui.library.tab.LibraryTabViewModelModule;
import app.inject.LibraryViewModelModule;
import app.list.detail.ListDetailViewModelModule;
import app.sort.LoggerViewModelModule;
import app.resources9.NotificationViewModelModule;
import admin.passcode.AdminPasscodeModule;
import app.person2.PersonViewModelModule;
import app.player.autonext.PlayerAutoNextViewModelModule;
import app.player.control.PlayerControlViewModelModule;
import app.player.rating2.PlayerRatingViewModelModule;
import app.resources12.PlayerVideoViewModule;
import app.presearch.PreSearchViewModelModule;
import app.profileedit.di.ProfileEditViewModelModule;
import app.profileselection.callbacks.ProfileSelectionViewModelModule;
import app.di9.LoadingModule;
import app.compose.lazy.PurchaseViewModelModule;
import app.di5.RatingModule;
import app.usecase.ViewModelPagingUseCaseModule;
import app.rating4.RatingViewModelModule;
import billing4.RetryPaymentContentViewModelModule;
import app.rating4.VideoListViewModelModule;
import app.rating4.WebtoonListViewModelModule;
import app.resources5.RewardViewModelModule;
import app.resources5.UserCertViewModelModule;
import app.di.viewmodel.SchemeViewModelBinding;
import app.search.history.SearchHistoryViewModelModule;
import app.search.injection.SearchResultViewModelModule;
import app.navigation5.SearchTabViewModelModule;
import app.callbacks5.SetProfilePasscodeViewModelModule;
import ui.setting.account.SettingAccountViewModelModule;
import settingadmin.SettingAdminViewModelModule;
import ui.setting.account.SettingAgeRatingViewModelModule;
import settings.download.SettingDownloadQualityViewModelModule;
import app.playersettings.SettingPlayerViewModelModule;
import app.di.viewmodel.SettingSnsViewModelBinding;
import app.subtitle3.SettingSubtitleSizeViewModelModule;
import app.subtitle.di.SubtitleViewModelModule;
import app.setting.userinfo.SettingUserInfoViewModelModule;
import app.profile.select.SettingViewModelModule;
import app.player.episode.SiblingEpisodeViewModelModule;
import app.di.viewmodel.SingleNavViewModelBinding;
import app.draverix.intro.IntroViewModelModule;
import app.di.viewmodel.SplashViewModelBinding;
import app.di.viewmodel.StreamTestViewModelBinding;
import billing4.SuccessGiftContentViewModelModule;
import io.TagPageViewModelModule;
import gift.TakeGiftViewModelModule;
import app.theater.compose.TheaterGridViewModelModule;
import app.theater.TheaterHomeViewModelModule;
import theater.sales.TheaterSalesViewModelModule;
import theater.sales.ui.TheaterSalesDetailViewModelModule;
import app.theater.TheaterStatsModule;
import app.theater.TheaterViewModelModule;
import ticket.TicketViewModelModule;
import onboarding2.TutorialVideoListViewModelModule;
import onboarding2.TutorialViewModelModule;
import app.account.model.TvAccountInfoViewModelModule;
import app.adultplus.TvAdultPlusConsentViewModelModule;
import app.adultplus.TvAdultPlusViewModelModule;
import app.di.viewmodel2.TvBridgeViewModelModule;
import app.account.model.TvClientCenterViewModelModule;
import app.tv.comment2.TvContentCommentViewModelModule;
import app.tv.detail.TvContentDetailViewModelModule;
import app.tv.evaluate.TvContentEvaluateViewModelModule;
import app.account.model.TvDetailSettingViewModelModule;
import app.di.viewmodel2.TvEditVirtualUserViewModelModule;
import app.injection.tvepisodesale.TvEpisodeSaleViewModelModule;
import app.res3.TvEpisodeSelectViewModelModule;
import app.di.viewmodel2.TvExploreViewModelModule;
import app.tv.agreement.TvAgreementViewModelModule;
import app.di.viewmodel2.TvGroupMembersViewModelModule;
import tv.home.TvHomeViewModelModule;
import app.di.viewmodel.TvInAppViewGuideViewModelBinding;
import app.di.viewmodel2.TvLegacyGridViewModelModule;
import app.tv.library.TvLibraryViewModelModule;
import app.account.model.TvLogOutViewModelModule;
import app.di.viewmodel2.TvMainViewModelModule;
import app.di.viewmodel.TvMobileUpgradeViewModelBinding;
import app.di.viewmodel3.TvOnboardViewModelModule;
import app.tv.pin.TvPinViewModelModule;
import app.di.viewmodel3.TvOtpViewModelModule;
import app.tv.passcode.TvPasscodeViewModelModule;
import app.account.model.TvPlayerSettingViewModelModule;
import ui.viewmodel.TvPlayerViewModelModule;
import app.di.viewmodel2.TvPurchasePlansViewModelModule;
import app.di.viewmodel2.TvPurchaseTicketsViewModelModule;
import app.tvsearch.di.TvSearchViewModelModule;
import app.account.model.TvSettingViewModelModule;
import app.tv.library.TvShowAllViewModelModule;
import app.account.model.TvTermsViewModelModule;
import app.account.model.TvUpgradeModalViewModelModule;
import app.setting.videoquality.VideoQualitySettingViewModelModule;
import app.di9.TagPageArgsModule;
import viewer.ViewerViewModelModule;
import app.webview.WebviewViewModelModule;
import onboarding2.WebtoonWishListViewModelModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

@Subcomponent(
    modules = {
        ValdeRiaModule.class,
        AdminChangeUrlViewModelModule.class,
        AdultPlusConsentViewModelModule.class,
        AdultPlusEventModule.class,
        AdultPlusViewModelModule.class,
        BannerViewModelModule.class,
        BillingContentViewModelModule.class,
        BillingViewModelModule.class,
        QualeZoViewModelModule.class,
        BrowseViewModelModule.class,
        BuyNowStatsModule.class,
        BuyNowViewModelModule.class,
        CashBalanceViewModelModule.class,
        CategoryTagsViewModelModule.class,
        ChargingCashViewModelModule.class,
        ChatViewModel_HiltModules.BindsModule.class,
        CheckPasswordViewModelModule.class,
        CheckProfilePasscodeViewModelModule.class,
        ContentDetailSubPageViewModelBinding.class,
        ContentDetailViewModelBinding.class,
        CreateSessionViewModelBinding.class,
        PartyViewModelModule.class,
        DownloadDetailViewModelModule.class,
        DownloadViewModelModule.class,
        EpisodeListViewModelModule.class,
        PersonPageModule.class,
        ContentDetailEventModule.class,
        BrowseEventModule.class,
        GiftHistoryViewModelModule.class,
        GridPageViewModelModule.class,
        DownloadInteractorsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        InitViewModelBinding.class,
        LegacyDownloadMigrationViewModelBinding.class,
        LibraryPageViewModelModule.class,
        LibraryTabViewModelModule.class,
        LibraryViewModelModule.class,
        ListDetailViewModelModule.class,
        LoggerViewModelModule.class,
        MainViewModelModule.class,
        NotificationViewModelModule.class,
        PartyControllerModule.class,
        PartyDetailViewModel_HiltModules.BindsModule.class,
        PartyListPageViewModel_HiltModules.BindsModule.class,
        PartyMakeViewModel_HiltModules.BindsModule.class,
        PartyMemberManageViewModel_HiltModules.BindsModule.class,
        PartyMemberViewModel_HiltModules.BindsModule.class,
        PartyPageViewModel_HiltModules.BindsModule.class,
        PartyReserveViewModel_HiltModules.BindsModule.class,
        PartySettingViewModel_HiltModules.BindsModule.class,
        PartyShareViewModel_HiltModules.BindsModule.class,
        PasscodeModule.class,
        AdminPasscodeModule.class,
        PersonViewModelModule.class,
        PlayerAutoNextViewModelModule.class,
        PlayerControlViewModelModule.class,
        PlayerRatingViewModelModule.class,
        PlayerStateViewModel_HiltModules.BindsModule.class,
        PlayerVideoViewModule.class,
        PreSearchViewModelModule.class,
        ProfileEditViewModelModule.class,
        ProfileSelectionViewModelModule.class,
        LoadingModule.class,
        ProviderModule.class,
        PurchaseViewModelModule.class,
        RatingModule.class,
        ViewModelPagingUseCaseModule.class,
        RatingViewModelModule.class,
        RetryPaymentContentViewModelModule.class,
        RewardViewModelModule.class,
        SchemeViewModelBinding.class,
        SearchHistoryViewModelModule.class,
        SearchResultViewModelModule.class,
        SearchTabViewModelModule.class,
        SetProfilePasscodeViewModelModule.class,
        SettingAccountViewModelModule.class,
        SettingAdminViewModelModule.class,
        SettingAgeRatingViewModelModule.class,
        SettingDownloadQualityViewModelModule.class,
        SettingPlayerViewModelModule.class,
        SettingSnsViewModelBinding.class,
        SettingSubtitleSizeViewModelModule.class,
        SubtitleViewModelModule.class,
        SettingUserInfoViewModelModule.class,
        SettingViewModelModule.class,
        SiblingEpisodeViewModelModule.class,
        SingleNavViewModelBinding.class,
        IntroViewModelModule.class,
        SplashViewModelBinding.class,
        StreamTestViewModelBinding.class,
        SuccessGiftContentViewModelModule.class,
        TagPageViewModelModule.class,
        TakeGiftViewModelModule.class,
        TheaterGridViewModelModule.class,
        TheaterHomeViewModelModule.class,
        TheaterSalesViewModelModule.class,
        app.theater2.TheaterHomeViewModelModule.class,
        TheaterSalesDetailViewModelModule.class,
        TheaterStatsModule.class,
        TheaterViewModelModule.class,
        app.theater2.TheaterViewModelModule.class,
        TicketViewModelModule.class,
        ToolbarStateViewModelModule.class,
        TutorialVideoListViewModelModule.class,
        TutorialViewModelModule.class,
        TvAccountInfoViewModelModule.class,
        TvAdultPlusConsentViewModelModule.class,
        TvAdultPlusViewModelModule.class,
        TvBridgeViewModelModule.class,
        TvClientCenterViewModelModule.class,
        TvContentCommentViewModelModule.class,
        TvContentDetailViewModelModule.class,
        TvContentEvaluateViewModelModule.class,
        TvDetailSettingViewModelModule.class,
        TvEditVirtualUserViewModelModule.class,
        TvEpisodeSaleViewModelModule.class,
        TvEpisodeSelectViewModelModule.class,
        TvExploreViewModelModule.class,
        TvAgreementViewModelModule.class,
        TvGroupMembersViewModelModule.class,
        TvHomeViewModelModule.class,
        TvInAppViewGuideViewModelBinding.class,
        TvLegacyGridViewModelModule.class,
        TvLibraryViewModelModule.class,
        TvLogOutViewModelModule.class,
        TvMainViewModelModule.class,
        TvMobileUpgradeViewModelBinding.class,
        TvOnboardViewModelModule.class,
        TvPinViewModelModule.class,
        TvOtpViewModelModule.class,
        TvPasscodeViewModelModule.class,
        TvPlayerSettingViewModelModule.class,
        TvPlayerViewModelModule.class,
        TvPurchasePlansViewModelModule.class,
        TvPurchaseTicketsViewModelModule.class,
        TvSearchViewModelModule.class,
        TvSettingViewModelModule.class,
        TvShowAllViewModelModule.class,
        TvTermsViewModelModule.class,
        TvUpgradeModalViewModelModule.class,
        UserCertViewModelModule.class,
        VideoListViewModelModule.class,
        VideoQualitySettingViewModelModule.class,
        TagPageArgsModule.class,
        ViewerViewModelModule.class,
        WebtoonListViewModelModule.class,
        WebtoonWishListViewModelModule.class,
        WebviewViewModelModule.class
    }
)
@ViewModelScoped
public abstract class PartyViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  // This builder is the only way to create this component, and PartyViewModelBuilderModule exposes
  // it under the ViewModelComponentBuilder type. Each build() yields a fresh component. Because
  // the class is @ViewModelScoped, a binding marked with that scope is created once inside that
  // component and shared by everything injected into the same ViewModel. It is never shared with
  // the component of a different ViewModel.
  @Subcomponent.Builder
  public interface PartyViewModelSubcomponentBuilder extends ViewModelComponentBuilder {
    @Override
    ViewModelComponent build();

    @Override
    ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

    /**
     * Binds the ViewModelLifecycle in the same way. Dependencies in this component can use it to
     * register listeners that run when the owning ViewModel is cleared.
     */
    @Override
    ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle lifecycle);
  }
  // Returns the multibound map assembled from every @HiltViewModelMap @IntoMap contribution
  // installed here, keyed by the ViewModel's fully qualified class name. For example,
  // TheaterSalesDetailViewModelModule adds the key
  // com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel mapped to that ViewModel's binding,
  // and HiltViewModelFactory looks up the requested class's name in this map. A name with no entry
  // is not found here. Adding a Hilt ViewModel therefore takes both a map binding in a module of
  // this component and its name in the key set, as HiltViewModelKeyModule does.
  @HiltViewModelMap
  @Override
  public abstract Map getHiltViewModelMap();
}
