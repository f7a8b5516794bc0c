/*
 * Wraps the toBadge extension as a function object that maps home content to its badges.
 */
package app.tv.injection

import app.cell.card.toBadge
import app.tvbadge.TvBadge
import app.tvhome.TvHomeContent

object BadgeMapperReference : (TvHomeContent) -> List<TvBadge> {
    override fun invoke(content: TvHomeContent): List<TvBadge> = content.toBadge()
}
