/*
 * Holds constant string keys for this provider and its pop variant.
 */
package com.zenvitec.selberen.benefit.di

class SelbeRenBenefitProviderKey {
    companion object {
        const val providerKey: String = "SelbeRenBenefit"
        const val providerPopKey: String = "SelbeRenBenefit-pop"
    }
}
