/*
 * Dagger members injector that fills nine fields of a TvContentDetailFragment. Each field is
 * paired with one Provider held by this object. Callers build it through create or the
 * constructor, which take the providers in the same fixed order. Then injectMembers pulls one
 * value from each provider and hands it to a static setter that assigns the matching fragment
 * field. The static setters can also be called on their own, which allows a single field to be set
 * without an injector instance. Names of providers and fields are kept as written, and the type
 * parameter of each provider decides what lands in each field.
 */
package app.detail;

import com.lorsatra.tv.detail.TvContentDetailFragment;

import javax.inject.Provider;
import app.login3.HomeRecommendationLauncher;
import app.player2.ExoPlayerWrapper;
import app.ui.menu.CashNavigator;
import app.ui.menu.CertificationActionHandler;
import app.ui.menu.CommentDialogLauncher;
import app.ui.menu.LoginActionHandler;
import app.ui.menu.ProfileMenuListener;
import app.ui.menu.PurchaseActionHandler;
import app.ui.menu.SeasonSelectAction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TvDetailMembersInjector implements MembersInjector<TvContentDetailFragment> {
    /**
     * Each provider is read once per injectMembers call. Whether repeated injections receive the
     * same object depends on how the binding is scoped, not on this class.
     */
    public final Provider<SeasonSelectAction> tvContentEvaluateNavigatorProvider;
    public final Provider<ProfileMenuListener> settingNavigatorProvider;
    public final Provider<HomeRecommendationLauncher> playerNavigatorProvider;
    public final Provider<CashNavigator> tvSalesNavigatorProvider;
    public final Provider<CommentDialogLauncher> navigateContentCommentDialogProvider;
    public final Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;
    public final Provider<PurchaseActionHandler> tvLoginNavigatorProvider;
    public final Provider<CertificationActionHandler> tvSubscribeNavigatorProvider;
    public final Provider<LoginActionHandler> groupMemberNavigatorProvider;

    /**
     * The argument order must match create and the field order below. Swapping two providers of
     * different types fails to compile, but the positions themselves carry no other check.
     */
    public TvDetailMembersInjector(Provider<SeasonSelectAction> tvContentEvaluateNavigatorProvider,
                                   Provider<ProfileMenuListener> settingNavigatorProvider,
                                   Provider<HomeRecommendationLauncher> playerNavigatorProvider,
                                   Provider<CashNavigator> tvSalesNavigatorProvider,
                                   Provider<CommentDialogLauncher> navigateContentCommentDialogProvider,
                                   Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
                                   Provider<PurchaseActionHandler> tvLoginNavigatorProvider,
                                   Provider<CertificationActionHandler> tvSubscribeNavigatorProvider,
                                   Provider<LoginActionHandler> groupMemberNavigatorProvider) {
        this.tvContentEvaluateNavigatorProvider = tvContentEvaluateNavigatorProvider;
        this.settingNavigatorProvider = settingNavigatorProvider;
        this.playerNavigatorProvider = playerNavigatorProvider;
        this.tvSalesNavigatorProvider = tvSalesNavigatorProvider;
        this.navigateContentCommentDialogProvider = navigateContentCommentDialogProvider;
        this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
        this.tvLoginNavigatorProvider = tvLoginNavigatorProvider;
        this.tvSubscribeNavigatorProvider = tvSubscribeNavigatorProvider;
        this.groupMemberNavigatorProvider = groupMemberNavigatorProvider;
    }

    /**
     * Static factory that only forwards to the constructor. It exists so generated components can
     * obtain the injector typed as MembersInjector.
     */
    public static MembersInjector<TvContentDetailFragment> create(Provider<SeasonSelectAction> tvContentEvaluateNavigatorProvider,
                                                                 Provider<ProfileMenuListener> settingNavigatorProvider,
                                                                 Provider<HomeRecommendationLauncher> playerNavigatorProvider,
                                                                 Provider<CashNavigator> tvSalesNavigatorProvider,
                                                                 Provider<CommentDialogLauncher> navigateContentCommentDialogProvider,
                                                                 Provider<ExoPlayerWrapper> exoPlayerWrapperProvider,
                                                                 Provider<PurchaseActionHandler> tvLoginNavigatorProvider,
                                                                 Provider<CertificationActionHandler> tvSubscribeNavigatorProvider,
                                                                 Provider<LoginActionHandler> groupMemberNavigatorProvider) {
        return new TvDetailMembersInjector(tvContentEvaluateNavigatorProvider, settingNavigatorProvider,
                playerNavigatorProvider, tvSalesNavigatorProvider, navigateContentCommentDialogProvider,
                exoPlayerWrapperProvider, tvLoginNavigatorProvider, tvSubscribeNavigatorProvider,
                groupMemberNavigatorProvider);
    }

    /**
     * The annotation records the fully qualified fragment field this setter writes. The fragment
     * lives in another package, so each target field has to be public for the direct assignments
     * here to compile.
     */
    @InjectedFieldSignature("com.lorsatra.tv.detail.TvContentDetailFragment.exoPlayerWrapper")
    public static void injectExoPlayerWrapper(TvContentDetailFragment fragment, ExoPlayerWrapper exoPlayerWrapper) {
        fragment.exoPlayerWrapper = exoPlayerWrapper;
    }

    @InjectedFieldSignature("com.lorsatra.tv.detail.TvContentDetailFragment.groupMemberNavigator")
    public static void injectGroupMemberNavigator(TvContentDetailFragment fragment, LoginActionHandler groupMemberNavigator) {
        fragment.groupMemberNavigator = groupMemberNavigator;
    }

    @InjectedFieldSignature("com.lorsatra.tv.detail.TvContentDetailFragment.navigateContentCommentDialog")
    public static void injectNavigateContentCommentDialog(TvContentDetailFragment fragment, CommentDialogLauncher navigateContentCommentDialog) {
        fragment.navigateContentCommentDialog = navigateContentCommentDialog;
    }

    @InjectedFieldSignature("com.lorsatra.tv.detail.TvContentDetailFragment.playerNavigator")
    public static void injectPlayerNavigator(TvContentDetailFragment fragment, HomeRecommendationLauncher playerNavigator) {
        fragment.playerNavigator = playerNavigator;
    }

    @InjectedFieldSignature("com.lorsatra.tv.detail.TvContentDetailFragment.settingNavigator")
    public static void injectSettingNavigator(TvContentDetailFragment fragment, ProfileMenuListener settingNavigator) {
        fragment.settingNavigator = settingNavigator;
    }

    @InjectedFieldSignature("com.lorsatra.tv.detail.TvContentDetailFragment.tvContentEvaluateNavigator")
    public static void injectTvContentEvaluateNavigator(TvContentDetailFragment fragment, SeasonSelectAction tvContentEvaluateNavigator) {
        fragment.tvContentEvaluateNavigator = tvContentEvaluateNavigator;
    }

    @InjectedFieldSignature("com.lorsatra.tv.detail.TvContentDetailFragment.tvLoginNavigator")
    public static void injectTvLoginNavigator(TvContentDetailFragment fragment, PurchaseActionHandler tvLoginNavigator) {
        fragment.tvLoginNavigator = tvLoginNavigator;
    }

    @InjectedFieldSignature("com.lorsatra.tv.detail.TvContentDetailFragment.tvSalesNavigator")
    public static void injectTvSalesNavigator(TvContentDetailFragment fragment, CashNavigator tvSalesNavigator) {
        fragment.tvSalesNavigator = tvSalesNavigator;
    }

    @InjectedFieldSignature("com.lorsatra.tv.detail.TvContentDetailFragment.tvSubscribeNavigator")
    public static void injectTvSubscribeNavigator(TvContentDetailFragment fragment, CertificationActionHandler tvSubscribeNavigator) {
        fragment.tvSubscribeNavigator = tvSubscribeNavigator;
    }

    @Override
    public void injectMembers(TvContentDetailFragment fragment) {
        // Fields are filled in this fixed order, each provider being asked right before its
        // assignment. If a provider throws, the fields set before it stay set and the rest keep
        // their previous values.
        injectTvContentEvaluateNavigator(fragment, this.tvContentEvaluateNavigatorProvider.get());
        injectSettingNavigator(fragment, this.settingNavigatorProvider.get());
        injectPlayerNavigator(fragment, this.playerNavigatorProvider.get());
        injectTvSalesNavigator(fragment, this.tvSalesNavigatorProvider.get());
        injectNavigateContentCommentDialog(fragment, this.navigateContentCommentDialogProvider.get());
        injectExoPlayerWrapper(fragment, this.exoPlayerWrapperProvider.get());
        injectTvLoginNavigator(fragment, this.tvLoginNavigatorProvider.get());
        injectTvSubscribeNavigator(fragment, this.tvSubscribeNavigatorProvider.get());
        injectGroupMemberNavigator(fragment, this.groupMemberNavigatorProvider.get());
    }
}
