/*
 * Holds optional notification settings for the roulette service, assembled through a builder whose
 * setters each store one value and return the builder for chaining. The constructor copies the
 * builder's values into read-only properties. Later builder changes therefore don't reach an
 * already built config, and any value never set stays null.
 */
package com.zenvitec.selberen.benefit.roulette

class RouletteNotificationServiceConfig private constructor(builder: Builder) {
    val channelName: String? = builder.channelName
    val largeIconResourceId: Int? = builder.largeIconResourceId
    val smallIconResourceId: Int? = builder.smallIconResourceId
    val text: String? = builder.text
    val title: String? = builder.title

    /**
     * Properties can be read from outside but changed only through the chained methods below.
     */
    class Builder {
        var channelName: String? = null
            private set
        var largeIconResourceId: Int? = null
            private set
        var smallIconResourceId: Int? = null
            private set
        var text: String? = null
            private set
        var title: String? = null
            private set

        fun channelName(channelName: String): Builder {
            this.channelName = channelName
            return this
        }

        fun largeIconResourceId(largeIconResourceId: Int): Builder {
            this.largeIconResourceId = largeIconResourceId
            return this
        }

        fun smallIconResourceId(largeIconResourceId: Int): Builder {
            this.smallIconResourceId = largeIconResourceId
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            return this
        }

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Can be called repeatedly; each call produces a separate snapshot of the current values.
         */
        fun build(): RouletteNotificationServiceConfig {
            return RouletteNotificationServiceConfig(this)
        }
    }
}
