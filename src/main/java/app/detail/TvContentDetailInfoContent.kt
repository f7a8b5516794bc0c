/*
 * Packages every input of the detail info screen into one object whose invoke draws it by calling
 * the TvContentDetailInfo composable. Callers build the instance with data, view-model states and
 * navigation callbacks, then call it inside composition. The class holds no state of its own and
 * adds no logic, only forwarding each field unchanged.
 */
package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.detail.viewmodel.SalesState
import com.lorsatra.tv.detail.viewmodel.TvContentDetailHeader
import com.lorsatra.tv.detail.viewmodel.TvContentDetailInfo as TvContentInfo
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.content.entity.MappingSource as ContentMapping
import com.lorsatra.domain.theater.entity.PurchaseType
import theater2.TheaterEpicCell as RelatedContentItem

/**
 * The view-model info type and the related-content cell type are imported under aliases, so the
 * bare name TvContentDetailInfo here resolves to the composable, not that type.
 */
class TvContentDetailInfoContent (
    val info:TvContentInfo,
    val relatedContents:List<RelatedContentItem>,
    val flag:Boolean,
    val onClickWish:()->Unit,
    val headerHeight:Float,
    val showComment:()->Unit,
    val showRating:()->Unit,
    val subscribe:()->Unit,
    val navigateToPlayer:(ContentMapping)->Unit,
    val navigateToPurchase:(PurchaseType, SalesCode, Boolean)->Unit,
    val onBackPressed:()->Unit,
    val navigateToDetail:(Int, RelatedContentItem)->Unit,
    val showEpisodes:Boolean,
    val navigateToSelectEpisode:()->Unit,
    val flag2:Boolean,
    val showSelectPlaySource:()->Unit,
    val playSource:PlayState.Play,
    val purchaseSourceType:PlayState.PlayOptions,
    val showSelectPurchaseSource:()->Unit,
    val purchaseSource:SalesState.SourceSales,
    val purchaseSourceInfo:SalesState.SalesOptions,
    val notifications:List<String>,
    val headerInfo:TvContentDetailHeader,
    val modifier:Modifier,
    val initFocus:InitFocus,
    val isLoggedIn:()->Boolean,
    val hasTicket:()->Boolean,
    val flag3:Boolean

) {
    @Composable
    operator fun invoke() {
        // Several arguments, such as flag, headerHeight, showEpisodes, playSource and initFocus,
        // are passed by position, which Kotlin accepts only when every argument sits at its own
        // place in the callee's parameter list; adding, removing or reordering parameters there
        // means updating this call to match.
        TvContentDetailInfo(
            info = info,
            relatedContents = relatedContents,
            this.flag,
            onClickWish = onClickWish,
            headerHeight,
            showComment = showComment,
            showRating = showRating,
            subscribe = subscribe,
            navigateToPlayer = navigateToPlayer,
            navigateToPurchase = navigateToPurchase,
            onBackPressed = onBackPressed,
            navigateToDetail =  navigateToDetail,
            showEpisodes,
            navigateToSelectEpisode =navigateToSelectEpisode ,
            flag2,
            showSelectPlaySource = showSelectPlaySource,
            playSource,
            purchaseSourceType,
            showSelectPurchaseSource = showSelectPurchaseSource,
            purchaseSource,
            purchaseSourceInfo,
            notifications = notifications,
            headerInfo = headerInfo,
            modifier,
            initFocus,
            isLoggedIn = isLoggedIn,
            hasTicket = hasTicket,
            flag3
        )
    }
}
