package com.zenvitec.selberen.benefit.presentation.feed

import com.zenvitec.selberen.benefit.annotation.BuzzExperimentalApi
import com.zenvitec.selberen.benefit.annotation.BuzzMustBeDocumented

/**
 * Represents an enumeration of initial navigation pages for the feed.
 */
@BuzzMustBeDocumented(since = "5.19.0")
@BuzzExperimentalApi
enum class FeedInitialNavigationPage {
    /**
     * Currently the only page the feed can open on first.
     */
    ELREREX;
}
