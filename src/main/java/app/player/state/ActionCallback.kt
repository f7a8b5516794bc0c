/*
 * Bundles many unrelated one-argument lambdas into one function class, with the body chosen by the
 * integer given at construction. Each branch casts its untyped argument to the type it expects, so
 * a wrong type for a kind fails with a cast exception. A branch returns Unit, a value read from
 * its argument, or a newly built object such as a cast button or a grid span.
 */
package app.player.state

import android.content.Context
import android.view.View
import android.view.ViewGroup
import logging.Logger
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import androidx.mediarouter.app.MediaRouteButton
import androidx.paging.CombinedLoadStates
import billing.purchase.PurchaseRepositoryImpl
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.malt_android.component.badge.MaltCellBadge
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.google.android.gms.cast.framework.CastButtonFactory
import theater2.TheaterCell

// Single-argument callbacks; [kind] selects which one runs.
internal class ActionCallback(private val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind without its own branch, such as 6 or 14, reaches the drawing branch and must be
     * given a ContentDrawScope.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null Long is logged as the text "null" rather than failing.
                Logger.d((value as Long?).toString())
                Unit
            }
            1 -> {
                // Cast-only branches like this one compute nothing, but a value of another type
                // still fails here.
                value as String
                Unit
            }
            2 -> (value as MaltCellBadge.BadgeData.BadgeText).text
            3 -> {
                value as Boolean?
                Unit
            }
            4 -> {
                value as MappingSource?
                Unit
            }
            5 -> {
                value as List<*>
                Unit
            }
            7 -> {
                Logger.e((value as Throwable).message)
                Unit
            }
            8 -> {
                value as Throwable?
                Unit
            }
            9 -> {
                val context = value as Context
                val mediaRouteButton = MediaRouteButton(context)
                // MATCH_PARENT in both directions makes the button fill whatever container it is
                // placed in.
                mediaRouteButton.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The Cast framework wires the button to route discovery before it is returned.
                CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)
                mediaRouteButton
            }
            10 -> {
                value as Boolean
                Unit
            }
            11 -> {
                value as Boolean
                Unit
            }
            12 -> (value as CombinedLoadStates).source
            13 -> (value as ContentDetail.SeasonedDetail).seriesCode
            15 -> {
                value as String
                Unit
            }
            // Uses the full line span, so this item takes a whole row of the grid.
            16 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
            18 -> {
                value as Throwable?
                Unit
            }
            19 -> {
                value as View
                Unit
            }
            21 -> (value as TheaterCell).relation
            22 -> (value as TheaterCell).cellType
            23 -> (value as TheaterCell).relation
            24 -> (value as TheaterCell).cellType
            27 -> {
                val purchase = value as PurchaseRepositoryImpl.OwnedPurchase
                // first() throws NoSuchElementException if the purchase lists no products.
                val product = purchase.purchase.products.first()
                val purchaseToken = purchase.purchase.purchaseToken
                "$product : $purchaseToken"
            }
            28 -> {
                value as MaltDownloadState
                Unit
            }
            else -> {
                // Draws a faint 1dp line along the right edge on top of the content.
                val drawScope = value as ContentDrawScope
                // 1dp in pixels, which is also the stroke width; at density 2 this is 2px.
                val f = with(drawScope) { 1.dp.toPx() }
                // Content is drawn first so that the line lands on top of it.
                drawScope.drawContent()
                // The line is centred at width minus f, so with f = 2 and width 100 it sits at x =
                // 98 and covers x = 97 to 99.
                drawScope.drawLine(
                    color = Color.White,
                    start = Offset(drawScope.size.width - f, 0f),
                    end = Offset(drawScope.size.width - f, drawScope.size.height),
                    strokeWidth = f,
                    alpha = 0.15f,
                )
                Unit
            }
        }
    }
}
