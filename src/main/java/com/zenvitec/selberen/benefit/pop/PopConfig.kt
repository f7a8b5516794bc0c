/*
 * PopConfig holds the immutable settings of the pop unit: a Builder seeded with a FeedConfig
 * starts from defaults, its chainable setters change them, and build() copies every value into a
 * new PopConfig through the private constructor. The toolbar holder is kept only as a class name
 * and is instantiated by reflection each time buildPopToolbarHolder is called. onInitialized runs
 * in a fixed order: it migrates a preference flag, registers the session-ready receiver, installs
 * the dependency component on static holders, and only then starts the service. copyOf rebuilds a
 * config around a different FeedConfig, and defaultPopConfig builds one from defaults alone and
 * marks it as such.
 */
package com.zenvitec.selberen.benefit.pop

import android.content.Context
import android.content.res.Resources
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.UnitConfig
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.core.io.PreferenceStore
import com.zenvitec.selberen.benefit.pop.application.SelbeRenPopInternal
import com.zenvitec.selberen.benefit.pop.feedutility.DefaultPopUtilityLayoutHandler
import com.zenvitec.selberen.benefit.pop.feedutility.PopUtilityLayoutHandler
import com.zenvitec.selberen.benefit.pop.message.DefaultPopAdMessageView
import com.zenvitec.selberen.benefit.pop.message.DefaultPopAnonymousMessageView
import com.zenvitec.selberen.benefit.pop.message.DefaultPopArticleMessageView
import com.zenvitec.selberen.benefit.pop.message.PopAdMessageView
import com.zenvitec.selberen.benefit.pop.message.PopAnonymousMessageView
import com.zenvitec.selberen.benefit.pop.message.PopArticleMessageView
import com.zenvitec.selberen.benefit.pop.popicon.SidePosition
import com.zenvitec.selberen.benefit.pop.potto.PottoConfig
import com.zenvitec.selberen.benefit.pop.presentation.DefaultPopControlService
import com.zenvitec.selberen.benefit.pop.receiver.SelbeRenPopSessionReadyReceiver
import com.zenvitec.selberen.benefit.pop.restart.StartServiceUseCase
import com.zenvitec.selberen.benefit.pop.toolbar.DefaultPopToolbarHolder
import com.zenvitec.selberen.benefit.pop.toolbar.PopToolbarHolder
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.benefit.presentation.feed.CardViewLauncher
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * The constructor is private, so instances come only from Builder.build, which copyOf and
 * defaultPopConfig also go through.
 */
class PopConfig private constructor(builder: Builder) : UnitConfig {
    enum class PopMode {
        DEFAULT,
        IN_APP_POP
    }

    /**
     * The Builder default is INVISIBLE.
     */
    enum class PopIdleMode {
        TRANSLUCENT,
        INVISIBLE
    }

    override val unitId: String

    val popMode: PopMode
    val popControlServiceClass: Class<out PopControlService>
    val previewIntervalInMillis: Long
    val idleTimeInMillis: Long
    val initialSidePosition: SidePosition
    val popAdMessageViewClass: Class<out PopAdMessageView>
    val popAnonymousMessageViewClass: Class<out PopAnonymousMessageView>
    val popArticleMessageViewClass: Class<out PopArticleMessageView>
    val popUtilityLayoutHandlerClass: Class<out PopUtilityLayoutHandler>
    val feedConfig: FeedConfig
    val popIdleMode: PopIdleMode
    /**
     * Kept private because callers read it through getPopNotificationConfig, which supplies a
     * fallback when nothing was configured.
     */
    private val popNotificationConfig: PopNotificationConfig?
    val pottoConfig: PottoConfig?
    val popExitUnitId: String?
    val marginBetweenIconAndPreview: Int
    val marginBetweenIconAndScreenEdge: Int

    /**
     * Only the class name is stored, not the Class, and it is resolved again on each
     * buildPopToolbarHolder call.
     */
    private val popToolbarHolderClassName: String?

    // Set when created through defaultPopConfig
    private var builtAsDefault: Boolean = false

    init {
        unitId = builder.unitId

        popMode = builder.popMode
        popControlServiceClass = builder.popControlServiceClass
        previewIntervalInMillis = builder.previewIntervalInMillis
        idleTimeInMillis = builder.idleTimeInMillis
        initialSidePosition = builder.initialSidePosition
        popAdMessageViewClass = builder.popAdMessageViewClass
        popAnonymousMessageViewClass = builder.popAnonymousMessageViewClass
        popArticleMessageViewClass = builder.popArticleMessageViewClass
        popUtilityLayoutHandlerClass = builder.popUtilityLayoutHandlerClass
        feedConfig = builder.feedConfig
        popIdleMode = builder.popIdleMode
        popNotificationConfig = builder.popNotificationConfig
        pottoConfig = builder.pottoConfig
        popExitUnitId = builder.popExitUnitId
        marginBetweenIconAndPreview = builder.marginBetweenIconAndPreview
        // The builder field is named marginBetweenIconScreenEdge, without "And", unlike this
        // property.
        marginBetweenIconAndScreenEdge = builder.marginBetweenIconScreenEdge

        // With the shown Builder this is non-null, because popToolbarHolderClass defaults to
        // DefaultPopToolbarHolder and its setter accepts only a non-null class.
        popToolbarHolderClassName = builder.popToolbarHolderClass?.name
    }

    // Instantiates the configured toolbar holder by reflection; null when no class is set or it fails
    fun buildPopToolbarHolder(): PopToolbarHolder? {
        val className = popToolbarHolderClassName ?: return null
        val instance: Any? = try {
            // newInstance needs an accessible no-argument constructor, and each call yields a
            // separate holder, so callers that need a single holder must keep the result
            // themselves.
            Class.forName(className).newInstance()
        } catch (e: IllegalAccessException) {
            BuzzLog.e(TAG, "$className doesn't have default constructor.", e)
            null
        } catch (e: InstantiationException) {
            BuzzLog.e(TAG, "Failed to instantiate $className.", e)
            null
        } catch (e: ClassNotFoundException) {
            BuzzLog.e(TAG, "Class $className is not found.", e)
            null
        } catch (e: ClassCastException) {
            BuzzLog.e(TAG, "Class $className cannot be casted into the target class.", e)
            null
        } catch (e: NullPointerException) {
            BuzzLog.e(TAG, "Unexpected NPE", e)
            null
        }
        return instance as PopToolbarHolder?
    }

    /**
     * Each read builds a new CardViewLauncher aimed at R.id.feedContainer, so two reads never
     * return the same object.
     */
    override val launcher: Launcher
        get() {
            val launcher = CardViewLauncher()
            launcher.setContainerId(R.id.feedContainer)
            return launcher
        }

    /**
     * The fallback is not stored, so while no config was supplied every call builds a fresh one
     * whose small icon is the app's own icon from applicationInfo.
     */
    fun getPopNotificationConfig(context: Context): PopNotificationConfig {
        return popNotificationConfig
            ?: PopNotificationConfig.Builder(context).smallIconResId(context.applicationInfo.icon).build()
    }

    override fun onInitialized(context: Context) {
        // Preferences are scoped by the core app id, so the flags below are separate for each app
        // id.
        val store: DataStore = PreferenceStore(context, SelbeRenBenefitBase.getInstance().core.appId)
        // The flag is written only when "enabled-pop-unit" exists and "enabled-pop" does not, so
        // an existing "enabled-pop" value is never overwritten and repeated initialization leaves
        // it unchanged.
        if (store.get("enabled-pop-unit", String::class.java) != null
            && store.get("enabled-pop", String::class.java) == null
        ) {
            store.set("enabled-pop", true)
        }

        // The application context is passed so the registered receiver does not hold the
        // shorter-lived context that onInitialized may be given.
        SelbeRenPopSessionReadyReceiver(
            context.applicationContext,
            unitId,
            SelbeRenBenefitBase.getInstance().core.userProfile
        ).register()

        // The component must be set on SelbeRenPopInternal and SelbeRenPop.instance before the service
        // is started below, so the started service can reach them.
        val component = SelbeRenPop.getComponent(context, unitId)
        SelbeRenPopInternal.popComponent = component
        // SelbeRenPop.instance comes from the same component that was just stored, so both static
        // holders refer to one graph.
        SelbeRenPop.instance = component.selbeRenPop()

        StartServiceUseCase().execute(context, true)
    }

    /**
     * unitId is taken from the FeedConfig, so a built PopConfig's unitId always matches the unitId
     * its feedConfig had when the Builder was made.
     */
    class Builder constructor(val feedConfig: FeedConfig) {
        val unitId: String = feedConfig.unitId

        var popMode: PopMode = PopMode.DEFAULT
        var popControlServiceClass: Class<out PopControlService> = DEFAULT_POP_CONTROL_SERVICE_CLASS
        var previewIntervalInMillis: Long = DEFAULT_PREVIEW_INTERVAL_IN_MILLIS
        /**
         * The default idle time is 5 seconds, computed as an Int and widened to Long.
         */
        var idleTimeInMillis: Long = (5 * 1000).toLong()
        var initialSidePosition: SidePosition = SidePosition(defaultSide, 0.6f)
        var popAdMessageViewClass: Class<out PopAdMessageView> = DefaultPopAdMessageView::class.java
        var popAnonymousMessageViewClass: Class<out PopAnonymousMessageView> = DefaultPopAnonymousMessageView::class.java
        var popArticleMessageViewClass: Class<out PopArticleMessageView> = DefaultPopArticleMessageView::class.java
        var popUtilityLayoutHandlerClass: Class<out PopUtilityLayoutHandler> = DefaultPopUtilityLayoutHandler::class.java
        var popIdleMode: PopIdleMode = PopIdleMode.INVISIBLE
        var popNotificationConfig: PopNotificationConfig? = null
        var pottoConfig: PottoConfig? = null
        var popExitUnitId: String? = null
        /**
         * Both margins keep Int.MIN_VALUE unless one of the dp setters is called, and PopConfig
         * copies that value unchanged.
         */
        var marginBetweenIconAndPreview = Int.MIN_VALUE
        var marginBetweenIconScreenEdge = Int.MIN_VALUE
        /**
         * The private setter means only popToolbarHolderClass(...) can replace this default, and
         * only with a non-null class.
         */
        var popToolbarHolderClass: Class<out PopToolbarHolder>? = DefaultPopToolbarHolder::class.java
            private set

        /**
         * Each call makes a new PopConfig from the builder's current values, so changing the
         * builder afterwards does not alter configs already built.
         */
        fun build(): PopConfig {
            return PopConfig(this)
        }

        fun controlService(popControlServiceClass: Class<out PopControlService>): Builder {
            this.popControlServiceClass = popControlServiceClass
            return this
        }

        fun idleTimeInMillis(idleTimeInMillis: Long): Builder {
            this.idleTimeInMillis = idleTimeInMillis
            return this
        }

        fun initialSidePosition(initialSidePosition: SidePosition): Builder {
            this.initialSidePosition = initialSidePosition
            return this
        }

        fun marginBetweenIconAndPreviewInDp(marginInDp: Float): Builder {
            // Converts dp to pixels with the system display density and truncates toward zero; for
            // example, 7dp at density 2.625 gives 18.375, stored as 18.
            marginBetweenIconAndPreview = (marginInDp * Resources.getSystem().displayMetrics.density).toInt()
            return this
        }

        fun marginBetweenIconAndScreenEdgeInDp(marginInDp: Float): Builder {
            // Uses the same conversion as the preview margin, for example 10dp at density 1.5
            // becomes 15 pixels.
            marginBetweenIconScreenEdge = (marginInDp * Resources.getSystem().displayMetrics.density).toInt()
            return this
        }

        fun popAdMessageViewClass(popAdMessageViewClass: Class<out PopAdMessageView>): Builder {
            this.popAdMessageViewClass = popAdMessageViewClass
            return this
        }

        fun popAnonymousMessageViewClass(popAnonymousMessageViewClass: Class<out PopAnonymousMessageView>): Builder {
            this.popAnonymousMessageViewClass = popAnonymousMessageViewClass
            return this
        }

        fun popArticleMessageViewClass(popArticleMessageViewClass: Class<out PopArticleMessageView>): Builder {
            this.popArticleMessageViewClass = popArticleMessageViewClass
            return this
        }

        /**
         * The parameter is non-null, so a null can only be assigned to the property directly, as
         * copyOf does.
         */
        fun popExitUnitId(popExitUnitId: String): Builder {
            this.popExitUnitId = popExitUnitId
            return this
        }

        fun popIdleMode(popIdleMode: PopIdleMode): Builder {
            this.popIdleMode = popIdleMode
            return this
        }

        fun popMode(popMode: PopMode): Builder {
            this.popMode = popMode
            return this
        }

        fun popNotificationConfig(popNotificationConfig: PopNotificationConfig): Builder {
            this.popNotificationConfig = popNotificationConfig
            return this
        }

        fun popToolbarHolderClass(popToolbarHolderClass: Class<out PopToolbarHolder>): Builder {
            this.popToolbarHolderClass = popToolbarHolderClass
            return this
        }

        fun popUtilityLayoutHandlerClass(popUtilityLayoutHandlerClass: Class<out PopUtilityLayoutHandler>): Builder {
            this.popUtilityLayoutHandlerClass = popUtilityLayoutHandlerClass
            return this
        }

        /**
         * Takes only a non-null value, like popExitUnitId, so clearing this field requires
         * assigning the property.
         */
        fun pottoConfig(pottoConfig: PottoConfig): Builder {
            this.pottoConfig = pottoConfig
            return this
        }

        fun previewIntervalInMillis(previewIntervalInMillis: Long): Builder {
            this.previewIntervalInMillis = previewIntervalInMillis
            return this
        }
    }

    companion object {
        private const val TAG: String = "PopConfig"

        val DEFAULT_POP_CONTROL_SERVICE_CLASS: Class<DefaultPopControlService> = DefaultPopControlService::class.java

        /**
         * 30 × 60 × 1000 = 1,800,000 fits in an Int before it is widened to Long.
         */
        const val DEFAULT_PREVIEW_INTERVAL_IN_MILLIS: Long = (30 * 60 * 1000).toLong() // 30 minutes

        private val defaultSide: SidePosition.Side = SidePosition.Side.RIGHT

        /**
         * The copy does not carry over the margins or the toolbar holder class, so those fall back
         * to the builder defaults. A null pottoConfig or popExitUnitId on the source is copied
         * as null.
         */
        fun copyOf(popConfig: PopConfig, context: Context, feedConfig: FeedConfig): PopConfig {
            // The FeedConfig argument, not the source's, determines the copy's feedConfig and
            // unitId.
            val builder: Builder = Builder(feedConfig)
                .popMode(popConfig.popMode)
                .controlService(popConfig.popControlServiceClass)
                .previewIntervalInMillis(popConfig.previewIntervalInMillis)
                .idleTimeInMillis(popConfig.idleTimeInMillis)
                .initialSidePosition(popConfig.initialSidePosition)
                .popAdMessageViewClass(popConfig.popAdMessageViewClass)
                .popAnonymousMessageViewClass(popConfig.popAnonymousMessageViewClass)
                .popArticleMessageViewClass(popConfig.popArticleMessageViewClass)
                .popUtilityLayoutHandlerClass(popConfig.popUtilityLayoutHandlerClass)
                .popIdleMode(popConfig.popIdleMode)
                .popNotificationConfig(popConfig.getPopNotificationConfig(context))
                .apply {
                    // Assigned inside apply because the popExitUnitId and pottoConfig setters take
                    // only non-null values, while these source fields may be null.
                    pottoConfig = popConfig.pottoConfig
                    popExitUnitId = popConfig.popExitUnitId
                }

            return builder.build()
        }

        @Suppress("SpellCheckingInspection")
        fun defaultPopConfig(feedConfig: FeedConfig): PopConfig {
            val config = Builder(feedConfig).build()
            // The flag is set after build because the Builder has no field for it, and copyOf does
            // not carry it over, so a copy of a default config has it false.
            config.builtAsDefault = true
            return config
        }
    }
}
