package com.zenvitec.selberen.benefit.presentation.feed.entrypoint

/**
 * Where a feed promotion is placed in the host app.
 */
enum class PlacementType {
    CAROUSEL
}
