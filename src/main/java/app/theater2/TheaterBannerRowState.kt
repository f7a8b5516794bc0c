/*
 * A titled row of banner cells exposed through CellInfo, with a nextUrl that may be null.
 */
package app.theater2

import theater2.TheaterCell
import theater2.TypeNamed

data class TheaterBannerRowState(
    override val type: String,
    override val id: String,
    override val cellType: TypeNamed,
    val title: String,
    val cells: List<TheaterCell.BannerCell2>,
    val nextUrl: String?,
) : CellInfo
