/*
 * Routes three-argument callbacks from a player surface, a cell list, rating screens and an
 * onboarding wish list through one Function3 class. caseIndex picks the branch, and receiver
 * supplies the object that branch acts on. Each branch casts the arguments and the receiver to
 * fixed types, so the instance must be built with a receiver and index that match the arguments
 * later passed. Rating branches push a rating intent into a view model and then report the same
 * rating to a stats controller. The two onboarding branches then mark the tutorial complete.
 */
package app.player.ui

import adult.CellAdapter
import android.view.Surface
import app.onboarding.fragment.WebtoonWishListFragment
import app.rating3.RatingFragment
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.onboarding.viewmodel.TutorialVideoListViewModel
import com.lorsatra.wplay.onboarding.viewmodel.TutorialViewModel
import com.lorsatra.wplay.onboarding.viewmodel.WebtoonWishListViewModel
import com.lorsatra.wplay.rating.viewmodel.VideoListViewModel
import com.lorsatra.wplay.rating.viewmodel.WebtoonListViewModel
import onboarding.TutorialVideoFragment
import webtoon2.WebtoonRatingController

// Runs one of several three-argument callbacks, chosen by caseIndex.
class DispatchFunction3(
    val receiver: Any,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * A wrong receiver or argument type fails with ClassCastException at the first mismatched
     * cast, before any view model or controller is called.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val surface = arg0 as Surface
                val width = arg1 as Int
                val height = arg2 as Int
                // For size changes the receiver is treated as an (Int, Int) callback and passed
                // with the surface and its new width and height.
                PlayerSurfaceEffect.invokeSizeCallback(
                    receiver as (Int, Int) -> Unit,
                    surface,
                    width,
                    height,
                )
            }
            1 -> {
                val relation = arg0 as Relation
                val rowInformation = arg1 as RowInformation
                val cellInformation = arg2 as CellInformation
                val adapter = CellAdapter
                val adapterOwner = receiver as CellAdapter
                // Relation clicks go unchanged to the adapter's item click listener.
                adapterOwner.itemClickListener.onClickRelationAction(
                    relation,
                    rowInformation,
                    cellInformation,
                )
                return Unit
            }
            2 -> {
                val contentCode = arg0 as String
                val contentType = arg1 as ContentType
                val rating = arg2 as Float
                val ratingFragment = receiver as RatingFragment
                val currentViewModel = ratingFragment.videoListViewModel
                val rateVideoIntent =
                    VideoListViewModel.Intent.RatingVideo(contentCode, rating)
                // The view model gets the rating first, then the stats controller receives the
                // same code, type and rating.
                currentViewModel.setIntent(rateVideoIntent)
                ratingFragment.ratingStatsController.submitRate(contentCode, contentType, rating)
                return Unit
            }
            3 -> {
                val contentCode = arg0 as String
                val contentType = arg1 as ContentType
                val rating = arg2 as Float
                // This is the same flow as the rating fragment case, but the view model and stats
                // controller come from the webtoon rating controller.
                val webtoonRatingController = receiver as WebtoonRatingController
                val currentViewModel =
                    webtoonRatingController.webtoonViewModel
                val rateVideoIntent =
                    WebtoonListViewModel.Intent.RatingVideo(contentCode, rating)
                currentViewModel.setIntent(rateVideoIntent)
                webtoonRatingController.ratingStatsController.submitRate(
                    contentCode,
                    contentType,
                    rating,
                )
                return Unit
            }
            4 -> {
                val contentCode = arg0 as String
                val contentType = arg1 as ContentType
                val rating = arg2 as Float
                val tutorialVideoFragment = receiver as TutorialVideoFragment
                val currentViewModel =
                    tutorialVideoFragment.listViewModel
                val rateVideoIntent =
                    TutorialVideoListViewModel.RatingIntent.RatingVideo(contentCode, rating)
                currentViewModel.setIntent(rateVideoIntent)
                tutorialVideoFragment.onboardingStatsController.submitRate(
                    contentCode,
                    contentType,
                    rating,
                )
                // Completing the tutorial comes last, after both the view model and the stats
                // controller have seen the rating.
                tutorialVideoFragment.tutorialViewModel.complete()
                return Unit
            }
            else -> {
                // Every index other than 0 to 4 lands here, so any other index is treated as a
                // wish toggle and needs a WebtoonWishListFragment receiver.
                val contentCode = arg0 as String
                val contentType = arg1 as ContentType
                val isWish = arg2 as Boolean
                val webtoonWishListFragment = receiver as WebtoonWishListFragment
                // true submits the wish and false cancels it. The stats controller gets the same
                // flag, so a cancel is reported as false.
                if (isWish) {
                    webtoonWishListFragment.wishListViewModel
                        .submitWish(contentCode)
                } else {
                    webtoonWishListFragment.wishListViewModel
                        .cancelWish(contentCode)
                }
                webtoonWishListFragment.onboardingStatsController.submitWish(
                    contentCode,
                    contentType,
                    isWish,
                )
                webtoonWishListFragment.tutorialViewModel.complete()
                return Unit
            }
        }
    }
}
