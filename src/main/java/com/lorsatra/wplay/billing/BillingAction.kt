/*
 * Declares the fixed set of follow-up actions a billing result screen can offer, each a singleton
 * object.
 */
package com.lorsatra.wplay.billing

sealed class BillingAction {
    data object Watch : BillingAction()
    data object GoLibrary : BillingAction()
    data object GoBack : BillingAction()
    data object ContentDetail : BillingAction()
}
