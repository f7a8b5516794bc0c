package com.zenvitec.selberen.benefit.presentation.di

/**
 * Looked up in Injection.providerMap under "SelbeRenBenefit"; gives each native unit its graph.
 */
internal interface NativeComponentProvider {
    fun getNativeComponent(unitId: String): NativeComponent
}
