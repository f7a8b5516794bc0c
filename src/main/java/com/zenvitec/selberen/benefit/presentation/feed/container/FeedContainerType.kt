package com.zenvitec.selberen.benefit.presentation.feed.container

/**
 * Where the feed opens: inside the pop content activity, or as the full-screen feed.
 */
enum class FeedContainerType {
    Pop,
    FullScreen,
}
