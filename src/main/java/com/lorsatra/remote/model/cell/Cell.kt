/*
 * Defines the sealed base for cell models. The only member every cell shares is the raw cellType
 * string. An enum turns such strings into a fixed set of cell kinds.
 */
package com.lorsatra.remote.model.cell

/**
 * Being sealed, its subclasses must live in this package and module, so a when over Cell can be
 * exhaustive.
 */
sealed class Cell {
    abstract val cellType: String

    /**
     * Every constant is reachable from stringTo, with Other as the catch-all.
     */
    enum class Type {
        Portrait,
        PortraitPlaying,
        LandscapePlaying,
        JumboTron,
        HomeLarge,
        LandscapeRank,
        Landscape,
        TitledLandScape,
        Banner,
        SquareList,
        SaleUnit,
        FilterChip,
        EventBanner,
        Featuring,
        Footer,
        Party,
        Other;

        companion object {
            /**
             * Matches exact, case-sensitive strings. Several wire values share one kind, so
             * "party_circle", "party_cell" and "party" all yield Party. An unlisted value such as
             * "Banner" falls to Other instead of throwing.
             */
            fun stringTo(s: String): Type {
                return when (s) {
                    "banner" -> Banner
                    "square_list" -> SquareList
                    "landscape" -> Landscape
                    "landscape_rank" -> LandscapeRank
                    "landscape_playing" -> LandscapePlaying
                    "titled_landscape" -> TitledLandScape
                    "portrait" -> Portrait
                    "portrait_playing" -> PortraitPlaying
                    "home_large" -> HomeLarge
                    "sale_unit" -> SaleUnit
                    "filter_chip" -> FilterChip
                    "footer" -> Footer
                    "party_circle", "party_cell", "party" -> Party
                    "event_banner_image", "event_banner_system" -> EventBanner
                    "jumbotron" -> JumboTron
                    "featuring_video" -> Featuring
                    else -> Other
                }
            }
        }
    }
}
