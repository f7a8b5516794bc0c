/*
 * Exposes TvHomeContent::toBadge as a function object that maps content to badges.
 */
package com.lorsatra.wplay.tv.fragment

import app.cell.card.toBadge
import app.tvhome.TvHomeContent
import app.tvbadge.TvBadge

object TvHomeBadgeFunction : (TvHomeContent) -> List<TvBadge> by TvHomeContent::toBadge
