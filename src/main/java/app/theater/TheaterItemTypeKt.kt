/*
 * Converts between the three cell-type vocabularies. toItemType maps each CellType3 entry to
 * exactly one TheaterItemType, while toCellType maps several theater types onto the same CellType,
 * so the two mappings are not inverses. For example, CellType3.FEATURING becomes Featuring and
 * then CellType.HOME_LARGE, the same result as HomeLarge and BundleSales. Both are
 * expression-bodied whens over enums with no else, so adding an entry to either enum fails
 * compilation until it is mapped.
 */
package app.theater

import app.cell.row2.CellType3
import com.lorsatra.malt_android.component.row.CellType

/**
 * Rank maps to LANDSCAPE_RANK and PortraitRank maps to RANK, and Playing and PortraitPlaying
 * follow the same pattern, so similar names do not line up one to one.
 */
internal fun TheaterItemType.toCellType() = when (this) {
    TheaterItemType.JumboTron -> CellType.JUMBO_TRON
    TheaterItemType.HomeLarge, TheaterItemType.Featuring -> CellType.HOME_LARGE
    TheaterItemType.Rank -> CellType.LANDSCAPE_RANK
    TheaterItemType.Portrait -> CellType.PORTRAIT
    TheaterItemType.Landscape, TheaterItemType.LandscapeVideo -> CellType.LANDSCAPE
    TheaterItemType.TagLandscape -> CellType.TAG_LANDSCAPE
    TheaterItemType.Playing -> CellType.LANDSCAPE_RESUME
    TheaterItemType.PortraitPlaying -> CellType.RESUME
    TheaterItemType.Party -> CellType.PARTY
    TheaterItemType.BundleSales -> CellType.HOME_LARGE
    TheaterItemType.AdsBanner -> CellType.ADS_BANNER
    TheaterItemType.PortraitRank -> CellType.RANK
    TheaterItemType.Banner -> CellType.BANNER
    // Carousel and FilterChip both become CARD, and the three list types all become LIST_ITEMS.
    TheaterItemType.Carousel, TheaterItemType.FilterChip -> CellType.CARD
    TheaterItemType.Circle -> CellType.CIRCLE
    TheaterItemType.ExtraLargePortrait -> CellType.EXTRA_LARGE_PORTRAIT
    TheaterItemType.ListCircle, TheaterItemType.ListPortrait, TheaterItemType.ListSquare -> CellType.LIST_ITEMS
    TheaterItemType.Square -> CellType.SQUARE
    TheaterItemType.SquareList -> CellType.SQUARE_LIST
    TheaterItemType.Tag -> CellType.TAG
}

/**
 * Keeps the enum entry names, converting upper snake case to camel case, one entry for each.
 */
internal fun CellType3.toItemType() = when (this) {
    CellType3.ADS_BANNER -> TheaterItemType.AdsBanner
    CellType3.BANNER -> TheaterItemType.Banner
    CellType3.BUNDLE_SALES -> TheaterItemType.BundleSales
    CellType3.CAROUSEL -> TheaterItemType.Carousel
    CellType3.CIRCLE -> TheaterItemType.Circle
    CellType3.EXTRA_LARGE_PORTRAIT -> TheaterItemType.ExtraLargePortrait
    CellType3.FEATURING -> TheaterItemType.Featuring
    CellType3.FILTER_CHIP -> TheaterItemType.FilterChip
    CellType3.HOME_LARGE -> TheaterItemType.HomeLarge
    CellType3.JUMBO_TRON -> TheaterItemType.JumboTron
    CellType3.LANDSCAPE -> TheaterItemType.Landscape
    CellType3.LANDSCAPE_VIDEO -> TheaterItemType.LandscapeVideo
    CellType3.LIST_CIRCLE -> TheaterItemType.ListCircle
    CellType3.LIST_PORTRAIT -> TheaterItemType.ListPortrait
    CellType3.LIST_SQUARE -> TheaterItemType.ListSquare
    CellType3.PARTY -> TheaterItemType.Party
    CellType3.PLAYING -> TheaterItemType.Playing
    CellType3.PORTRAIT -> TheaterItemType.Portrait
    CellType3.PORTRAIT_PLAYING -> TheaterItemType.PortraitPlaying
    CellType3.PORTRAIT_RANK -> TheaterItemType.PortraitRank
    CellType3.RANK -> TheaterItemType.Rank
    CellType3.SQUARE -> TheaterItemType.Square
    CellType3.SQUARE_LIST -> TheaterItemType.SquareList
    CellType3.TAG -> TheaterItemType.Tag
    CellType3.TAG_LANDSCAPE -> TheaterItemType.TagLandscape
}
