/*
 * Exposes the TvHomeContent-to-badges conversion as a reusable function object.
 */
package app.tv.injection

import app.cell.card.toBadge
import app.tvbadge.TvBadge
import app.tvhome.TvHomeContent

object ToBadgeFunction : (TvHomeContent) -> List<TvBadge> by TvHomeContent::toBadge
