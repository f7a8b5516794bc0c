package app.tv.rating

import com.lorsatra.tv.ui.content.view.evaluate.anoterSeason.TvRatingSeason

// kind 0 yields the parent fragment, any other kind the rating season passed in the arguments
internal class SeasonArgumentProvider(
    private val owner: TvContentRatingFragment,
    private val kind: Int,
) : () -> Any {

    /**
     * Kind 0 returns the parent fragment; any other kind reads the season from the arguments and
     * fails if it is absent.
     */
    override operator fun invoke(): Any =
        when (kind) {
            0 -> owner.requireParentFragment()
            else -> owner.arguments?.getParcelable<TvRatingSeason>("KEY_RATING_SEASON")!!
        }
}
