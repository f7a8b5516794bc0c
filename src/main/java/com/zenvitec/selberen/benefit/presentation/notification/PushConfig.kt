/*
 * Holds the settings for the push notification unit, made only through the nested Builder, which
 * starts from default values and hands a snapshot of them to the private constructor. The unit id
 * and launcher are not stored here. Each time they are read, they are taken from the feed unit
 * config registered on the global SelbeRenBenefitBase instance. Initialization needs no setup, so
 * onInitialized is empty.
 */
package com.zenvitec.selberen.benefit.presentation.notification

import android.content.Context
import android.text.TextUtils

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.UnitConfig
import com.zenvitec.selberen.benefit.core.models.Notification
import com.zenvitec.selberen.benefit.notification.R
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.notification.service.DefaultPushService
import com.zenvitec.selberen.benefit.presentation.notification.service.PushService

import java.io.Serializable

/**
 * The constructor is private, so the Builder's build() is the only way to create an instance.
 */
class PushConfig private constructor(
    val iconResourceId: Int,
    val extra: Map<String, Serializable>,
    val notificationId: Int,
    val importance: Notification.Importance,
    val pushServiceClass: Class<out PushService>
) : Serializable, UnitConfig {

    /**
     * Looked up again on every access rather than cached. It is null when no FeedConfig has been
     * registered.
     */
    private val feedConfig: FeedConfig?
        get() = SelbeRenBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)

    /**
     * The push unit reuses the feed unit's id. It throws IllegalStateException when no FeedConfig
     * is registered or its unitId is null or empty, because TextUtils.isEmpty treats null as
     * empty.
     */
    override val unitId: String
        get() {
            val feedConfig = SelbeRenBenefitBase.getInstance().config.getUnitConfig(FeedConfig::class.java)
                ?: throw IllegalStateException("Can't find feed unit config")
            val unitId = feedConfig.unitId
            if (TextUtils.isEmpty(unitId)) {
                throw IllegalStateException("Can't find feed unit id")
            }
            return unitId
        }

    /**
     * Uses the feed unit's launcher when a FeedConfig exists, and otherwise falls back to the
     * SDK-wide launcher on SelbeRenBenefitBase.
     */
    override val launcher: Launcher
        get() {
            val config = feedConfig
            return if (config == null) SelbeRenBenefitBase.getInstance().launcher else config.launcher
        }

    class Builder {
        /**
         * Each setter below overwrites one of these defaults and returns the same Builder, so
         * calls can be chained in any order.
         */
        private var iconResourceId: Int = R.drawable.benefit_notiplus_icon_alarm_clock
        /**
         * The builder passes a copy of this map to PushConfig, so extras added after build do
         * not appear in configs already built.
         */
        private val extras: HashMap<String, Serializable> = HashMap()
        private var notificationId = 987654321
        private var importance = Notification.Importance.Default
        private var pushServiceClass: Class<out PushService> =
            DEFAULT_PUSH_SERVICE_CLASS

        fun iconResourceId(iconResourceId: Int): Builder {
            this.iconResourceId = iconResourceId
            return this
        }

        fun putExtra(name: String, value: Serializable): Builder {
            extras[name] = value
            return this
        }

        fun notificationId(notificationId: Int): Builder {
            this.notificationId = notificationId
            return this
        }

        fun importance(importance: Notification.Importance): Builder {
            this.importance = importance
            return this
        }

        fun pushServiceClass(pushServiceClass: Class<out PushService>): Builder {
            this.pushServiceClass = pushServiceClass
            return this
        }

        /**
         * Can be called more than once. Each call produces an independent PushConfig that holds
         * the builder's values at that moment.
         */
        fun build(): PushConfig {
            return PushConfig(
                iconResourceId,
                HashMap(extras),
                notificationId,
                importance,
                pushServiceClass
            )
        }
    }

    override fun onInitialized(context: Context) {

    }

    companion object {
        @JvmField
        val DEFAULT_PUSH_SERVICE_CLASS =
            DefaultPushService::class.java
    }
}
