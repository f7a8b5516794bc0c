package com.zenvitec.selberen.benefit.config

/**
 * Settings of one [ConfigurableFeature].
 */
interface FeatureConfig
