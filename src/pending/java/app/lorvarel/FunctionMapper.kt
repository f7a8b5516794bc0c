/*
 * Adapts a one-argument Kotlin function to the Mapper interface. The kind code tells apply which
 * concrete function class to cast to before calling it.
 */
package app.lorvarel

import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService

import app.ui.download.BrowseRowSection
import app.remote.source.KnownCellFilter
import app.injection.contentdetail.MultiActionLambda

import app.json2.Mapper

class FunctionMapper(private val function: Function1<*, *>, private val kind: Int) : Mapper {
    @Suppress("UNCHECKED_CAST")
    override fun apply(js: Any): Any {
        // Every branch calls invoke(js) in the same way, and kind only chooses the cast. A kind
        // that disagrees with the function's real class throws ClassCastException. Kind 11 and any
        // higher code take the else branch.
        return when(kind) {
            0 -> (function as FeedRemoteConfigService.e as (Any) -> Any).invoke(js)
            1 -> (function as FeedRemoteConfigService.d as (Any) -> Any).invoke(js)
            2 -> (function as FeedRemoteConfigService.g as (Any) -> Any).invoke(js)
            3 -> (function as FeedRemoteConfigService.h as (Any) -> Any).invoke(js)
            4 -> (function as FeedRemoteConfigService.a as (Any) -> Any).invoke(js)

            5 -> (function as FeedRemoteConfigService.c as (Any) -> Any).invoke(js)
            6 -> (function as FeedRemoteConfigService.b as (Any) -> Any).invoke(js)
            7 -> (function as FeedRemoteConfigService.f as (Any) -> Any).invoke(js)
            8 -> (function as MyRewardsServiceImpl.a as (Any) -> Any).invoke(js)
            9 -> (function as KnownCellFilter as (Any) -> Any).invoke(js)
            10 -> (function as BrowseRowSection.ItemMapper as (Any) -> Any).invoke(js)
            else -> (function as MultiActionLambda as (Any) -> Any).invoke(js)
        }
    }
}
