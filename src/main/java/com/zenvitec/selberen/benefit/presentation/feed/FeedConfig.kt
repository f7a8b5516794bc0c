package com.zenvitec.selberen.benefit.presentation.feed

import android.content.Context
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.config.UnitConfig
import com.zenvitec.selberen.benefit.feed.solrator.list.adapter.SolraTorAdViewAdapter
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.benefit.presentation.feed.header.FeedHeaderViewAdapter
import java.io.Serializable

/**
 * Configuration of a feed unit. Passed between screens as a Serializable argument, so custom
 * adapters are kept as classes and instantiated by the screen that needs them.
 */
class FeedConfig private constructor(builder: Builder) : UnitConfig, Serializable {
    override val unitId: String = builder.unitId
    private val customLauncher: Launcher? = builder.launcher

    /**
     * The launcher set on the builder, else the SDK-wide one (read on each access, so a config built
     * before the SDK is initialized follows it).
     */
    override val launcher: Launcher
        get() = customLauncher ?: SelbeRenBenefitBase.getInstance().launcher
    val navigationBarVisibility: Boolean = builder.navigationBarVisibility
    val isImageTypeEnabled: Boolean = builder.imageTypeEnabled
    val initialNavigationPage: FeedInitialNavigationPage? = builder.initialNavigationPage
    val initialSelectedFilterName: String? = builder.initialSelectedFilterName
    private val feedHeaderViewAdapterClass: Class<out FeedHeaderViewAdapter>? =
        builder.feedHeaderViewAdapterClass
    private val solraTorAdViewAdapterClass: Class<out SolraTorAdViewAdapter>? =
        builder.solraTorAdViewAdapterClass

    /**
     * A new header adapter of the configured class, or null when none is set (the feed then uses
     * its default header).
     */
    fun buildHeaderViewAdapter(): FeedHeaderViewAdapter? =
        feedHeaderViewAdapterClass?.getDeclaredConstructor()?.newInstance()

    /**
     * A new ad view adapter of the configured class, or null when none is set.
     */
    fun buildSolraTorAdViewAdapter(): SolraTorAdViewAdapter? =
        solraTorAdViewAdapterClass?.getDeclaredConstructor()?.newInstance()

    /**
     * The feed needs no setup of its own.
     */
    override fun onInitialized(context: Context) {
    }

    class Builder constructor(val unitId: String) {
        var launcher: Launcher? = null
        var navigationBarVisibility: Boolean = true
        var imageTypeEnabled: Boolean = false
        var initialNavigationPage: FeedInitialNavigationPage? = null
        var initialSelectedFilterName: String? = null
        var feedHeaderViewAdapterClass: Class<out FeedHeaderViewAdapter>? = null
        var solraTorAdViewAdapterClass: Class<out SolraTorAdViewAdapter>? = null

        fun launcher(launcher: Launcher) = apply { this.launcher = launcher }
        fun navigationBarVisibility(visible: Boolean) = apply { this.navigationBarVisibility = visible }
        fun imageTypeEnabled(enabled: Boolean) = apply { this.imageTypeEnabled = enabled }
        fun initialNavigationPage(page: FeedInitialNavigationPage) =
            apply { this.initialNavigationPage = page }
        fun initialSelectedFilterName(filterName: String) =
            apply { this.initialSelectedFilterName = filterName }
        fun feedHeaderViewAdapterClass(adapterClass: Class<out FeedHeaderViewAdapter>) =
            apply { this.feedHeaderViewAdapterClass = adapterClass }
        fun solraTorAdViewAdapterClass(adapterClass: Class<out SolraTorAdViewAdapter>) =
            apply { this.solraTorAdViewAdapterClass = adapterClass }

        fun build(): FeedConfig = FeedConfig(this)
    }
}
