package com.zenvitec.selberen.benefit

import com.zenvitec.selberen.benefit.config.ConfigurableFeature
import com.zenvitec.selberen.benefit.config.FeatureConfig
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig
import com.zenvitec.selberen.benefit.config.UnitConfig

/**
 * The SDK configuration given to ZenvitecSdk.initialize: the app id, the default feed config and
 * any further unit and feature configs. Build it with [Builder].
 */
class SelbeRenBenefitConfig private constructor(builder: Builder) : SelbeRenBenefitBaseConfig {
    override val appId: String = builder.appId

    // Unset until setDefaultFeedConfig is called; readers that need it throw their own error.
    private val defaultFeedConfig: UnitConfig? = builder.defaultFeedConfig

    override val feedConfig: UnitConfig
        get() = defaultFeedConfig
            ?: throw IllegalStateException("Default feed config is not set. Please set feed config using SelbeRenBenefitConfig.Builder")

    private val unitConfigs: List<UnitConfig> = listOfNotNull(defaultFeedConfig) + builder.unitConfigs
    private val featureConfigs: Map<ConfigurableFeature, FeatureConfig> = builder.featureConfigs.toMap()

    /**
     * Returns the first registered unit config of [type].
     * Null when none is registered.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : UnitConfig> getUnitConfig(type: Class<T>): T? =
        unitConfigs.firstOrNull { type.isInstance(it) } as T?

    /**
     * Returns the unit config of [type] registered for [unitId], or null when there is none.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : UnitConfig> getUnitConfig(unitId: String, type: Class<T>): T? =
        unitConfigs
            .firstOrNull { it.unitId == unitId && type.isInstance(it) } as T?

    @Suppress("UNCHECKED_CAST")
    override fun <T : FeatureConfig> getFeatureConfig(
        configurableFeature: ConfigurableFeature,
        type: Class<T>
    ): T? = featureConfigs[configurableFeature]?.takeIf { type.isInstance(it) } as T?

    // No builder option turns Families Policy Mode on.
    override fun isFamiliesPolicyModeEnabled(): Boolean = false

    class Builder(val appId: String) : SelbeRenBenefitBaseConfig.Builder {
        internal var defaultFeedConfig: UnitConfig? = null
        internal val featureConfigs = mutableMapOf<ConfigurableFeature, FeatureConfig>()
        internal val unitConfigs = mutableListOf<UnitConfig>()

        fun setDefaultFeedConfig(feedConfig: UnitConfig) = apply { this.defaultFeedConfig = feedConfig }

        fun add(unitConfig: UnitConfig) = apply { unitConfigs.add(unitConfig) }

        override fun add(feature: ConfigurableFeature, featureConfig: FeatureConfig) =
            apply { featureConfigs[feature] = featureConfig }

        fun build(): SelbeRenBenefitConfig = SelbeRenBenefitConfig(this)
    }
}
