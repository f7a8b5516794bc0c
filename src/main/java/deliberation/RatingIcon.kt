package deliberation

import app.resources3.DrawableIds
import com.lorsatra.wplay.R

/**
 * The age-rating icons of the content information sheet, by the rating code the server sends
 * (the same codes as DisplayBadge and MaltFeatureBadge): [resId] is the icon, [textResId] its
 * spoken label. Only codes that have an icon are listed; any other code has no icon.
 */
enum class RatingIcon(
    val value: String,
    val resId: Int,
    val textResId: Int,
) {
    ALL("0", DrawableIds.ic_deliberation_rating_code_all, R.string.malt_all_age_badge),
    TWELVE("12", DrawableIds.ic_deliberation_rating_code_12, R.string.malt_twelve_age_badge),
    FIFTEEN("15", DrawableIds.ic_deliberation_rating_code_15, R.string.malt_fifteen_age_badge),
    NINETEEN("19", DrawableIds.ic_deliberation_rating_code_19, R.string.malt_nineteen_age_badge),
    G("G", DrawableIds.ic_deliberation_rating_code_jp_g, R.string.malt_all_age_badge),
    PG12("PG12", DrawableIds.ic_deliberation_rating_code_jp_pg12, R.string.malt_pg_12_age_badge),
    R15("R15+", DrawableIds.ic_deliberation_rating_code_jp_r15, R.string.malt_r15_age_badge),
    R18("R18+", DrawableIds.ic_deliberation_rating_code_jp_r18, R.string.malt_r18_age_badge);

    companion object {
        /** The icon for a rating code, or null when the code has none. */
        fun getByValue(value: String?): RatingIcon? = entries.firstOrNull { it.value == value }
    }
}
