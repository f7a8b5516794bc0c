package com.zenvitec.selberen.benefit.config

/**
 * Features whose settings are passed in the base config as a [FeatureConfig].
 */
enum class ConfigurableFeature {
    AD,
    EXTAUTH_PROVIDER
}
