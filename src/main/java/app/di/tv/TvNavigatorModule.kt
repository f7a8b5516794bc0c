/*
 * Maps ten handler and launcher types from app.ui.menu and app.login3 onto navigator classes, all
 * but one from app.navigation, for the singleton component. Dagger reads only the parameter type
 * as the class to build and the return type as what callers inject, so parameter names like
 * tvContentNavigatorImpl carry no meaning to it. No binding declares a scope, so whether a
 * navigator instance is shared depends on its own class.
 */
package app.di.tv

import app.login3.HomeRecommendationLauncher
import app.login3.LinkHandler
import app.navigation.ContentDialogNavigator
import app.navigation.ContentStartNavigator
import app.navigation.OtpWithRequestCodeNavigator
import app.navigation.PlayerActionHandler
import app.navigation.PurchaseNavigator
import app.navigation.SourceSelectorNavigator
import app.navigation.TvContentEvaluateNavigator
import app.navigation.TvContentNavigator
import app.navigation.UpgradeNavigator
import app.playback.TvPlayerNavigatorImpl
import app.ui.menu.CommentDialogLauncher
import app.ui.menu.EpisodeClickActions
import app.ui.menu.MappingSourceSelector
import app.ui.menu.PendingActionHandler
import app.ui.menu.PurchaseButtonActions
import app.ui.menu.SeasonSelectAction
import app.ui.menu.SignInActionHandler
import app.ui.menu.UpgradeActionHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TvNavigatorModule {
    @Binds
    abstract fun bindTvContentNavigator(tvContentNavigatorImpl: TvContentNavigator): LinkHandler

    @Binds
    abstract fun bindTvContentEvaluateNavigator(
        tvContentEvaluateNavigator: TvContentEvaluateNavigator
    ): SeasonSelectAction

    @Binds
    abstract fun bindTvUpgradeNavigator(tvUpgradeNavigatorImpl: UpgradeNavigator): UpgradeActionHandler

    @Binds
    abstract fun bindTvPlayerNavigator(tvPlayerNavigatorImpl: TvPlayerNavigatorImpl): EpisodeClickActions

    /**
     * HomeRecommendationLauncher receives ContentStartNavigator, not TvPlayerNavigatorImpl,
     * whatever the parameter name suggests; EpisodeClickActions above is the one backed by
     * TvPlayerNavigatorImpl.
     */
    @Binds
    abstract fun bindTvPlayerNavStarter(tvPlayerNavigatorImpl: ContentStartNavigator): HomeRecommendationLauncher

    @Binds
    abstract fun bindTvCommentDialogNavigator(tvCommentDialogNavigator: ContentDialogNavigator): CommentDialogLauncher

    @Binds
    abstract fun bindTvPlayerAlertNavigator(tvPlayerAlertNavigatorImpl: PlayerActionHandler): PurchaseButtonActions

    @Binds
    abstract fun bindTvOtpQrNavigator(tvOtpQrNavigatorImpl: OtpWithRequestCodeNavigator): PendingActionHandler

    @Binds
    abstract fun bindTvPurchaseNavigator(tvPurchaseNavigatorImpl: PurchaseNavigator): SignInActionHandler

    @Binds
    abstract fun bindSourceSelectorNavigator(sourceSelectorNavigator: SourceSelectorNavigator): MappingSourceSelector
}
