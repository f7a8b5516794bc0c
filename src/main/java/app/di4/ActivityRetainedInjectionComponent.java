/*
 * Declares the Dagger subcomponent for Hilt's activity-retained scope, which sits between the
 * application graph and each activity graph. It gathers a long list of binding modules, mostly
 * view-model key modules, so their bindings are available here and to every activity component
 * built beneath it. Through ActivityBuilderModule it declares ActivityInjectionComponent as its
 * child and hands out that child's builder, which Hilt's activity component manager requests
 * through the builder entry point implemented here. It also exposes the retained lifecycle object
 * supplied by the Hilt lifecycle module, and is itself created through
 * ActivityRetainedBuilderModule and its nested builder.
 */
package app.di4;

import com.lorsatra.wplay.party.chat.ChatViewModel_HiltModules;
import com.lorsatra.wplay.party.detail.PartyDetailViewModel_HiltModules;
import com.lorsatra.wplay.party.interact.PlayerStateViewModel_HiltModules;
import com.lorsatra.wplay.party.make.PartyMakeViewModel_HiltModules;
import com.lorsatra.wplay.party.make.reserve.PartyReserveViewModel_HiltModules;
import com.lorsatra.wplay.party.partylistpage.PartyListPageViewModel_HiltModules;
import com.lorsatra.wplay.party.partypage.PartyPageViewModel_HiltModules;
import com.lorsatra.wplay.party.setting.PartySettingViewModel_HiltModules;
import com.lorsatra.wplay.party.share.PartyShareViewModel_HiltModules;
import com.lorsatra.wplay.party.users.list.PartyMemberViewModel_HiltModules;
import com.lorsatra.wplay.party.users.manage.PartyMemberManageViewModel_HiltModules;

import admin.subdomain.AdminChangeUrlViewModelKeyModule;
import adult.AdultPlusConsentViewModelKeyModule;
import adult.AdultPlusViewModelKeyModule;
import banner.BannerKeyModule;
import billing4.BillingViewModelKeyModule2;
import billing4.BillingViewModelKeyModule;
import billing4.RetryPaymentContentViewModelKeyModule;
import billing4.SuccessGiftContentViewModelKeyModule;
import app.qualezo.QualeZoKeyModule;
import app.browse.BrowseViewModelKeyModule;
import buynow.BuyNowViewModelKeyModule;
import app.screens.CashBalanceViewModelKeyModule;
import category.tags.CategoryTagsViewModelKeyModule;
import tv.cash.ViewModelKeyModule;
import app.checkpassword.CheckPasswordViewModelKeyModule;
import app.passcode2.CheckProfilePasscodeViewModelKeyModule;
import app.contentdetail.di.ContentDetailSubPageViewModelKeyModule;
import app.contentdetail.di.ContentDetailViewModelKeyModule;
import app.di.viewmodel.CreateSessionViewModelKey;
import app.download3.DownloadDetailKeyModule;
import app.download3.DownloadViewModelKeyModule;
import viewer.EpisodeListViewModelKeyModule;
import app.di.binding.ExposedCellEventModule;
import gift.GiftHistoryViewModelKeyModule;
import app.gridpage.GridPageViewModelKeyModule;
import app.di.viewmodel.InitViewModelKey;
import app.di.viewmodel.LegacyDownloadMigrationViewModelKey;
import app.callbacks.LibraryPageViewModelKeyModule;
import ui.library.tab.LibraryTabViewModelKeyModule;
import app.inject.LibraryViewModelKeyModule;
import app.list.detail.ListDetailViewModelKeyModule;
import app.sort.LoggerViewModelKeyModule;
import app.resources9.NotificationViewModelKeyModule;
import app.person2.PersonViewModelKeyModule;
import app.player.control.PlayerControlViewModelKeyModule;
import app.player.rating2.PlayerRatingViewModelKeyModule;
import app.resources12.PlayerVideoViewKeysModule;
import app.presearch.PreSearchViewModelKeyModule;
import app.profileedit.di.ProfileEditViewModelKeyModule;
import app.profileselection.callbacks.ProfileSelectionKeyModule;
import app.compose.lazy.PurchaseViewModelKeyModule;
import app.rating4.RatingViewModelKeyModule;
import app.resources5.RewardViewModelKeyModule;
import app.di.viewmodel.SchemeViewModelKey;
import app.search.history.SearchHistoryViewModelKeyModule;
import app.di3.SearchEventModule;
import app.callbacks5.SetProfilePasscodeViewModelKeyModule;
import ui.setting.account.SettingAccountViewModelKeyModule;
import ui.setting.account.SettingAgeRatingViewModelKeyModule;
import settingadmin.SettingAdminViewModelKeyModule;
import settings.download.SettingDownloadQualityKeyModule;
import app.playersettings.SettingPlayerViewModelKeyModule;
import app.subtitle3.SettingSubtitleSizeViewModelKeyModule;
import app.setting.userinfo.SettingUserInfoKeyModule;
import app.profile.select.SettingViewModelKeyModule;
import app.player.episode.SiblingEpisodeViewModelKeyModule;
import app.di.viewmodel.SingleNavViewModelKey;
import app.di.viewmodel.SplashViewModelKey;
import app.di.viewmodel.StreamTestViewModelKey;
import gift.TakeGiftViewModelKeyModule;
import app.theater.TheaterHomeViewModelKeyModule;
import app.theater2.TheaterHomeKeyModule;
import theater.sales.TheaterSalesKeyModule;
import theater.sales.ui.HiltViewModelKeyModule;
import app.theater.TheaterViewModelKeyModule;
import ticket.TicketViewModelKeyModule;
import onboarding2.TutorialVideoListViewModelKeyModule;
import onboarding2.TutorialViewModelKeyModule;
import onboarding2.WebtoonWishListViewModelKeyModule;
import app.account.model.TvAccountInfoViewModelKeyModule;
import app.adultplus.TvAdultPlusConsentViewModelKeyModule;
import app.adultplus.TvAdultPlusViewModelKeyModule;
import app.di.viewmodel2.TvBridgeViewModelKeyModule;
import app.account.model.TvClientCenterViewModelKeyModule;
import app.tv.comment2.TvCommentViewModelKeyModule;
import app.tv.detail.TvContentDetailKeyModule;
import app.tv.evaluate.TvContentEvaluateViewModelKeyModule;
import app.account.model.TvDetailSettingViewModelKeyModule;
import app.di.viewmodel2.TvEditVirtualUserViewModelKeyModule;
import app.injection.tvepisodesale.TvEpisodeSaleViewModelKeyModule;
import app.res3.TvEpisodeSelectViewModelKeyModule;
import app.di.viewmodel.TvInAppViewGuideViewModelKey;
import app.di.viewmodel2.TvGroupMembersViewModelKeyModule;
import app.di.viewmodel2.TvLegacyGridViewModelKeyModule;
import app.tv.library.TvLibraryViewModelKeyModule;
import app.account.model.TvLogOutViewModelKeyModule;
import app.di.viewmodel2.TvMainViewModelKeyModule;
import app.di.viewmodel.TvMobileUpgradeViewModelKey;
import app.tv.passcode.TvPasscodeKeyModule;
import app.account.model.TvPlayerSettingViewModelKeyModule;
import ui.viewmodel.TvPlayerViewModelKeyModule;
import app.di.viewmodel2.TvPurchasePlansViewModelKeyModule;
import app.di.viewmodel2.TvPurchaseTicketsViewModelKeyModule;
import app.tvsearch.di.TvSearchViewModelKeyModule;
import app.account.model.TvSettingViewModelKeyModule;
import app.tv.library.TvShowAllViewModelKeyModule;
import app.account.model.TvTermsViewModelKeyModule;
import app.account.model.TvUpgradeModalViewModelKeyModule;
import app.resources5.UserCertViewModelKeyModule;
import app.rating4.VideoListViewModelKeyModule;
import app.setting.videoquality.VideoQualityKeyModule;
import viewer.ViewerViewModelKeyModule;
import app.rating4.WebtoonListViewModelKeyModule;
import app.webview.WebviewViewModelKeyModule;

import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Every class listed here is installed into this component, and Dagger checks the whole list at
 * compile time. Two modules that provide the same non-multibound key fail the build, while map or
 * set contributions with distinct keys merge into one collection that child components also see.
 * Several modules share a simple name, such as ViewModelKeyModule in tv.cash and
 * app.search.injection, or TheaterViewModelKeyModule in app.theater and app.theater2. Since two
 * single-type imports of one simple name do not compile, one of each pair is written fully
 * qualified. ActivityBuilderModule and the Hilt lifecycle module must stay listed, because the two
 * abstract methods below depend on them.
 */
@Subcomponent(
    modules = {
        AdminChangeUrlViewModelKeyModule.class,
        AdultPlusConsentViewModelKeyModule.class,
        AdultPlusViewModelKeyModule.class,
        BannerKeyModule.class,
        BillingViewModelKeyModule2.class,
        BillingViewModelKeyModule.class,
        QualeZoKeyModule.class,
        BrowseViewModelKeyModule.class,
        BuyNowViewModelKeyModule.class,
        CashBalanceViewModelKeyModule.class,
        CategoryTagsViewModelKeyModule.class,
        ViewModelKeyModule.class,
        ChatViewModel_HiltModules.KeyModule.class,
        CheckPasswordViewModelKeyModule.class,
        CheckProfilePasscodeViewModelKeyModule.class,
        ContentDetailSubPageViewModelKeyModule.class,
        ContentDetailViewModelKeyModule.class,
        CreateSessionViewModelKey.class,
        DownloadDetailKeyModule.class,
        DownloadViewModelKeyModule.class,
        EpisodeListViewModelKeyModule.class,
        ExposedCellEventModule.class,
        GiftHistoryViewModelKeyModule.class,
        GridPageViewModelKeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        InitViewModelKey.class,
        LegacyDownloadMigrationViewModelKey.class,
        LibraryPageViewModelKeyModule.class,
        LibraryTabViewModelKeyModule.class,
        LibraryViewModelKeyModule.class,
        ListDetailViewModelKeyModule.class,
        LoggerViewModelKeyModule.class,
        MainViewModelKeyModule.class,
        NotificationViewModelKeyModule.class,
        PartyDetailViewModel_HiltModules.KeyModule.class,
        PartyListPageViewModel_HiltModules.KeyModule.class,
        PartyMakeViewModel_HiltModules.KeyModule.class,
        PartyMemberManageViewModel_HiltModules.KeyModule.class,
        PartyMemberViewModel_HiltModules.KeyModule.class,
        PartyPageViewModel_HiltModules.KeyModule.class,
        PartyReserveViewModel_HiltModules.KeyModule.class,
        PartySettingViewModel_HiltModules.KeyModule.class,
        PartyShareViewModel_HiltModules.KeyModule.class,
        PersonViewModelKeyModule.class,
        app.player.autonext.PlayerAutoNextKeyModule.class,
        PlayerControlViewModelKeyModule.class,
        PlayerRatingViewModelKeyModule.class,
        PlayerStateViewModel_HiltModules.KeyModule.class,
        PlayerVideoViewKeysModule.class,
        PreSearchViewModelKeyModule.class,
        ProfileEditViewModelKeyModule.class,
        ProfileSelectionKeyModule.class,
        PurchaseViewModelKeyModule.class,
        RatingViewModelKeyModule.class,
        RetryPaymentContentViewModelKeyModule.class,
        RewardViewModelKeyModule.class,
        SchemeViewModelKey.class,
        SearchHistoryViewModelKeyModule.class,
        SearchEventModule.class,
        app.search.injection.ViewModelKeyModule.class,
        app.navigation5.SearchTabViewModelKeyModule.class,
        SetProfilePasscodeViewModelKeyModule.class,
        SettingAccountViewModelKeyModule.class,
        SettingAdminViewModelKeyModule.class,
        SettingAgeRatingViewModelKeyModule.class,
        SettingDownloadQualityKeyModule.class,
        SettingPlayerViewModelKeyModule.class,
        app.di.viewmodel.SettingSnsViewModelKey.class,
        SettingSubtitleSizeViewModelKeyModule.class,
        app.subtitle.di.SubtitleViewModelKeyModule.class,
        SettingUserInfoKeyModule.class,
        SettingViewModelKeyModule.class,
        SiblingEpisodeViewModelKeyModule.class,
        SingleNavViewModelKey.class,
        app.di.viewmodel2.DraverixIntroViewModelKeyModule.class,
        SplashViewModelKey.class,
        StreamTestViewModelKey.class,
        SuccessGiftContentViewModelKeyModule.class,
        io.TagPageViewModelKeyModule.class,
        TakeGiftViewModelKeyModule.class,
        app.theater.compose.TheaterGridViewModelKeyModule.class,
        TheaterHomeViewModelKeyModule.class,
        TheaterHomeKeyModule.class,
        TheaterSalesKeyModule.class,
        HiltViewModelKeyModule.class,
        TheaterViewModelKeyModule.class,
        app.theater2.TheaterViewModelKeyModule.class,
        TicketViewModelKeyModule.class,
        ToolbarStateViewModelKeyModule.class,
        TutorialVideoListViewModelKeyModule.class,
        TutorialViewModelKeyModule.class,
        TvAccountInfoViewModelKeyModule.class,
        TvAdultPlusConsentViewModelKeyModule.class,
        TvAdultPlusViewModelKeyModule.class,
        TvBridgeViewModelKeyModule.class,
        TvClientCenterViewModelKeyModule.class,
        TvCommentViewModelKeyModule.class,
        TvContentDetailKeyModule.class,
        TvContentEvaluateViewModelKeyModule.class,
        TvDetailSettingViewModelKeyModule.class,
        TvEditVirtualUserViewModelKeyModule.class,
        TvEpisodeSaleViewModelKeyModule.class,
        TvEpisodeSelectViewModelKeyModule.class,
        app.di.viewmodel2.TvExploreViewModelKeyModule.class,
        app.di.viewmodel2.TvFocusItemViewModelKeyModule.class,
        TvGroupMembersViewModelKeyModule.class,
        app.di.viewmodel2.TvHomeViewModelKeyModule.class,
        TvInAppViewGuideViewModelKey.class,
        TvLegacyGridViewModelKeyModule.class,
        TvLibraryViewModelKeyModule.class,
        TvLogOutViewModelKeyModule.class,
        TvMainViewModelKeyModule.class,
        TvMobileUpgradeViewModelKey.class,
        app.di.viewmodel3.OnboardViewModelKeyModule.class,
        app.di.viewmodel3.TvOtpSuccessViewModelKeyModule.class,
        app.di.viewmodel3.OtpViewModelKeyModule.class,
        TvPasscodeKeyModule.class,
        TvPlayerSettingViewModelKeyModule.class,
        TvPlayerViewModelKeyModule.class,
        TvPurchasePlansViewModelKeyModule.class,
        TvPurchaseTicketsViewModelKeyModule.class,
        TvSearchViewModelKeyModule.class,
        TvSettingViewModelKeyModule.class,
        TvShowAllViewModelKeyModule.class,
        TvTermsViewModelKeyModule.class,
        TvUpgradeModalViewModelKeyModule.class,
        UserCertViewModelKeyModule.class,
        VideoListViewModelKeyModule.class,
        VideoQualityKeyModule.class,
        ViewerViewModelKeyModule.class,
        ActivityBuilderModule.class,
        WebtoonListViewModelKeyModule.class,
        WebtoonWishListViewModelKeyModule.class,
        WebviewViewModelKeyModule.class
    }
)
@ActivityRetainedScoped
public abstract class ActivityRetainedInjectionComponent
    implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
    // Dagger implements this by returning a new ActivityInjectionComponent.ActivityBuilder on each
    // call, bound to the ActivityComponentBuilder type by ActivityBuilderModule. Hilt's
    // ActivityComponentManager reaches it through ActivityComponentBuilderEntryPoint, then calls
    // activity and build to make one activity component; that is the path behind
    // componentManager().generatedComponent() in InjectableAppCompatActivity. Because no builder
    // is shared, two activities, or one activity recreated after a configuration change, each get
    // their own activity component, while all of them resolve parent bindings from this one
    // retained component.
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    // Returns the lifecycle object for this component, provided by
    // HiltWrapper_ActivityRetainedComponentManager_LifecycleModule from the module list; without
    // that module Dagger cannot satisfy this method and the build fails. Hilt reaches it through
    // the retained-lifecycle entry point this class implements. Listeners registered with
    // addOnClearedListener run when the retained scope ends. That happens when the activity
    // finishes, not on a configuration change, so it is the point to release anything held by
    // @ActivityRetainedScoped bindings, whose single instances are shared by the recreated
    // activity until then.
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    // Hilt uses this builder to create the component; ActivityRetainedBuilderModule binds it to
    // the generic ActivityRetainedComponentBuilder type. It declares no @BindsInstance setters, so
    // build can be called at once and needs nothing beyond the parent graph and the listed
    // modules. Each build call yields a separate component with its own @ActivityRetainedScoped
    // instances, so building two for one activity would give two copies of every retained-scoped
    // object.
    @Subcomponent.Builder
    public interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder {
        /**
         * Declared to return the public ActivityRetainedComponent type rather than this class.
         * Callers that need the entry points implemented here cast the result, and the cast
         * succeeds because Dagger's generated implementation extends this class.
         */
        @Override
        public abstract ActivityRetainedComponent build();
    }
}
