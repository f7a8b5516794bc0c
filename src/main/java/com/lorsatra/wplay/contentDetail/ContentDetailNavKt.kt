package com.lorsatra.wplay.contentDetail

import analytics2.ContentDetailEventSender
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.party2.PartyMakeArgument
import app.playback2.PlayerArguments
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.wplay.contentDetail.viewModel.ContentDetailViewModel
import app.contentdetail.ContentDetailRoute
import app.contentdetail.ContentDetailSubPageRoute
import com.lorsatra.wplay.contentDetail.ContentDetailRoute as ContentDetailDestination

/**
 * Each callback defaults to a no-op, so hosts pass only what they handle, while viewModel has no
 * default and is one instance the caller supplies for the whole screen.
 */
internal fun NavGraphBuilder.contentDetail(
    navController: NavController,
    onClickNotification: (ActionUrlRelation) -> Unit = {},
    onOpenSubPage: (Uri) -> Unit = {},
    onLogin: () -> Unit = {},
    onSubScribe: () -> Unit = {},
    onPurchase: (String, List<MappingSource>) -> Unit = { _, _ -> },
    onGift: (String, List<MappingSource>, String) -> Unit = { _, _, _ -> },
    onBuyNowContent: (BuyNowContent) -> Unit = {},
    onPlayYoutube: (String) -> Unit = {},
    onPlayVideo: (PlayerArguments) -> Unit = {},
    onPlayWebtoon: (String) -> Unit = {},
    onClickParty: (PartyMakeArgument) -> Unit = {},
    onOpenPedia: (Uri) -> Unit = {},
    onClickBundlePackage: (SalesCode) -> Unit = SalesCodeNoOpHandler,
    onShareContent: () -> Unit = {},
    onClickEventBannerCell: (EventBannerCell) -> Unit = {},
    viewModel: ContentDetailViewModel,
) {
    // All six arguments accept null, so the destination opens even when a value such as
    // contentCode, referrer or pending_action_json is absent.
    composable(
        route = ContentDetailDestination.ContentRouteWithParams.INSTANCE.route,
        arguments = listOf(
            navArgument("contentCode") { nullable = true },
            navArgument("pending_action_json") { nullable = true },
            navArgument("promotionId") { nullable = true },
            navArgument("remyId") { nullable = true },
            navArgument("searchId") { nullable = true },
            navArgument("referrer") { nullable = true },
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "nav://" + ContentDetailDestination.ContentRouteWithParams.INSTANCE.route },
        ),
    ) {
        // The route (app.contentdetail) names its callbacks after the side effects it receives;
        // they stand in the same order as this function's parameters, except that the webtoon
        // (a content code) and trailer (a youtube id) callbacks follow its side effects' fields.
        ContentDetailRoute(
            navController = navController,
            model = viewModel,
            onCellClick = onClickNotification,
            onHeaderClick = onOpenSubPage,
            onBackClick = onLogin,
            onShareClick = onSubScribe,
            cellEventListener = onPurchase,
            onRateContent = onGift,
            onPersonClick = onBuyNowContent,
            onMoreClick = onPlayYoutube,
            onDownloadClick = onPlayVideo,
            onTagClick = onPlayWebtoon,
            onSelectItem = onClickParty,
            onSelectSales = onOpenPedia,
            onSelectEvent = onClickBundlePackage,
            onRetry = onShareContent,
            onBannerClick = onClickEventBannerCell,
        )
    }
}

/**
 * Unlike the main destination, the event sender has no default, so each host must supply one.
 */
internal fun NavGraphBuilder.contentDetailSubPage(
    navController: NavController,
    onOpenPedia: (Uri) -> Unit = {},
    onClose: () -> Unit = {},
    contentDetailEventController: ContentDetailEventSender,
) {
    composable(
        route = ContentDetailDestination.ContentSubPageRoute.INSTANCE.route,
        arguments = listOf(
            navArgument("contentCode") { nullable = true },
            navArgument("subPageType") { nullable = true },
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "nav://" + ContentDetailDestination.ContentSubPageRoute.INSTANCE.route },
        ),
    ) {
        // onOpenPedia and onClose reach the sub page under its own names, onNavigate and onBack.
        ContentDetailSubPageRoute(
            navController = navController,
            onNavigate = onOpenPedia,
            onBack = onClose,
            contentDetailEventController = contentDetailEventController,
        )
    }
}
