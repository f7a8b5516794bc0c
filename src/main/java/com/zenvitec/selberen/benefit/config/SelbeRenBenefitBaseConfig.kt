package com.zenvitec.selberen.benefit.config

/**
 * Base interface for SDK configuration.
 *
 */
interface SelbeRenBenefitBaseConfig {
    /**
     * Identifies the app this configuration belongs to.
     */
    val appId: String
    /**
     * Represents the feed [UnitConfig].
     */
    val feedConfig: UnitConfig

    /**
     * Returns a [UnitConfig] of type [T].
     *
     * @param T The type of [UnitConfig]
     * @param type The [Class] of [UnitConfig] type [T].
     * @return The [UnitConfig] of type [T].
     */
    fun <T : UnitConfig> getUnitConfig(type: Class<T>): T?

    /**
     * Returns a [UnitConfig] of type [T] for the given unitId.
     *
     * @param T The type of [UnitConfig]
     * @param unitId The ID for [UnitConfig].
     * @param type The [Class] of [UnitConfig] type [T]
     * @return The [UnitConfig] of type [T].
     */
    fun <T : UnitConfig> getUnitConfig(unitId: String, type: Class<T>): T?

    /**
     * Returns a [FeatureConfig] of type [T] for the given [ConfigurableFeature].
     *
     * @param T The type of [FeatureConfig]
     * @param configurableFeature The [ConfigurableFeature] to get from this
     * @param type The [Class] of [FeatureConfig] type [T]
     * @return The [FeatureConfig] of type [T].
     */
    fun <T : FeatureConfig> getFeatureConfig(
        configurableFeature: ConfigurableFeature,
        type: Class<T>
    ): T?

    /**
     * Checks if Families Policy Mode is enabled.
     *
     * @return `true` if the SDK is in Families Policy Mode, `false` otherwise.
     */
    fun isFamiliesPolicyModeEnabled(): Boolean

    /**
     * A builder for `SelbeRenBenefitBaseConfig`.
     */
    interface Builder {
        /**
         * Adds a [FeatureConfig] to the configuration being built.
         *
         * @param feature The `ConfigurableFeature` to add.
         * @param featureConfig The [FeatureConfig] for the feature.
         * @return This `Builder` instance for method chaining.
         */
        fun add(feature: ConfigurableFeature, featureConfig: FeatureConfig): Builder
    }
}
