/*
 * Holds the settings for an in-app pop: how long the preview interval is, which view class renders
 * the anonymous message, and an optional feed config. Values are set on the Builder, and build()
 * copies them once into read-only properties of InAppPopConfig.
 */
package com.zenvitec.selberen.benefit.pop.inapppop

import com.zenvitec.selberen.benefit.pop.message.DefaultPopAnonymousMessageView
import com.zenvitec.selberen.benefit.pop.message.PopAnonymousMessageView
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig

class InAppPopConfig internal constructor(builder: Builder) {
    val previewIntervalInMillis: Long = builder.previewIntervalInMillis
    val popAnonymousMessageViewClass: Class<out PopAnonymousMessageView> = builder.popAnonymousMessageViewClass
    val feedConfig: FeedConfig? = builder.feedConfig

    class Builder {
        /**
         * The default is 30 * 60 * 1000 = 1,800,000 ms.
         */
        internal var previewIntervalInMillis: Long = 30 * 60 * 1000 // 30 minutes
        internal var popAnonymousMessageViewClass: Class<out PopAnonymousMessageView> = DefaultPopAnonymousMessageView::class.java
        internal val feedConfig: FeedConfig?

        internal constructor() {
            // Only this internal no-argument constructor leaves feedConfig null, and
            // SelbeRenInAppPop then falls back to the SDK-wide FeedConfig.
            this.feedConfig = null
        }

        constructor(feedConfig: FeedConfig) {
            this.feedConfig = feedConfig
        }

        fun previewIntervalInMillis(previewIntervalInMillis: Long) = apply {
            this.previewIntervalInMillis = previewIntervalInMillis
        }

        @JvmName("popAnonymousMessageViewClass")
        fun popAnonymousMessageViewClass(popAnonymousMessageViewClass: Class<out PopAnonymousMessageView>) = apply {
            this.popAnonymousMessageViewClass = popAnonymousMessageViewClass
        }

        fun build() = InAppPopConfig(this)
    }
}
