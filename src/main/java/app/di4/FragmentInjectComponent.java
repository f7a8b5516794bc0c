/*
 * Defines the fragment-level Dagger subcomponent through which Hilt fills the @Inject members of
 * the app's fragments and dialogs. A parent component creates it through the nested builder, which
 * must bind the Fragment instance before build(). Each abstract inject method gets a
 * Dagger-generated body. That body writes the given object's injected members from the listed
 * modules and from bindings inherited from ancestor components. The two getters hand Hilt the
 * ViewModel factory and the builder for view components nested in the fragment. Bindings scoped
 * @FragmentScoped are shared by all calls made on one component instance.
 */
package app.di4;

import admin.subdomain.AdminChangeUrlDialogFragment;
import admin.subdomain.AdminChangeUrlDialogFragmentInjector;
import adult.AdultPlusConsentFragment;
import adult.AdultPlusConsentFragmentEntryPoint;
import adult.AdultPlusFragment;
import adult.AdultPlusFragmentEntryPoint;
import adult.verification.AdultVerificationModule;
import app.player.autonext.PlayerAutoNextEntryPoint;
import app.drawable.BaseWebViewFragment;
import app.drawable.BaseWebViewFragmentInjector;
import billing4.BillingContentFragment_GeneratedInjector;
import billing4.BillingFragmentInjector;
import billing4.RetryPaymentContentFragment_GeneratedInjector;
import billing4.SuccessGiftContentFragment_GeneratedInjector;
import billing4.SuccessPaymentContentFragment_GeneratedInjector;
import app.billing3.BillingModule;
import app.browse.BrowseFragmentComponent;
import app.qualezo.QualeZoEntryPoint;
import buynow.BuyNowDialogInjector;
import category.tags.CategoryTagsFragmentEntryPoint;
import app.injection.contentdetail.ContentDetailEntryPoint;
import app.tellenia.ErrorDialogFragment;
import app.tellenia.TelleNiaDialogInjector;
import app.deliberation.DeliberationFragmentComponent;
import app.download3.DownloadDetailFragmentInjector;
import app.download3.DownloadFragment;
import app.download3.DownloadFragmentInjector;
import settings.download.SettingDownloadQualityInjector;
import app.player.episode.SiblingEpisodeInjector;
import errorpage.ErrorPageFullModalFragment;
import errorpage.ErrorPageFullModalDialogInjector;
import gift.GiftDetailEntryPoint;
import gift.GiftHistoryEntryPoint;
import gift.GiftHistoryFragment;
import gift.TakeGiftFragmentEntryPoint;
import app.gridpage.GridPageFragmentEntryPoint;
import app.inject.LibraryFragmentInjector;
import app.inject.LibraryHomeFragmentEntryPoint;
import hilt.LibraryFragment;
import hilt.LibraryFragmentComponent;
import app.callbacks.LibraryPageFragmentInjector;
import ui.library.tab.LibraryTabFragment;
import ui.library.tab.LibraryTabFragmentComponent;
import app.list.detail.ListDetailFragmentInjector;
import app.sort.LoggerViewFragment;
import app.sort.LoggerViewFragmentComponent;
import login.FacebookUnsupportedFragmentInjector;
import app.navigation3.NavigatorModule;
import app.resources9.NotificationDetailFragmentEntryPoint;
import app.resources9.NotificationFragmentEntryPoint;
import app.callbacks5.SetProfilePasscodeFragmentComponent;
import app.checkpassword.CheckPasswordFragmentEntryPoint;
import app.resources10.PersonPageInjector;
import app.player.control.PlayerControlFragmentComponent;
import app.player.rating2.PlayerRatingDialog;
import app.player.rating2.PlayerRatingBottomSheetDialogFragmentComponent;
import app.player.rating2.PlayerRatingDialog2;
import app.player.rating2.PlayerRatingDialogFragmentComponent;
import player.PlayerScreenFragment;
import player.PlayerScreenFragmentComponent;
import player.language.PlayerSubtitleFragmentComponent;
import app.di6.PlaysErrorModule;
import app.presearch.PreSearchFragmentEntryPoint;
import app.profileedit.di.ProfileEditFragmentInjector;
import app.passcode2.CheckProfilePasscodeFragmentEntryPoint;
import app.profileselection.callbacks.ProfileSelectionEntryPoint;
import app.rating3.RatingFragment;
import app.rating.view.RatingFragmentInjector;
import app.rating.view.RatingPagerFragment;
import fenbevia.FenbeViaPageFragmentEntryPoint;
import app.resources5.RewardDialogFragment;
import app.resources5.RewardDialogFragmentInjector;
import app.resources5.UserCertDialogFragment;
import app.resources5.UserCertDialogFragmentInjector;
import app.resources5.UserCertWebViewFragmentInjector;
import app.search.history.SearchHistoryFragmentComponent;
import app.search.injection.SearchResultFragmentInjector;
import app.navigation5.SearchTabInjector;
import app.devices.CreateSessionFragment2;
import app.devices.CreateSessionPagerFragmentInjector;
import app.devices.StreamTestFragmentInjector;
import app.profile.select.SettingFragmentComponent;
import ui.setting.account.SettingAccountFragmentInjector;
import ui.setting.account.SettingAgeRatingFragmentInjector;
import settingadmin.SettingAdminFragmentEntryPoint;
import settingadmin.SettingAdminTestBannerEntryPoint;
import app.playersettings.SettingPlayerFragmentComponent;
import settingsns.SettingSnsFragmentInjector;
import app.setting.userinfo.SettingUserInfoFragmentComponent;
import com.lorsatra.wplay.tv.fragment.draverix.DraverixBillingInfoFragment;
import fragment.hilt.DraverixBillingInfoFragmentInjector;
import fragment.hilt.DraverixBillingInfoWithActionFragmentInjector;
import fragment.hilt.DraverixWelcomeFragmentInjector;
import app.subtitle.di.SubtitleHolderFragmentInjector;
import app.player.subtitle2.SubtitleFragment;
import app.player.subtitle2.SubtitlePreviewFragmentComponent;
import app.subtitle3.SettingSubtitleSizeFragmentEntryPoint;
import app.theater.TheaterFragmentComponent;
import app.theater.TheaterFragmentInjector;
import io.TagPageFragmentInjector;
import theater.sales.TheaterSalesDetailInjector;
import ticket.TicketDialogEntryPoint;
import ticket.TicketDialog;
import tutorial.TutorialDialogFragmentInjector;
import tutorial.TutorialIntroDialogFragmentInjector;
import tutorial.TutorialVideoFragmentInjector;
import onboarding.TutorialVideoFragment;
import tv.cash.ChargingCashFragmentEntryPoint;
import tvcomment.CommentDialogFragmentInjector;
import app.tv.comment.CommentDialogFragment;
import app.detail.TvDetailInjector;
import app.res3.TvEpisodeSelectFragmentInjector;
import app.injection.tvepisodesale.TvEpisodeSaleEntryPoint;
import tv.episode.sort.TvEpisodeSortDialog;
import tv.episode.sort.TvEpisodeSortDialogComponent;
import app.tv.rating.TvContentEvaluateDialog;
import app.tv.rating.TvContentEvaluateDialogComponent;
import app.tv.rating.ContentEvaluateFragment;
import app.tv.rating.TvContentEvaluateFragmentComponent;
import app.tv.injection.TvBridgeFragmentInjector;
import app.tv.injection.TvDialogEntryPoint;
import app.tv.injection.TvEditVirtualUserEntryPoint;
import app.tv.injection.TvGridEntryPoint;
import app.tv.injection.TvGroupMembersFragmentComponent;
import app.tv.injection.TvHomeFragment;
import app.tv.injection.TvHomeFragmentComponent;
import app.tv.injection.TvHomeRowsFragmentEntryPoint;
import app.tv.injection.TvInAppGuideFragmentInjector;
import app.tv.injection.TvLibraryFragment;
import app.tv.injection.TvLibraryFragmentInjector;
import app.tv.injection.TvLibraryRowsFragmentInjector;
import app.tv.injection.TvLibraryShowAllEntryPoint;
import app.tv.injection.TvMobileUpgradeEntryPoint;
import app.tv.injection.TvOtpEntryPoint;
import app.tv.injection.TvPasscodeEntryPoint;
import app.tv.injection.TvPurchasePlansEntryPoint;
import app.tv.injection.TvPurchaseTicketsFragmentComponent;
import app.tv.injection.TvWebviewFragmentComponent;
import app.tv.main.TvMainFragmentComponent;
import app.tv.otp.TvOnboardFragmentComponent;
import app.tv.otp.TvOtpQrFragmentComponent;
import app.tv.otp.TvOtpSuccessFragmentComponent;
import tvplayer.TvPlayerFragmentInjector;
import app.compose.lazy.PurchaseContentFragmentInjector;
import app.tvsearch.di.TvSearchFragmentEntryPoint;
import tv.fragment.TvLogOutFragmentComponent;
import tv.fragment.TvUpgradeModalFragmentComponent;
import theater.sales.ui.TheaterSalesFragmentEntryPoint;
import app.rating3.RatingFragment;
import app.rating3.VideoListFragmentComponent;
import app.setting.videoquality.VideoQualitySettingEntryPoint;
import app.resources12.PlayerVideoFragment;
import app.resources12.PlayerVideoViewFragmentInjector;
import lorsatra.tv.hilt.TvContentDetailNavInjector;
import app.webtoon.hilt.EpisodeListBottomSheetDialogInjector;
import app.webtoon.hilt.ViewerFragmentInjector;
import webtoon2.WebtoonRatingController;
import webtoon2.WebtoonListFragmentComponent;
import app.webview.AdultVerifyFragmentInjector;
import app.webview.BaseWebviewFragmentInjector;
import app.onboarding.fragment.WebtoonWishListFragment;
import app.onboarding.fragment.WishListFragmentEntryPoint;
import com.lorsatra.billing.buynow.BuyNowDialogFragment;
import com.lorsatra.theater.TheaterFragment;
import com.lorsatra.wplay.helpers.ChangeProfileNavigationModule;
import com.lorsatra.wplay.helpers.WebViewHeaderModule;
import com.lorsatra.wplay.webview.AdultVerifyFragment;
import com.lorsatra.wplay.webview.BaseWebviewFragment;
import com.lorsatra.wplay.onboarding.view.OnboardingTutorialDialogFragment;
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment;
import com.lorsatra.wplay.tv.fragment.OtpFragment;
import com.lorsatra.wplay.tv.fragment.TvEditVirtualUserFragment;
import com.lorsatra.wplay.ui.library.LibraryHomeFragment2;
import com.lorsatra.theater.TheaterHomeFragment;
import com.lorsatra.tv.TvContentDetailNavFragment;
import com.lorsatra.tv.detail.TvContentDetailFragment;
import com.lorsatra.tv.episode.TvEpisodeSelectFragment;
import com.lorsatra.tv.episode.sale.TvEpisodeSaleFragment;
import com.lorsatra.tv.theater.cash.PurchaseContentFragment;
import com.lorsatra.tv.ui.cash.ChargingCashFragment;
import com.lorsatra.tv.ui.player.TvPlayerFragment;
import com.lorsatra.tv.ui.setting.alert.TvLogOutFragment;
import com.lorsatra.tv.ui.setting.alert.TvUpgradeModalFragment;
import com.lorsatra.webtoon.ui.EpisodeListBottomSheetDialog;
import com.lorsatra.webtoon.ui.ViewerFragment;
import com.lorsatra.wplay.NewArrivalsFragment;
import com.lorsatra.wplay.billing.BillingContentFragment;
import com.lorsatra.wplay.billing.BillingFragment;
import com.lorsatra.wplay.billing.RetryPaymentContentFragment;
import com.lorsatra.wplay.billing.SuccessGiftContentFragment;
import com.lorsatra.wplay.billing.SuccessPaymentContentFragment;
import com.lorsatra.wplay.contentDetail.ContentDetailFragment;
import com.lorsatra.wplay.fragment.StreamTestFragment;
import com.lorsatra.wplay.gift.GiftDetailFragment;
import com.lorsatra.wplay.gift.TakeGiftFragment;
import com.lorsatra.wplay.notification.NotificationDetailFragment;
import com.lorsatra.wplay.notification.NotificationFragment;
import com.lorsatra.wplay.onboarding.view.TutorialDialogFragment;
import com.lorsatra.wplay.party.chat.BaseChatFragment_GeneratedInjector;
import com.lorsatra.wplay.party.detail.PartyDetailBottomSheetFragment_GeneratedInjector;
import com.lorsatra.wplay.party.make.PartyMakeDialog_GeneratedInjector;
import com.lorsatra.wplay.party.make.reserve.PartyReserveFragment_GeneratedInjector;
import com.lorsatra.wplay.party.partylistpage.PartyListPageFragment_GeneratedInjector;
import com.lorsatra.wplay.party.partypage.PartyPageFragment_GeneratedInjector;
import com.lorsatra.wplay.party.setting.PartySettingDialog_GeneratedInjector;
import com.lorsatra.wplay.party.share.PartyShareBottomSheetDialog_GeneratedInjector;
import com.lorsatra.wplay.party.users.list.PartyMemberListDialog_GeneratedInjector;
import com.lorsatra.wplay.party.users.manage.PartyMemberManageDialog_GeneratedInjector;
import com.lorsatra.wplay.person.PersonPageFragment;
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog;
import com.lorsatra.wplay.reward.UserCertWebViewFragment;
import com.lorsatra.wplay.settings.account.password.CheckPasswordFragment;
import com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityFragment;
import com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeFragment;
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment;
import com.lorsatra.wplay.tv.fragment.TvGridFragment;
import com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment;
import com.lorsatra.wplay.tv.fragment.TvHomeRowsFragment;
import com.lorsatra.wplay.tv.fragment.TvInAppGuideFragment;
import com.lorsatra.wplay.tv.fragment.TvLibraryRowsFragment;
import com.lorsatra.wplay.tv.fragment.TvLibraryShowAllFragment;
import com.lorsatra.wplay.tv.fragment.TvMobileUpgradeFragment;
import com.lorsatra.wplay.tv.fragment.TvPasscodeFragment;
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment;
import com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment;
import com.lorsatra.wplay.tv.fragment.TvWebviewFragment;
import com.lorsatra.wplay.tv.fragment.main.TvMainFragment;
import com.lorsatra.wplay.tv.fragment.draverix.DraverixBillingInfoWithActionFragment;
import com.lorsatra.wplay.tv.fragment.draverix.DraverixWelcomeFragment;
import com.lorsatra.wplay.tv.search.TvSearchFragment;
import com.lorsatra.wplay.tv.ui.onboard.TvOnboardFragment;
import com.lorsatra.wplay.tv.ui.onboard.TvOtpQrFragment;
import com.lorsatra.wplay.tv.ui.onboard.TvOtpSuccessFragment;
import com.lorsatra.wplay.ui.browse.BrowseFragment;
import com.lorsatra.wplay.ui.qualezo.QualeZoFragment;
import com.lorsatra.wplay.ui.category.tags.CategoryTagsFragment;
import com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeFragment;
import com.lorsatra.wplay.ui.gridpage.GridPageFragment;
import com.lorsatra.wplay.ui.library.LibraryHomeFragment;
import com.lorsatra.wplay.ui.library.page.LibraryPageFragment;
import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment;
import com.lorsatra.wplay.ui.list.ListDetailFragment;
import com.lorsatra.wplay.ui.login.FacebookUnsupportedFragment;
import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextFragment;
import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiFragment;
import com.lorsatra.wplay.ui.player.deliberation.PlayerDeliberationFragment;
import com.lorsatra.wplay.ui.player.subtitle.PlayerSubtitleFragment;
import com.lorsatra.wplay.ui.profileEdit.ProfileEditFragment;
import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionFragment;
import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment;
import com.lorsatra.wplay.ui.search.history.SearchHistoryFragment;
import com.lorsatra.wplay.ui.search.preSearch.PreSearchFragment;
import com.lorsatra.wplay.ui.search.result.SearchResultFragment;
import com.lorsatra.wplay.ui.search.tab.SearchTabFragment;
import com.lorsatra.wplay.ui.setting.SettingFragment;
import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment;
import com.lorsatra.wplay.ui.setting.account.SettingAgeRatingFragment;
import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoFragment;
import com.lorsatra.wplay.ui.setting.account.sns.SettingSnsFragment;
import com.lorsatra.wplay.ui.setting.admin.SettingAdminFragment;
import com.lorsatra.wplay.ui.setting.admin.SettingAdminTestBannerFragment;
import com.lorsatra.wplay.ui.setting.player.SettingPlayerFragment;
import com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleHolderFragment;
import com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeFragment;
import com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingFragment;
import com.lorsatra.wplay.ui.tag.TagPageFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

import androidx.fragment.app.Fragment;

/**
 * Fragment-scoped Hilt component that performs member injection for every fragment entry point.
 */
@Subcomponent(modules = {
        AdultVerificationModule.class,
        BillingModule.class,
        ChangeProfileNavigationModule.class,
        WebViewHeaderModule.class,
        NavigatorModule.class,
        PlaysErrorModule.class,
        ViewWithFragmentBuilderModule.class
})
@FragmentScoped
public abstract class FragmentInjectComponent implements
        BuyNowDialogInjector, ErrorPageFullModalDialogInjector, LoggerViewFragmentComponent, TheaterFragmentComponent, TagPageFragmentInjector,
        AdultPlusConsentFragmentEntryPoint, AdultPlusFragmentEntryPoint, TheaterSalesDetailInjector, TvContentDetailNavInjector, TvDetailInjector, TvEpisodeSelectFragmentInjector,
        TvEpisodeSaleEntryPoint, TvEpisodeSortDialogComponent, PurchaseContentFragmentInjector, TheaterSalesFragmentEntryPoint, ChargingCashFragmentEntryPoint, TvPlayerFragmentInjector,
        TvLogOutFragmentComponent, TvUpgradeModalFragmentComponent, EpisodeListBottomSheetDialogInjector, ViewerFragmentInjector, BaseWebViewFragmentInjector, NewArrivalsFragmentInjector,
        AdminChangeUrlDialogFragmentInjector, BillingContentFragment_GeneratedInjector, BillingFragmentInjector, RetryPaymentContentFragment_GeneratedInjector,
        SuccessGiftContentFragment_GeneratedInjector, SuccessPaymentContentFragment_GeneratedInjector, ContentDetailEntryPoint, CreateSessionPagerFragmentInjector,
        StreamTestFragmentInjector, GiftDetailEntryPoint, GiftHistoryEntryPoint, TakeGiftFragmentEntryPoint, NotificationDetailFragmentEntryPoint, NotificationFragmentEntryPoint,
        TutorialDialogFragmentInjector, TutorialIntroDialogFragmentInjector, TutorialVideoFragmentInjector, WishListFragmentEntryPoint,
        BaseChatFragment_GeneratedInjector, PartyDetailBottomSheetFragment_GeneratedInjector, PartyMakeDialog_GeneratedInjector, PartyReserveFragment_GeneratedInjector,
        PartyListPageFragment_GeneratedInjector, PartyPageFragment_GeneratedInjector, PartySettingDialog_GeneratedInjector, PartyShareBottomSheetDialog_GeneratedInjector,
        PartyMemberListDialog_GeneratedInjector, PartyMemberManageDialog_GeneratedInjector, PersonPageInjector, SiblingEpisodeInjector, PlayerRatingBottomSheetDialogFragmentComponent, PlayerRatingDialogFragmentComponent,
        RatingFragmentInjector, VideoListFragmentComponent, WebtoonListFragmentComponent, RewardDialogFragmentInjector, UserCertDialogFragmentInjector, UserCertWebViewFragmentInjector,
        CheckPasswordFragmentEntryPoint, SettingDownloadQualityInjector, SetProfilePasscodeFragmentComponent, TvBridgeFragmentInjector, TvDialogEntryPoint, TvEditVirtualUserEntryPoint, TvGridEntryPoint,
        TvGroupMembersFragmentComponent, TvHomeFragmentComponent, TvHomeRowsFragmentEntryPoint, TvInAppGuideFragmentInjector, TvLibraryFragmentInjector, TvLibraryRowsFragmentInjector,
        TvLibraryShowAllEntryPoint, TvMobileUpgradeEntryPoint, TvOtpEntryPoint, TvPasscodeEntryPoint, TvPurchasePlansEntryPoint, TvPurchaseTicketsFragmentComponent, TvWebviewFragmentComponent,
        TvMainFragmentComponent, DraverixBillingInfoFragmentInjector, DraverixBillingInfoWithActionFragmentInjector, DraverixWelcomeFragmentInjector, TvSearchFragmentEntryPoint, CommentDialogFragmentInjector,
        TvContentEvaluateDialogComponent, TvContentEvaluateFragmentComponent, TvOnboardFragmentComponent, TvOtpQrFragmentComponent, TvOtpSuccessFragmentComponent, TicketDialogEntryPoint,
        BrowseFragmentComponent, QualeZoEntryPoint, CategoryTagsFragmentEntryPoint, CheckProfilePasscodeFragmentEntryPoint, GridPageFragmentEntryPoint, LibraryHomeFragmentEntryPoint,
        LibraryFragmentInjector, LibraryPageFragmentInjector, LibraryTabFragmentComponent, DownloadDetailFragmentInjector, DownloadFragmentInjector, LibraryFragmentComponent,
        ListDetailFragmentInjector, FacebookUnsupportedFragmentInjector, PlayerAutoNextEntryPoint, PlayerControlFragmentComponent, DeliberationFragmentComponent, PlayerScreenFragmentComponent,
        PlayerSubtitleFragmentComponent, ProfileEditFragmentInjector, ProfileSelectionEntryPoint, FenbeViaPageFragmentEntryPoint,
        SearchHistoryFragmentComponent, PreSearchFragmentEntryPoint, SearchResultFragmentInjector, SearchTabInjector, SettingFragmentComponent, SettingAccountFragmentInjector,
        SettingAgeRatingFragmentInjector, SettingUserInfoFragmentComponent, SettingSnsFragmentInjector, SettingAdminFragmentEntryPoint, SettingAdminTestBannerEntryPoint, SettingPlayerFragmentComponent,
        SubtitleHolderFragmentInjector, SubtitlePreviewFragmentComponent, SettingSubtitleSizeFragmentEntryPoint, VideoQualitySettingEntryPoint,
        PlayerVideoViewFragmentInjector, TelleNiaDialogInjector, AdultVerifyFragmentInjector, BaseWebviewFragmentInjector,
        FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

    // Satisfies Hilt's FragmentEntryPoint contract. Hilt calls it when the fragment needs its
    // default ViewModel factory, and Dagger supplies the body from this component's bindings.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Like the inject methods below, Dagger generates a body here. It assigns each @Inject field
    // and calls each @Inject method declared on AdminChangeUrlDialogFragment and its supertypes,
    // resolving values from this component, its modules and its ancestors. It creates no fragment
    // and returns nothing.
    @Override
    public abstract void injectAdminChangeUrlDialogFragment(AdminChangeUrlDialogFragment fragment);

    // Suppose an @Inject member of AdultPlusConsentFragment has a type with no binding reachable
    // from this component. Dagger then rejects the whole component when it builds the graph. A new
    // dependency for this fragment must come from a listed module or an ancestor component.
    @Override
    public abstract void injectAdultPlusConsentFragment(AdultPlusConsentFragment fragment);

    // The generated body follows the JSR-330 order. Superclass members are injected before those
    // of AdultPlusFragment, and within each class fields come before @Inject methods. An @Inject
    // method can therefore read the class's own injected fields.
    @Override
    public abstract void injectAdultPlusFragment(AdultPlusFragment fragment);

    // Takes an AdultVerifyFragment by its declared type. The generated body is derived from that
    // class's @Inject members, so adding one there changes what this method does without any edit
    // here.
    @Override
    public abstract void injectAdultVerifyFragment(AdultVerifyFragment fragment);

    // This is not the same as injectBaseWebviewFragment below. The two names differ only in the
    // case of one letter, and the methods take different classes: app.drawable.BaseWebViewFragment
    // here and com.lorsatra.wplay.webview.BaseWebviewFragment there. Each one satisfies its own
    // injector interface.
    @Override
    public abstract void injectBaseWebViewFragment(BaseWebViewFragment fragment);

    // Pairs with injectBaseWebViewFragment above. Each accepts only its own class and that class's
    // subtypes, so passing the other class does not compile unless one extends the other.
    @Override
    public abstract void injectBaseWebviewFragment(BaseWebviewFragment fragment);

    @Override
    public abstract void injectBillingContentFragment(BillingContentFragment fragment);

    // BillingModule is installed on the whole component, so its bindings are visible to every
    // method here, not only the billing ones. If two listed modules bind the same key, Dagger
    // rejects the component.
    @Override
    public abstract void injectBillingFragment(BillingFragment fragment);

    // Fields of type Provider<T> or Lazy<T> on QualeZoFragment receive handles rather than values.
    // Those objects are created from this component on the first get() after injection.
    @Override
    public abstract void injectQualeZoFragment(QualeZoFragment fragment);

    @Override
    public abstract void injectBrowseFragment(BrowseFragment fragment);

    // Dialog classes use the same one-argument shape as plain fragments. A Fragment-typed
    // dependency of BuyNowDialogFragment receives whatever Fragment was passed to the builder's
    // fragment method.
    @Override
    public abstract void injectBuyNowDialogFragment(BuyNowDialogFragment fragment);

    @Override
    public abstract void injectCategoryTagsFragment(CategoryTagsFragment fragment);

    @Override
    public abstract void injectChargingCashFragment(ChargingCashFragment fragment);

    @Override
    public abstract void injectCheckPasswordFragment(CheckPasswordFragment fragment);

    @Override
    public abstract void injectCheckProfilePasscodeFragment(CheckProfilePasscodeFragment fragment);

    @Override
    public abstract void injectContentDetailFragment(ContentDetailFragment fragment);

    // The method name comes from TelleNiaDialogInjector, but the parameter type decides what gets
    // injected. The body handles the @Inject members of ErrorDialogFragment and its supertypes. A
    // subclass instance passed here gets only those members, not any the subclass declares.
    @Override
    public abstract void injectTelleNiaDialog(ErrorDialogFragment fragment);

    // Named for the pager but typed CreateSessionFragment2. Only members declared on
    // CreateSessionFragment2 and its supertypes are set.
    @Override
    public abstract void injectCreateSessionPagerFragment(CreateSessionFragment2 fragment);

    @Override
    public abstract void injectDownloadDetailFragment(DownloadDetailFragment fragment);

    @Override
    public abstract void injectDownloadFragment(DownloadFragment fragment);

    @Override
    public abstract void injectEpisodeListBottomSheetDialog(EpisodeListBottomSheetDialog fragment);

    // Takes ErrorPageFullModalFragment, although the method name says dialog. The parameter type
    // decides what is injected.
    @Override
    public abstract void injectErrorPageFullModalDialog(ErrorPageFullModalFragment fragment);

    @Override
    public abstract void injectFacebookUnsupportedFragment(FacebookUnsupportedFragment fragment);

    @Override
    public abstract void injectGiftDetailFragment(GiftDetailFragment fragment);

    @Override
    public abstract void injectGiftHistoryFragment(GiftHistoryFragment fragment);

    @Override
    public abstract void injectGridPageFragment(GridPageFragment fragment);

    // Calling this twice on the same LibraryFragment writes every injected field again. An
    // unscoped dependency then becomes a new object. A @FragmentScoped one stays the same object,
    // because it is cached in this component instance.
    @Override
    public abstract void injectLibraryFragment(LibraryFragment fragment);

    @Override
    public abstract void injectLibraryHomeFragment(LibraryHomeFragment fragment);

    @Override
    public abstract void injectLibraryPageFragment(LibraryPageFragment fragment);

    // Dagger finds no instances on its own. A LibraryTabFragment that never passes through this
    // call keeps its @Inject fields unset.
    @Override
    public abstract void injectLibraryTabFragment(LibraryTabFragment fragment);

    @Override
    public abstract void injectListDetailFragment(ListDetailFragment fragment);

    @Override
    public abstract void injectLoggerViewFragment(LoggerViewFragment fragment);

    @Override
    public abstract void injectNewArrivalsFragment(NewArrivalsFragment fragment);

    // Takes LibraryHomeFragment2, a separate class from the LibraryHomeFragment handled by
    // injectLibraryHomeFragment above. Each class is injected only through its own method.
    @Override
    public abstract void injectNoSessionLibraryFragment(LibraryHomeFragment2 fragment);

    @Override
    public abstract void injectNotificationDetailFragment(NotificationDetailFragment fragment);

    @Override
    public abstract void injectNotificationFragment(NotificationFragment fragment);

    @Override
    public abstract void injectPersonPageFragment(PersonPageFragment fragment);

    @Override
    public abstract void injectPlayerAutoNextFragment(PlayerAutoNextFragment fragment);

    @Override
    public abstract void injectPlayerDeliberationFragment(PlayerDeliberationFragment fragment);

    @Override
    public abstract void injectPlayerOnScreenControlUiFragment(PlayerOnScreenControlUiFragment fragment);

    // The bottom-sheet method takes PlayerRatingDialog, and injectPlayerRatingDialogFragment below
    // takes PlayerRatingDialog2. The parameter types, not the names, select the method, and each
    // satisfies its own interface.
    @Override
    public abstract void injectPlayerRatingBottomSheetDialogFragment(PlayerRatingDialog fragment);

    // Takes PlayerRatingDialog2. Only that class's members and its supertypes' members are set.
    @Override
    public abstract void injectPlayerRatingDialogFragment(PlayerRatingDialog2 fragment);

    @Override
    public abstract void injectPlayerScreenFragment(PlayerScreenFragment fragment);

    @Override
    public abstract void injectPlayerSubtitleFragment(PlayerSubtitleFragment fragment);

    // The parameter type is PlayerVideoFragment, not a class named after the method.
    @Override
    public abstract void injectPlayerVideoViewFragment(PlayerVideoFragment fragment);

    @Override
    public abstract void injectPreSearchFragment(PreSearchFragment fragment);

    @Override
    public abstract void injectProfileEditFragment(ProfileEditFragment fragment);

    @Override
    public abstract void injectProfileSelectionFragment(ProfileSelectionFragment fragment);

    @Override
    public abstract void injectPurchaseContentFragment(PurchaseContentFragment fragment);

    // Takes RatingPagerFragment from app.rating.view. The class named RatingFragment in
    // app.rating3 is injected instead by injectVideoListFragment further down.
    @Override
    public abstract void injectRatingFragment(RatingPagerFragment fragment);

    @Override
    public abstract void injectFenbeViaPageFragment(FenbeViaPageFragment fragment);

    @Override
    public abstract void injectRetryPaymentContentFragment(RetryPaymentContentFragment fragment);

    @Override
    public abstract void injectRewardDialogFragment(RewardDialogFragment fragment);

    @Override
    public abstract void injectSearchHistoryFragment(SearchHistoryFragment fragment);

    @Override
    public abstract void injectSearchResultFragment(SearchResultFragment fragment);

    @Override
    public abstract void injectSearchTabFragment(SearchTabFragment fragment);

    @Override
    public abstract void injectSetProfilePasscodeFragment(SetProfilePasscodeFragment fragment);

    @Override
    public abstract void injectSettingAccountFragment(SettingAccountFragment fragment);

    @Override
    public abstract void injectSettingAdminFragment(SettingAdminFragment fragment);

    @Override
    public abstract void injectSettingAdminTestBannerFragment(SettingAdminTestBannerFragment fragment);

    @Override
    public abstract void injectSettingAgeRatingFragment(SettingAgeRatingFragment fragment);

    @Override
    public abstract void injectSettingDownloadQualityFragment(SettingDownloadQualityFragment fragment);

    @Override
    public abstract void injectSettingFragment(SettingFragment fragment);

    @Override
    public abstract void injectSettingPlayerFragment(SettingPlayerFragment fragment);

    @Override
    public abstract void injectSettingSnsFragment(SettingSnsFragment fragment);

    @Override
    public abstract void injectSettingSubtitleHolderFragment(SettingSubtitleHolderFragment fragment);

    // Takes SubtitleFragment from app.player.subtitle2. The preview name belongs to the interface
    // this method satisfies.
    @Override
    public abstract void injectSettingSubtitlePreviewFragment(SubtitleFragment fragment);

    @Override
    public abstract void injectSettingSubtitleSizeFragment(SettingSubtitleSizeFragment fragment);

    @Override
    public abstract void injectSettingUserInfoFragment(SettingUserInfoFragment fragment);

    @Override
    public abstract void injectSiblingEpisodeDialog(SiblingEpisodeDialog fragment);

    @Override
    public abstract void injectDraverixBillingInfoFragment(DraverixBillingInfoFragment fragment);

    @Override
    public abstract void injectDraverixBillingInfoWithActionFragment(DraverixBillingInfoWithActionFragment fragment);

    @Override
    public abstract void injectDraverixWelcomeFragment(DraverixWelcomeFragment fragment);

    @Override
    public abstract void injectStreamTestFragment(StreamTestFragment fragment);

    @Override
    public abstract void injectSuccessGiftContentFragment(SuccessGiftContentFragment fragment);

    @Override
    public abstract void injectSuccessPaymentContentFragment(SuccessPaymentContentFragment fragment);

    @Override
    public abstract void injectTagPageFragment(TagPageFragment fragment);

    @Override
    public abstract void injectTakeGiftFragment(TakeGiftFragment fragment);

    // TheaterFragment and TheaterHomeFragment, on the next method, are distinct classes, each
    // injected only through its own method.
    @Override
    public abstract void injectTheaterFragment(TheaterFragment fragment);

    // Declared without @Override, so the compiler does not match it against an interface method.
    // Dagger still implements it as members injection because it is abstract, returns void and
    // takes one argument.
    public abstract void injectTheaterHomeFragment(TheaterHomeFragment fragment);

    // Overloaded with the next method. Both parameter classes share the simple name
    // TheaterSalesDetailDialogFragment, so they are written fully qualified. Java picks the
    // overload from the argument's static type. An argument declared as
    // theater.sales.TheaterSalesDetailDialogFragment selects this one.
    @Override
    public abstract void injectTheaterSalesDetailDialogFragment(theater.sales.TheaterSalesDetailDialogFragment fragment);

    // An argument declared as theater.sales.ui.TheaterSalesDetailDialogFragment selects this
    // overload. Each overload injects only the members of its own class hierarchy.
    @Override
    public abstract void injectTheaterSalesDetailDialogFragment(theater.sales.ui.TheaterSalesDetailDialogFragment fragment);

    @Override
    public abstract void injectTicketDialogFragment(TicketDialog fragment);

    @Override
    public abstract void injectTutorialDialogFragment(TutorialDialogFragment fragment);

    // Takes OnboardingTutorialDialogFragment, so the parameter type, not the method name, decides
    // which @Inject members are written.
    @Override
    public abstract void injectTutorialIntroDialogFragment(OnboardingTutorialDialogFragment fragment);

    // Takes TutorialVideoFragment from the onboarding package. The list wording belongs only to
    // the method name.
    @Override
    public abstract void injectTutorialVideoListFragment(TutorialVideoFragment fragment);

    @Override
    public abstract void injectTvBridgeFragment(TvBridgeFragment fragment);

    // Takes CommentDialogFragment from app.tv.comment, imported under that simple name.
    @Override
    public abstract void injectTvContentCommentDialog(CommentDialogFragment fragment);

    @Override
    public abstract void injectTvContentDetailFragment(TvContentDetailFragment fragment);

    @Override
    public abstract void injectTvContentDetailNavFragment(TvContentDetailNavFragment fragment);

    @Override
    public abstract void injectTvContentEvaluateDialog(TvContentEvaluateDialog fragment);

    // Takes ContentEvaluateFragment, which is separate from the TvContentEvaluateDialog handled
    // just above.
    @Override
    public abstract void injectTvContentEvaluateFragment(ContentEvaluateFragment fragment);

    // Takes GuidanceDialogFragment. Only that class's hierarchy is injected.
    @Override
    public abstract void injectTvDialogFragment(GuidanceDialogFragment fragment);

    @Override
    public abstract void injectTvEditVirtualUserFragment(TvEditVirtualUserFragment fragment);

    @Override
    public abstract void injectTvEpisodeSaleFragment(TvEpisodeSaleFragment fragment);

    @Override
    public abstract void injectTvEpisodeSelectFragment(TvEpisodeSelectFragment fragment);

    @Override
    public abstract void injectTvEpisodeSortDialog(TvEpisodeSortDialog fragment);

    @Override
    public abstract void injectTvGridFragment(TvGridFragment fragment);

    @Override
    public abstract void injectTvGroupMembersFragment(TvGroupMembersFragment fragment);

    @Override
    public abstract void injectTvHomeFragment(TvHomeFragment fragment);

    @Override
    public abstract void injectTvHomeRowsFragment(TvHomeRowsFragment fragment);

    @Override
    public abstract void injectTvInAppGuideFragment(TvInAppGuideFragment fragment);

    @Override
    public abstract void injectTvLibraryFragment(TvLibraryFragment fragment);

    @Override
    public abstract void injectTvLibraryRowsFragment(TvLibraryRowsFragment fragment);

    @Override
    public abstract void injectTvLibraryShowAllFragment(TvLibraryShowAllFragment fragment);

    @Override
    public abstract void injectTvLogOutFragment(TvLogOutFragment fragment);

    @Override
    public abstract void injectTvMainFragment(TvMainFragment fragment);

    @Override
    public abstract void injectTvMobileUpgradeFragment(TvMobileUpgradeFragment fragment);

    @Override
    public abstract void injectTvOnboardFragment(TvOnboardFragment fragment);

    // Takes OtpFragment. The QR and success variants below are separate classes with their own
    // methods.
    @Override
    public abstract void injectTvOtpFragment(OtpFragment fragment);

    @Override
    public abstract void injectTvOtpQrFragment(TvOtpQrFragment fragment);

    @Override
    public abstract void injectTvOtpSuccessFragment(TvOtpSuccessFragment fragment);

    @Override
    public abstract void injectTvPasscodeFragment(TvPasscodeFragment fragment);

    // Two TvPlayerFragment instances get two separate components. A @FragmentScoped dependency is
    // therefore built once for each instance, while a binding scoped in an ancestor component is
    // shared by both.
    @Override
    public abstract void injectTvPlayerFragment(TvPlayerFragment fragment);

    @Override
    public abstract void injectTvPurchasePlansFragment(TvPurchasePlansFragment fragment);

    @Override
    public abstract void injectTvPurchaseTicketsFragment(TvPurchaseTicketsFragment fragment);

    @Override
    public abstract void injectTvSearchFragment(TvSearchFragment fragment);

    @Override
    public abstract void injectTvUpgradeModalFragment(TvUpgradeModalFragment fragment);

    @Override
    public abstract void injectTvWebviewFragment(TvWebviewFragment fragment);

    @Override
    public abstract void injectUserCertDialogFragment(UserCertDialogFragment fragment);

    @Override
    public abstract void injectUserCertWebViewFragment(UserCertWebViewFragment fragment);

    // Takes RatingFragment from app.rating3, the class whose name matches injectRatingFragment
    // above. That method takes RatingPagerFragment instead.
    @Override
    public abstract void injectVideoListFragment(RatingFragment fragment);

    @Override
    public abstract void injectVideoQualitySettingFragment(VideoQualitySettingFragment fragment);

    @Override
    public abstract void injectViewerFragment(ViewerFragment fragment);

    // Takes WebtoonRatingController. The method accepts it as a fragment, and the generated body
    // writes that class's @Inject members like any other.
    @Override
    public abstract void injectWebtoonListFragment(WebtoonRatingController fragment);

    @Override
    public abstract void injectWebtoonWishListFragment(WebtoonWishListFragment fragment);

    // Hilt reaches this through ViewWithFragmentComponentBuilderEntryPoint when a view inside this
    // fragment needs fragment-level bindings. The builder returned creates a child component,
    // which can see this component's bindings, including the Fragment bound by the builder below.
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Dagger implements this builder. Callers must call fragment before build(), because the
    // Fragment binding is required and the generated build() throws IllegalStateException if it
    // was never set. Each build() yields a new component, so each has its own @FragmentScoped
    // instances.
    @Subcomponent.Builder
    public interface FragmentSubcomponentBuilder extends FragmentComponentBuilder {
        @Override
        FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);

        /**
         * Returns the component typed as Hilt's FragmentComponent. The object is Dagger's subclass
         * of FragmentInjectComponent, so casting it to any injector interface implemented above
         * reaches the matching inject method.
         */
        @Override
        FragmentComponent build();
    }
}
