/*
 * Names each cell layout a theater row can use; the adapter's view type is the ordinal, which is
 * read back within the same process.
 */
package app.theater

enum class TheaterItemType {
    AdsBanner,
    Banner,
    BundleSales,
    Carousel,
    Circle,
    ExtraLargePortrait,
    Featuring,
    FilterChip,
    HomeLarge,
    JumboTron,
    Landscape,
    LandscapeVideo,
    ListCircle,
    ListPortrait,
    ListSquare,
    Party,
    Playing,
    Portrait,
    PortraitPlaying,
    PortraitRank,
    Rank,
    Square,
    SquareList,
    Tag,
    TagLandscape,
}
